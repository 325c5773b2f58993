/*
 * Holds, as a mutable serializable bean, the outcome of working out a credit charge for one
 * project. It carries the project's ID and name, an account, the number of credits to charge, and
 * two collections of device request objects: one still to be charged and one already charged.
 * Every field starts as null or 0 and is filled through setters in any order. The only method that
 * ties fields together is isEnoughCreditsForTransaction, which reads the account and the credit
 * count. Callers should set the account before relying on that check, since with no account it
 * answers false.
 */
package com.selteto.at.common.rpc.messages.green.data;

import com.selteto.at.common.data.green.GreenAccount;
import com.selteto.at.common.rpc.tco.messages.data.DeviceRequestObject;

import java.io.Serializable;
import java.util.Collection;

/**
 * This class holds the details about a device environmental credit charge
 * transactions, if the device's data has been already charged, and if there is
 * enough credits for the transaction and the project concerned.
 */
@Deprecated
public class DeviceEnvironmentalCreditChargeDetails implements Serializable {

	/**
	 * Fixed stream identifier for Java serialization; changing it makes instances serialized with
	 * the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -3358912066180237451L;

	/** The project ID for which the data is being fetched. */
	private String projectId = null;

	/** The project name for which the data is being fetched. */
	private String projectName = null;

	/** It carries various account details. */
	private GreenAccount account = null;

	/**
	 * The number of credits to be charged for a pricing data transaction. If
	 * the data are already charged, then credits to be charged would be 0.
	 */
	private int creditsToBeCharged = 0;

	/**
	 * It has a collection of asset objects to be charged for a pricing data
	 * transaction. If the data are already charged, then this list would
	 * contain no element.
	 */
	private Collection<DeviceRequestObject> assetsToBeChargedFor = null;

	/**
	 * It has a collection of asset objects which has already been charged
	 * before including the present transaction.
	 */
	private Collection<DeviceRequestObject> assetsAlreadyChargedFor = null;

	/**
	 * Gets the internal project ID related to the assets.
	 * 
	 * @return The project ID
	 */
	public String getProjectId() {
		return projectId;
	}

	/**
	 * Sets the internal project ID related to the assets.
	 * 
	 * @param projectId
	 *            The project ID
	 */
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	/**
	 * Gets the project name related to the assets.
	 * 
	 * @return The name customized by the user
	 */
	public String getProjectName() {
		return projectName;
	}

	/**
	 * Sets the project name related to the assets.
	 * 
	 * @param projectName
	 *            The name customized by the user
	 */
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * Gets the account details of the user.
	 * 
	 * @return The account details
	 */
	public GreenAccount getAccount() {
		return account;
	}

	/**
	 * Sets the account details of the user.
	 * 
	 * @param account
	 *            The account details to set
	 */
	public void setAccount(GreenAccount account) {
		this.account = account;
	}

	/**
	 * Gets the number of credits to be charged for a transaction. If the data
	 * are already charged, then credits to be charged would be 0.
	 * 
	 * @return The number of credits
	 */
	public int getCreditsToBeCharged() {
		return creditsToBeCharged;
	}

	/**
	 * Sets the number of credits to be charged for a transaction. If the data
	 * are already charged, then credits to be charged would be 0.
	 * 
	 * @param credits
	 *            The number of credits to set for the present transaction
	 */
	public void setCreditsToBeCharged(int credits) {
		// Any int is accepted, including negative values, and the value is read back by
		// isEnoughCreditsForTransaction.
		this.creditsToBeCharged = credits;
	}

	/**
	 * Gets the collection of assets to be charged for environmental data
	 * transaction. If the data are already charged, then this list would
	 * contain no element.
	 * 
	 * @return The collection of {@link DeviceRequestObject} objects
	 */
	public Collection<DeviceRequestObject> getAssetsToBeChargedFor() {
		// Returns the stored reference itself, so a caller that alters the returned collection
		// alters this object's state; it is null until the setter is called.
		return assetsToBeChargedFor;
	}

	/**
	 * Sets the collection of assets to be charged for environmental data
	 * transaction. If the data are already charged, then this list would
	 * contain no element.
	 * 
	 * @param assetsToBeChargedFor
	 *            The collection of {@link DeviceRequestObject} objects to charge for
	 */
	public void setAssetsToBeChargedFor(	Collection<DeviceRequestObject> assetsToBeChargedFor) {
		// Keeps the caller's collection reference as it is, with no copy and no null check.
		this.assetsToBeChargedFor = assetsToBeChargedFor;
	}

	/**
	 * Gets the collection of assets which has already been charged before
	 * including the present transaction.
	 * 
	 * @return The collection of {@link DeviceRequestObject} objects
	 */
	public Collection<DeviceRequestObject> getAssetsAlreadyChargedFor() {
		return assetsAlreadyChargedFor;
	}

	/**
	 * Sets the collection of assets which has already been charged before
	 * including the present transaction.
	 * 
	 * @param assetsAlreadyChargedFor
	 *            The collection of {@link DeviceRequestObject} objects already
	 *            charged for the present project
	 */
	public void setAssetsAlreadyChargedFor(	Collection<DeviceRequestObject> assetsAlreadyChargedFor) {
		// Stored unchecked like the other collection; the two collections are independent and
		// nothing here keeps them disjoint.
		this.assetsAlreadyChargedFor = assetsAlreadyChargedFor;
	}

	/**
	 * Gets the value as true if the user has more or equal number of credits
	 * available to the credits required for a transaction.
	 * 
	 * @return True if the user has enough credits
	 */
	public boolean isEnoughCreditsForTransaction() {
		// Without an account there is nothing to compare against, and dereferencing null on the
		// next line would throw NullPointerException, so the check reports insufficient credits
		// instead.
		if (account == null) {
			return false;
		}
		// Equal counts pass. With 10 credits available and 10 to charge the result is true, with 9
		// available it is false, and a charge of 0 passes whenever the available credits are 0 or
		// more.
		return (account.getCreditsAvailable() >= getCreditsToBeCharged());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Each part is concatenated with its value's string form, so null fields print as null and
		// collections print through their own toString.
		StringBuilder builder = new StringBuilder();
		builder.append("DevicePricingCreditChargeDetails {");
		builder.append(" ProjectId: ["  + getProjectId() + "]");
		builder.append(" ProjectName: ["  + getProjectName() + "]");
		builder.append(" Account: ["  + getAccount() + "]");
		builder.append(" CreditsToBeCharged : ["  + getCreditsToBeCharged() + "]");
		builder.append(" AssetsAlreadyChargedFor : ["  + getAssetsAlreadyChargedFor() + "]");
		builder.append(" AssetsToBeChargedFor : ["  + getAssetsToBeChargedFor() + "]");
		builder.append("}");
		return builder.toString();
	}
}
