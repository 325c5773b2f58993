/*
 * Holds one currency's setup and subscription prices; its currency code is also its key in
 * TCOPricingPlan's price map.
 */
package com.selteto.at.common.data.tco;

import java.io.Serializable;

public class TCOPricingPlanPrice implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 *  the currency code for the price.
	 */
	private String currencyCode = null;
	/**
	 *  the setup price for this currency.
	 */
	private double setupPrice = 0.0d;
	/**
	 * the subscription price for this currency.
	 */
	private double subscriptionPrice = 0.0d;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		// Changing the code after this price is in a plan's map does not re-key the entry until
		// setPricesList runs again.
		this.currencyCode = currencyCode;
	}

	public double getSetupPrice() {
		return setupPrice;
	}

	public void setSetupPrice(double setupPrice) {
		this.setupPrice = setupPrice;
	}

	public double getSubscriptionPrice() {
		return subscriptionPrice;
	}

	public void setSubscriptionPrice(double subscriptionPrice) {
		this.subscriptionPrice = subscriptionPrice;
	}

	@Override
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		  
		buffer.append("TCOPricingPlanPrice {");
		buffer.append("CurrencyCode [" + currencyCode + "]");
		buffer.append(" SetupPrice [" + setupPrice + "]");
		// The subscription price is printed under the label PlanPrice, the name getPlanPrice uses.
		buffer.append(" PlanPrice [" + subscriptionPrice + "]");
		buffer.append("}");
		
		return buffer.toString();
	}
	
	
}
