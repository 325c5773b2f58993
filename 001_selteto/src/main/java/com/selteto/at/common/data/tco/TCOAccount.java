/*
 * Holds a TCO account's id, name, used and available credit counts and credit expiry as a
 * Serializable bean with plain accessors and no validation.
 */
package com.selteto.at.common.data.tco;

import java.io.Serializable;

/**
 * A class for holding TCO Account details.
 * 
 */
public class TCOAccount implements Serializable {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = 7818938893537304751L;

	/**
	 * The account ID
	 */
	private int id;

	/**
	 * The account NAME
	 */
	private String accountName;

	/**
	 * The credits used
	 */
	private int creditsUsed = 0;

	/**
	 * The credits available
	 */
	private int creditsAvailable = 0;

	/**
	 * The creditsExpiry date
	 */
	private Long creditsExpiry;

	/**
	 * Getter for id.
	 * 
	 * @return id 
	 */
	public int getId() {
		return id;
	}

	/**
	 * Setter for id.
	 * 
	 * @param id id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Getter for accountName.
	 * 
	 * @return accountName
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * Setter for accountName.
	 * 
	 * @param accountName accountName
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * Getter for creditsUsed.
	 * 
	 * @return creditsUsed
	 */
	public int getCreditsUsed() {
		return creditsUsed;
	}

	/**
	 * Setter for creditsUsed.
	 * 
	 * @param creditsUsed creditsUsed
	 */
	public void setCreditsUsed(int creditsUsed) {
		// Credit counts start at 0 and are stored exactly as given. Nothing here ties used credits
		// to available ones or rejects negative values.
		this.creditsUsed = creditsUsed;
	}

	/**
	 * Getter for creditsAvailable.
	 * 
	 * @return creditsAvailable
	 */
	public int getCreditsAvailable() {
		return creditsAvailable;
	}

	/**
	 * Setter for creditsAvailable.
	 * 
	 * @param creditsAvailable creditsAvailable
	 */
	public void setCreditsAvailable(int creditsAvailable) {
		this.creditsAvailable = creditsAvailable;
	}

	/**
	 * Getter for creditsExpiry.
	 * 
	 * @return creditsExpiry
	 */
	public Long getCreditsExpiry() {
		return creditsExpiry;
	}

	/**
	 * Setter for creditsExpiry.
	 * 
	 * @param creditsExpiry creditsExpiry
	 */
	public void setCreditsExpiry(Long creditsExpiry) {
		// creditsExpiry is a boxed Long and starts as null, which toString prints as null.
		this.creditsExpiry = creditsExpiry;
	}

	@Override
	public String toString() {
		// Uses the getters rather than the fields and prints id, name, available, used and expiry
		// in that order.
		final StringBuilder builder = new StringBuilder();

		builder.append("TCOAccount {");
		builder.append(" Id: [" + this.getId() + "]");
		builder.append(" AccountName: [" + this.getAccountName() + "]");
		builder.append(" CreditsAvailable: [" + this.getCreditsAvailable() + "]");
		builder.append(" CreditsUsed : [" + this.getCreditsUsed() + "]");
		builder.append(" CreditsExpiry : [" + this.getCreditsExpiry() + "]");
		builder.append("}");

		return builder.toString();
	}

}
