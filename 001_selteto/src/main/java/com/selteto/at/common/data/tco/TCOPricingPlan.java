/*
 * Describes a TCO pricing plan (id, name, credits, duration in months) and its prices per
 * currency. The prices are kept in a map keyed by currency code, so the fee lookups go straight to
 * one currency, while the list accessors convert between that map and a list.
 */
package com.selteto.at.common.data.tco;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCOPricingPlan implements Serializable {
	
	private static final long serialVersionUID = 4021863020249897251L;
	
	/**
	 * The id of the TCO pricing plan.
	 */
	private int id = 0;
	/**
	 * The name of the pricing plan.
	 */
	private String name = null;
	/**
	 * The number of credits provided by the pricing plan.
	 */
	private int credits = 0;
	/**
	 * Duration in months of the pricing plan.
	 */
	private int durationMonths = 0;
	/**
	 * A map of the TCO pricing plan prices.
	 */
	private Map<String, TCOPricingPlanPrice> prices = new HashMap<String, TCOPricingPlanPrice>();
	
	/**
	 * Getters and setters.
	 * 
	 * @return id
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCredits() {
		return credits;
	}

	public void setCredits(int credits) {
		this.credits = credits;
	}

	public int getDurationMonths() {
		return durationMonths;
	}

	public void setDurationMonths(int durationMonths) {
		this.durationMonths = durationMonths;
	}

	public Map<String, TCOPricingPlanPrice> getPrices() {
		return prices;
	}

	public void setPrices(Map<String, TCOPricingPlanPrice> prices) {
		this.prices = prices;
	}	

	public List<TCOPricingPlanPrice> getPricesList() {
		// Returns a new list, so adding to or removing from it leaves the plan unchanged, although
		// the price objects are shared. The order follows HashMap iteration and is not fixed.
		return new ArrayList<TCOPricingPlanPrice>(this.prices.values());
	}
	
	/**
	 * Replaces the prices with the given list, keyed by currency code.
	 */
	public void setPricesList(List<TCOPricingPlanPrice> value) {

		// Clearing first makes this a full replace, and because setPrices stores the caller's map
		// by reference, that map is the one emptied. Each price is keyed by its own currency code,
		// so of two prices with the same code only the later remains; a null list leaves no
		// prices.
		this.prices.clear();
		if (value != null) {
			for (TCOPricingPlanPrice v : value) {
				this.prices.put(v.getCurrencyCode(), v);
			}
		}
	}
	
	public double getSetupFee(String currencyCode) {

		final TCOPricingPlanPrice price = this.prices.get(currencyCode);

		if (price != null) {
			return price.getSetupPrice();
		} else {
			// -1.0 marks a currency with no entry, which is distinct from a stored 0.0. With only
			// GBP at setup 50.0, "GBP" gives 50.0 and "USD" gives -1.0.
			return -1.0;
		}
	}
	
	public double getPlanPrice(String currencyCode) {

		final TCOPricingPlanPrice price = this.prices.get(currencyCode);

		if (price != null) {
			return price.getSubscriptionPrice();
		} else {
			return -1.0;
		}
	}

	
}
