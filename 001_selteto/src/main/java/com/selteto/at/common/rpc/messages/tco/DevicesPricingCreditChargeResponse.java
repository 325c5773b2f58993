/*
 * Returns the credit details computed for a device pricing request, or a status code and message
 * on failure. The details constructor stores a DevicePricingCreditChargeDetails reference and sets
 * version 1. The status constructor leaves the details null and the version 0. Construction goes
 * through AbstractDevicesPricingResponse, and there are no setters, so the state is fixed once
 * built.
 */
package com.selteto.at.common.rpc.messages.tco;

import com.selteto.at.common.rpc.tco.messages.data.DevicePricingCreditChargeDetails;

import java.io.Serializable;

/**
 * This response class gets information related to the credits pricing. If there
 * is any errors, the status code and message are populated. When the pricing
 * data response is successfully generated, the credit details are provided back
 * which includes whether the devices have already been charged for, credits to
 * be charged if not already charged before and its account details, etc.
 */
public class DevicesPricingCreditChargeResponse extends AbstractDevicesPricingResponse implements Serializable {

	/**
	 * Stream identifier for Java serialization of this response.
	 */
	private static final long serialVersionUID = -7030575660532798715L;

	/**
	 * 0 until the details constructor sets it to 1.
	 */
	private int messageVersion = 0;

	/** The credit details such as account, credits to be charged, etc. */
	private DevicePricingCreditChargeDetails creditChargeDetails = null;

	/**
	 * Creates {@link DevicesPricingCreditChargeResponse} object.
	 * 
	 * @param transactionId
	 *            The transaction Id
	 * @param creditChargeDetails
	 *            The credit charge details
	 */
	public DevicesPricingCreditChargeResponse(String transactionId,
			DevicePricingCreditChargeDetails creditChargeDetails) {
		super(transactionId);
		messageVersion = 1;
		// A null argument is accepted and stored, giving a response with no status error and no
		// details.
		this.creditChargeDetails = creditChargeDetails;
	}

	/**
	 * Creates object of {@link DevicesPricingCreditChargeResponse}.
	 * 
	 * @param transactionId
	 *            The Transaction Id
	 * @param statusCode
	 *            The status code
	 * @param statusMessage
	 *            The status message
	 */
	public DevicesPricingCreditChargeResponse(String transactionId, short statusCode, String statusMessage) {
		// Only the base fields are set here, so creditChargeDetails keeps its null initializer and
		// messageVersion keeps 0.
		super(transactionId, statusCode, statusMessage);
	}

	@Override
	public int getMessageVersion() {
		return messageVersion;
	}

	/**
	 * Gets the credit charge details.
	 * 
	 * @return The credit details
	 */
	public DevicePricingCreditChargeDetails getCreditChargeDetails() {
		return creditChargeDetails;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("DevicesPricingCreditChargeResponse {");
		// The escaped backslash in these literals puts one literal backslash character before each
		// field label in the output, where the other classes use a space.
		buffer.append("\\ StatusCode: ["  + getStatusCode() + "]");
		buffer.append("\\ TransactionId: ["  + getTransactionId() + "]");
		buffer.append("\\ MessageVersion: ["  + getMessageVersion() + "]");
		buffer.append("\\ CreditChargeDetails : ["  + creditChargeDetails + "]");
		buffer.append("}");
		return buffer.toString();
	}
}
