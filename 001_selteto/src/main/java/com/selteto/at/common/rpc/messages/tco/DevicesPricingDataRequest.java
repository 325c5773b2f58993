/*
 * Builds a request for pricing data on a collection of devices. It carries a project's ID and
 * name, a currency code, a country, the device list, and the requesting device's serial number and
 * licence key. The constructor reduces the Project and Currency objects to strings and keeps the
 * empty-string defaults when either is null; the other arguments are stored unchecked. There are
 * no setters, so all fields are fixed after construction. SimilarDevicesDataRequest extends this
 * class through the same constructor.
 */
package com.selteto.at.common.rpc.messages.tco;

import com.selteto.at.common.rpc.messages.AbstractRPCRequest;
import com.selteto.at.common.rpc.tco.messages.data.DeviceRequestObject;
import com.selteto.at.data.beans.Project;
import com.selteto.at.enterprise.data.Credentials;

import java.io.Serializable;
import java.util.Collection;
import java.util.Currency;

/**
 * This class is a request to fetch asset pricing data.
 */
public class DevicesPricingDataRequest extends AbstractRPCRequest implements Serializable {

	/**
	 * Stream identifier for Java serialization of this request.
	 */
	private static final long serialVersionUID = 1510593498964866424L;

	/**
	 * Private to this class; a subclass with its own version field and overridden getter does not
	 * see this value, so it is reported only for direct instances.
	 */
	private int messageVersion = 0;

	/** The internal project ID. */
	private String projectId = "";

	/** The project name. */
	private String projectName = "";

	/** The currency code to be used to fetch pricing data. */
	private String currency = "";

	/** The country to restrict fetching data from. */
	private String country = "";

	/** The collection of {@link DeviceRequestObject} objects to fetch pricing data. */
	private final Collection<DeviceRequestObject> devicesRequestList;

	
	
	
	/** The device serial number. */
	private final String serialNumber;
	
	
	/**  represents the device's DCSN (Device Control Structure Number) block (from the machine's concierge Activate section). */
	private final String licenceKey;

	

	/**
	 * Creates object of {@link DevicesPricingDataRequest}.
	 * 
	 * @param transactionId
	 *            The transaction Id
	 * @param project
	 *            The project details
	 * @param currency
	 *            The currency code to be used to fetch pricing data
	 * @param country
	 *            The country to restrict fetching data from
	 * @param devicesRequestList
	 *            The collection of {@link DeviceRequestObject} objects to fetch
	 *            pricing data
	 * @param serialNumber
	 *            The device serial number
	 * @param licenceKey
	 *            The licence key
	 */
	public DevicesPricingDataRequest(String transactionId, 				
												Project project, 
												Currency currency, 
												String country,
												Collection<DeviceRequestObject> devicesRequestList, 
												String serialNumber, 
												String licenceKey) {
		// Passes blank credentials to the base request.
		super(transactionId, new Credentials("", ""));
		messageVersion = 2;

		// With a null project both project fields stay empty strings rather than null.
		if (project != null) {
			// The name is read from the project's attributes under the key "Project Name", and the
			// ID comes from getId.
			this.projectName = project.getAttributes().get("Project Name");
			this.projectId = project.getId();
		}

		// Currency.getCurrencyCode gives the ISO 4217 code, for example EUR for
		// Currency.getInstance("EUR"); a null currency leaves the field as an empty string.
		if (currency != null) {
			this.currency = currency.getCurrencyCode();
		}

		// Unlike the project and currency, the country is assigned without a null check, so a null
		// argument replaces the empty-string default with null.
		this.country = country;
		// The collection reference is kept, not copied; the two device identifiers below are
		// stored the same way.
		this.devicesRequestList = devicesRequestList;
		this.serialNumber = serialNumber;
		this.licenceKey = licenceKey;
		
	}

	@Override
	public int getMessageVersion() {
		return messageVersion;
	}

	/**
	 * Gets the project ID.
	 * 
	 * @return The project ID
	 */
	public String getProjectId() {
		return projectId;
	}

	/**
	 * Gets the project name.
	 * 
	 * @return The project name
	 */
	public String getProjectName() {
		return projectName;
	}

	/**
	 * Gets the currency code.
	 * 
	 * @return The currency code
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * Gets the country to restrict fetching data from.
	 * 
	 * @return The country
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * Gets the collection of {@link DeviceRequestObject} objects.
	 * 
	 * @return The collection of {@link DeviceRequestObject}
	 */
	public Collection<DeviceRequestObject> getDevicesRequestList() {
		return devicesRequestList;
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
	 * @return the licenceKey
	 * 
	 */
	public String getLicenceKey() {
		return licenceKey;
	}

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Lists every field, including the licence key, with null values printed as null.
		StringBuffer buffer = new StringBuffer();
		buffer.append("DevicesPricingDataRequest {");
		buffer.append(" Transaction Id: ["  + getTransactionId() + "]");
		buffer.append(" Credentials: ["  + getCredentials() + "]");
		buffer.append(" MessageVersion: ["  + getMessageVersion() + "]");
		buffer.append(" Project Id: ["  + getProjectId() + "]");
		buffer.append(" Project name: ["  + getProjectName() + "]");
		buffer.append(" Currency code: ["  + currency + "]");
		buffer.append(" Country: ["  + country + "]");
		buffer.append(" Devices request list: ["  + devicesRequestList + "]");
		buffer.append(" Serial number: ["  + serialNumber + "]");
		buffer.append(" Licence key: ["  + licenceKey + "]");
		buffer.append("}");
		return buffer.toString();
	}
}
