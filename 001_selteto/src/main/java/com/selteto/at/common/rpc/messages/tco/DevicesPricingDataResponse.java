/*
 * Returns pricing results as a collection of DeviceFinancialsData, or a status code and message
 * when the request fails. Both constructors set version 1, and the status constructor leaves the
 * list null. A truncation flag, false by default, is the only state that can change after
 * construction. It is set through setDataTruncated when the list was cut short, and readers check
 * it to tell a full result from a partial one.
 */
package com.selteto.at.common.rpc.messages.tco;

import com.selteto.at.common.data.tco.DeviceFinancialsData;

import java.io.Serializable;
import java.util.Collection;

/**
 * This class is a response for the
 * {@link DevicesPricingDataRequest}
 * request.
 */
public class DevicesPricingDataResponse extends AbstractDevicesPricingResponse implements Serializable {

	/**
	 * Stream identifier for Java serialization of this response.
	 */
	private static final long serialVersionUID = 7564417821554325091L;

	private int messageVersion = 0;

	/** The data response list. */
	private final Collection<DeviceFinancialsData> dataResponseList;

	/**
	 * Boolean flag to represent that the data has been explicitly truncated since the list
	 * exceeded a fixed threshold and hence no data is available for some requests. This check
	 * helps in practical evaluation of failure cases where the platform is up but a subset or all
	 * data is not available to the calling component to act upon. 
	 */
	private boolean isDataTruncated = false;
	
	/**
	 * Constructs the {@link DevicesPricingDataResponse} object.
	 * 
	 * @param transactionId
	 *            The transaction Id
	 * @param dataResponseList
	 *            The collection of {@link DeviceFinancialsData} objects
	 */
	public DevicesPricingDataResponse(String transactionId, Collection<DeviceFinancialsData> dataResponseList) {
		super(transactionId);
		// Both constructors set 1, so the version does not distinguish success from failure; the
		// status and the null list do.
		messageVersion = 1;
		// The collection reference is kept as given; a null or empty list is not rejected.
		this.dataResponseList = dataResponseList;
	}

	/**
	 * Constructs the {@link DevicesPricingDataResponse} object.
	 * 
	 * @param transactionId
	 *            The transaction Id
	 * @param statusCode
	 *            The status code
	 * @param statusMessage
	 *            The status message
	 */
	public DevicesPricingDataResponse(String transactionId, short statusCode, String statusMessage) {
		super(transactionId, statusCode, statusMessage);
		messageVersion = 1;
		// The field is final, so the failure path must assign it; null marks the absence of
		// results.
		dataResponseList = null;
	}

	@Override
	public int getMessageVersion() {
		return messageVersion;
	}

	/**
	 * Gets the {@link DeviceFinancialsData} object list which holds the
	 * pricing data response.
	 * 
	 * @return The Collection of {@link DeviceFinancialsData}
	 */
	public Collection<DeviceFinancialsData> getDataResponseList() {
		return dataResponseList;
	}

	/**
	 * Gets the data truncated flag. A data truncated flag indicates that data has
	 * been (explicitly) truncated since the list exceeded a fixed threshold and hence
	 * no data is available for some requests. The flag helps in practical evaluation
	 * of failure cases where the platform is up but a subset or all data is not available
	 * to the calling component to act upon.
	 * 
	 * @return the data truncated flag.
	 */
	public boolean isDataTruncated() {
		return isDataTruncated;
	}

	/**
	 * Sets the data truncated flag. When set a true, data truncated flag indicates that data has
	 * been (explicitly) truncated since the list exceeded a fixed threshold and hence
	 * no data is available for some requests. The flag helps in practical evaluation
	 * of failure cases where the platform is up but a subset or all data is not available
	 * to the calling component to act upon.
	 * 
	 * @param isDataTruncated the truncation flag.
	 */
	public void setDataTruncated(boolean isDataTruncated) {
		// Nothing ties the flag to the list contents; it is reported exactly as set, and an error
		// response can carry it too.
		this.isDataTruncated = isDataTruncated;
	}
	
	@Override
	public String toString() {
		// Prints the list through its own toString, so the text grows with the result size,
		// followed by the truncation flag.
		StringBuffer buffer = new StringBuffer();
		buffer.append("DevicesPricingDataResponse {");
		buffer.append(" StatusCode [" + getStatusCode() + "]");
		buffer.append(" TransactionId [" + getTransactionId() + "]");
		buffer.append(" MessageVersion [" + getMessageVersion() + "]");
		buffer.append(" DataResponseList [" + dataResponseList + "]");
		buffer.append(" IsDataTruncated [" + isDataTruncated + "]");
		buffer.append("}");
		return buffer.toString();
	}

}
