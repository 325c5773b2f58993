/*
 * Holds a green account's id, name, used and available credit counts and credit expiry as a
 * Serializable bean with plain accessors and no checks on any value.
 */
package com.selteto.at.common.data.green;

import java.io.Serializable;

/**
 * A class for holding green Account details.
 * 
 */
public class GreenAccount implements Serializable {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = 186272958311963959L;

	/**
	 * The account ID
	 */
	private int id;
	/**
 * 	The account NAME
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
	 *The creditsExpiry date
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
		// Both credit counts start at 0 and are stored exactly as given. Nothing here links
		// creditsUsed to creditsAvailable or rejects negative numbers.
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
		// creditsExpiry is a boxed Long that starts as null until set, and toString then prints
		// null for it.
		this.creditsExpiry = creditsExpiry;
	}
	@Override
	public String toString() {
		// Reads through the getters rather than the fields, so a subclass that overrides a getter
		// changes this text. The order is id, name, available, used, expiry.
		final StringBuilder builder = new StringBuilder();
		
		builder.append("GreenAccount {");
		builder.append(" Id: [" + this.getId()  + "]");
		builder.append(" AccountName: [" + this.getAccountName() + "]");
		builder.append(" CreditsAvailable: [" + this.getCreditsAvailable() + "]");
		builder.append(" CreditsUsed : [" + this.getCreditsUsed() + "]");
		builder.append(" CreditsExpiry : [" + this.getCreditsExpiry() + "]");
		builder.append("}");

		return builder.toString();
	}

	}
