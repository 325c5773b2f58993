/*
 * Extends the pricing data request with four descriptive device fields: make, model, category and
 * equipment type. The parent constructor runs first and reduces the project and currency to
 * strings, and then the four extra strings are stored unchecked. The class keeps its own version
 * field, set to 2, and overrides getMessageVersion to return it. Its toString rebuilds the whole
 * description through getters because the parent's fields are private.
 */
package com.selteto.at.common.rpc.messages.tco;

import com.selteto.at.common.rpc.tco.messages.data.DeviceRequestObject;
import com.selteto.at.data.beans.Project;

import java.io.Serializable;
import java.util.Collection;
import java.util.Currency;

/**
 * This request is created to fetch asset pricing data.
 * It contains the asset fields, attributes and various other data such as project details,
 * currency, and country which are required for generating a request.
 */
public class SimilarDevicesDataRequest extends DevicesPricingDataRequest implements Serializable {

	/**
	 * Stream identifier for Java serialization of this subclass.
	 */
	private static final long serialVersionUID = 2974671985972701998L;

	/**
	 * The parent's messageVersion is private, so this class needs its own field for the overridden
	 * getter; the parent's copy is still set to 2 but never reported.
	 */
	private int messageVersion = 0;

	/** The make field. */
	private String make = null;

	/** The model field. */
	private String model = null;

	/** The category field. */
	private String category = null;

	/** The equipment type field. */
	private String equipementTypeName = null;

	/**
	 * Creates object of {@link SimilarDevicesDataRequest}.
	 * 
	 * @param transactionId
	 *            The transaction Id
	 * @param project
	 *            The {@link Project} object  which contains internal project ID, name, etc
	 * @param currency
	 *            The currency code to be used to fetch pricing data
	 * @param country
	 *            The country to restrict fetching data from
	 * @param devicesRequestList
	 *            The collection of {@link DeviceRequestObject} objects to fetch
	 *            pricing data
	 * @param make
	 *            The device make field
	 * @param model
	 *            The model field
	 * @param category
	 *            The category field
	 * @param equipementTypeName
	 *            The equipment type field
	 * @param serialNumber
	 *            The device serial number
	 * @param licenceKey
	 *            The licence key
	 */
	public SimilarDevicesDataRequest(String transactionId, 
																Project project, 
																Currency currency, 
																String country,																
																Collection<DeviceRequestObject> devicesRequestList, 
																String make, 
																String model,
																String category, 
																String equipementTypeName,																 
																String serialNumber, 
																String licenceKey) {
		
		// The parent handles the project, currency, country, device list, serial number and
		// licence key; a null project or currency there leaves empty strings.
		super(transactionId, project, currency, country, devicesRequestList,
				serialNumber, licenceKey);
		messageVersion = 2;
		// The four extra fields accept null and default to null, unlike the parent's string
		// fields, which default to empty.
		this.make = make;
		this.model = model;
		this.category = category;
		this.equipementTypeName = equipementTypeName;
	}

	@Override
	public int getMessageVersion() {
		// Overrides the parent's getter so that callers, including the inherited behaviour, see
		// this class's field.
		return messageVersion;
	}

	/**
	 * Gets the make field of the device.
	 * 
	 * @return The make field
	 */
	public String getMake() {
		return make;
	}

	/**
	 * Gets the device's model field.
	 * 
	 * @return The model field
	 */
	public String getModel() {
		return model;
	}

	/**
	 * Gets the category field.
	 * 
	 * @return The category field
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Gets the equipment type field.
	 * 
	 * @return The equipment type field
	 */
	public String getEquipmentTypeName() {
		return equipementTypeName;
	}

	@Override
	public String toString() {
		// Inherited values come through getters because the parent's fields are private; the
		// currency here is the code string, not a Currency object.
		StringBuffer buffer = new StringBuffer();
		buffer.append("SimilarDevicesDataRequest {");
		buffer.append(" Transaction Id: ["  + getTransactionId() + "]");
		buffer.append(" Credentials: ["  + getCredentials() + "]");
		buffer.append(" MessageVersion: ["  + getMessageVersion() + "]");
		buffer.append(" Project Id: ["  + getProjectId() + "]");
		buffer.append(" Project name: ["  + getProjectName() + "]");
		buffer.append(" Currency code: ["  + getCurrency() + "]");
		buffer.append(" Country: ["  + getCountry() + "]");
		buffer.append(" Devices request list: ["  + getDevicesRequestList() + "]");
		buffer.append(" Make: ["  + getMake() + "]");
		buffer.append(" Model: ["  + getModel() + "]");
		buffer.append(" Category: ["  + getCategory() + "]");
		buffer.append(" Equipment type: ["  + getEquipmentTypeName() + "]");
		buffer.append(" Serial number: ["  + getSerialNumber() + "]");
		buffer.append(" Licence key: ["  + getLicenceKey() + "]");
		buffer.append("}");
		return buffer.toString();
	}
}
