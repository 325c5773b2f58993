/*
 * Requests the currencies available for pricing, identified by a transaction ID, a device serial
 * number and a licence key. Credentials are always empty, the version is set to 2 in the
 * constructor, and the three strings are stored unchecked and echoed by toString.
 */
package com.selteto.at.common.rpc.messages.tco;

import com.selteto.at.common.rpc.messages.AbstractRPCRequest;
import com.selteto.at.enterprise.data.Credentials;

/**
 * This class is a request to retrieve list of currencies available for country.
 */
public class DevicesPricingAvailableCurrenciesRequest extends AbstractRPCRequest {

	/**
	 * Starts at 0 and is set to 2 by the single constructor, so every built instance reports
	 * version 2.
	 */
	private int messageVersion = 0;

	/**
	 * The device serial number.
	 */
	private final String serialNumber;

	/**
	 * Represents the device's DCSN (Device Control Structure Number) block (from
	 * the machine's concierge Activate section).
	 */
	private final String licenceKey;

	/**
	 * Creates object of {@link DevicesPricingAvailableCurrenciesRequest}.
	 *
	 * @param transactionId
	 *            The transaction Id
	 * @param serialNumber
	 *            The device serial number
	 * @param licenceKey
	 *            The licence key
	 */
	public DevicesPricingAvailableCurrenciesRequest(String transactionId, String serialNumber, String licenceKey) {
		// The base request is given a Credentials built from two empty strings; identification
		// here rests on the serial number and licence key.
		super(transactionId, new Credentials("", ""));
		messageVersion = 2;
		this.serialNumber = serialNumber;
		this.licenceKey = licenceKey;
	}

	@Override
	public int getMessageVersion() {
		// Returns the instance field rather than a constant, so the value comes from the
		// constructor assignment.
		return messageVersion;
	}

	/**
	 * The device serial number.
	 * 
	 * @return The serial number
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Represents the device's DCSN (Device Control Structure Number) block (from
	 * the machine's concierge Activate section).
	 * 
	 * @return The licence key
	 * 
	 */
	public String getLicenceKey() {
		return licenceKey;
	}

	@Override
	public String toString() {
		// The output includes the serial number and licence key as stored, and null fields print
		// as null.
		StringBuffer buffer = new StringBuffer();
		buffer.append("DevicesPricingAvailableCurrenciesRequest {");
		buffer.append(" Transaction Id: [" + getTransactionId() + "]");
		buffer.append(" Credentials: [" + getCredentials() + "]");
		buffer.append(" MessageVersion: [" + getMessageVersion() + "]");
		buffer.append(" Serial number: [" + serialNumber + "]");
		buffer.append(" Licence key: [" + licenceKey + "]");
		buffer.append("}");
		return buffer.toString();
	}

}
