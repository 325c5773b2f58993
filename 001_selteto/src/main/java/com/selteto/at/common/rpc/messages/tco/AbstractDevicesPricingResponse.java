/*
 * Gives the device pricing responses a shared base without adding any state; both constructors
 * pass their arguments straight to AbstractDevicesResponse. In this package, each subclass's
 * status-code constructor goes through the three-argument form, and the constructor that carries a
 * result goes through the one-argument form.
 */
package com.selteto.at.common.rpc.messages.tco;

import com.selteto.at.common.rpc.messages.AbstractDevicesResponse;

import java.io.Serializable;

/**
 * This is the abstract class which has common members of certain response
 * classes for asset pricing transactions.
 */
public abstract class AbstractDevicesPricingResponse extends AbstractDevicesResponse implements Serializable{
	
	/**
	 * Stream identifier for this class level in Java serialization.
	 */
	private static final long serialVersionUID = -8418221398160159856L;

	/**
	 * Creates an instance of {@link AbstractDevicesPricingResponse}.
	 * 
	 * @param transactionId
	 *            The transaction Id
	 * @param statusCode
	 *            The status code of response
	 * @param statusMessage
	 *            The status message
	 */
	public AbstractDevicesPricingResponse(	final String transactionId, 
																final short statusCode,
																final String statusMessage) {
		super(transactionId, statusCode, statusMessage);

	}

	/**
	 * Creates an instance of {@link AbstractDevicesPricingResponse}.
	 * 
	 * @param transactionId
	 *            The transaction Id
	 */
	public AbstractDevicesPricingResponse(String transactionId) {
		super(transactionId);
	}
}
