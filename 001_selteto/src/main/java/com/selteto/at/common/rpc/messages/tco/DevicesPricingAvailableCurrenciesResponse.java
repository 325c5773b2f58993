/*
 * Answers a currencies request either with a map from currency string to a set of country strings,
 * or with a status code and message when the lookup fails. The success constructor stores the map
 * reference and sets version 1. The status constructor leaves the map null and does not assign the
 * version, so those instances report 0. Callers should check the status before reading the map.
 */
package com.selteto.at.common.rpc.messages.tco;

import com.selteto.at.common.rpc.messages.AbstractRPCResponse;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * This class is a response to
 * {@link DevicesPricingAvailableCurrenciesRequest}.
 */
public class DevicesPricingAvailableCurrenciesResponse extends AbstractRPCResponse implements Serializable {

	private static final long serialVersionUID = -5637178311790017719L;

	/**
	 * Holds the value returned by getMessageVersion; it stays 0 unless the map constructor ran.
	 */
	private int messageVersion = 0;

	/** Available currency list. */
	private final Map<String, Set<String>> availableCurrencyToCountriesMap;

	/**
	 * Creates object of {@link DevicesPricingAvailableCurrenciesResponse}.
	 * 
	 * @param transactionId
	 *            The transaction id for tracking
	 * @param availableCurrencyToCountriesMap
	 *            The currency to countries map
	 */
	public DevicesPricingAvailableCurrenciesResponse(String transactionId,
			Map<String, Set<String>> availableCurrencyToCountriesMap) {
		super(transactionId);
		messageVersion = 1;
		// Stored by reference without a copy or null check; an empty map is kept as given and
		// differs from the null of the status constructor.
		this.availableCurrencyToCountriesMap = availableCurrencyToCountriesMap;
	}

	/**
	 * Creates object of {@link DevicesPricingAvailableCurrenciesResponse}.
	 * 
	 * @param transactionId
	 *            The transaction Id
	 * @param statusCode
	 *            The status code
	 * @param statusMessage
	 *            The status message
	 */
	public DevicesPricingAvailableCurrenciesResponse(String transactionId, short statusCode, String statusMessage) {
		super(transactionId, statusCode, statusMessage);
		// The field is final, so this path must assign it; null marks the failure case.
		availableCurrencyToCountriesMap = null;
	}

	@Override
	public int getMessageVersion() {
		return messageVersion;
	}

	/**
	 * @return the availableCurrencyToCountriesMap
	 */
	public Map<String, Set<String>> getAvailableCurrencyToCountriesMap() {
		return availableCurrencyToCountriesMap;
	}

	@Override
	public String toString() {
		// Prints the status, the transaction ID and the map through its own toString; the version
		// and status message are left out.
		StringBuffer buffer = new StringBuffer();
		buffer.append("DevicesPricingAvailableCurrenciesResponse {");
		buffer.append(" StatusCode [" + getStatusCode() + "]");
		buffer.append(" TransactionId [" + getTransactionId() + "]");
		buffer.append(" AvailableCurrencyToCountriesMap [" + availableCurrencyToCountriesMap + "]");
		buffer.append("}");
		return buffer.toString();
	}

}
