/*
 * Holds a device's financial record (identifiers, descriptive text, list price with its ISO
 * currency code, and the device's consumables) as a JAXB and serializable bean. The annotated
 * scalar fields become attributes of deviceFinancialData, and each Consumable becomes a nested
 * consumable element. The full constructor turns a java.util.Currency into its code, the copy
 * constructor gives the copy its own consumables list, and getConsumables never returns null.
 * equals compares subscriptionId and deviceId, and hashCode returns deviceId.
 */
package com.selteto.at.common.data.tco;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A class for holding Device Financial information for devices.
 * 
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "deviceFinancialData")
public class DeviceFinancialsData implements Serializable {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -6299294297098354568L;
	
	/**
	 * The Dataset requested.
	 */
	@XmlAttribute
	private String datasetId;
	
	/**
	 * The TCOAccount requested account id.
	 */
	@XmlAttribute
	private String subscriptionId;
	
	/**
	 * The Device ID.
	 */
	@XmlAttribute
	private int deviceId;
	
	/**
	 * The Device make.
	 */
	@XmlAttribute
	private String make;
	
	/**
	 * The Device model.
	 */
	@XmlAttribute
	private String model;
	
	/**
	 * The Device type.
	 */
	@XmlAttribute
	private String type;
	
	/**
	 * The Device category.
	 */
	@XmlAttribute
	private String category;
	
	/**
	 * The Device list price's international currency code (ISO).
	 */
	@XmlAttribute
	private String listPriceCurrencyCode;
	
	/**
	 * The Device list price.
	 */
	@XmlAttribute
	private double listPrice;
	
	/**
	 * Device consumables helper.
	 */
	@XmlElement(name = "consumable")
	private Collection<Consumable> consumables;
	
	/**
	 * 
	 * @param deviceId The Device ID
	 * @param make The Device make
	 * @param model The Device model
	 * @param type The Device type
	 * @param category The Device category
	 * @param currency The Device list price's currency (i.e. GBP = British Pounds)
	 * @param listPrice The Device list price
	 * @param consumables The consumables for this device
	 */
	public DeviceFinancialsData(int deviceId, String make, 
								String model, String type, 
								String category, Currency currency, 
								double listPrice, Collection<Consumable> consumables) {
		// datasetId and subscriptionId are not constructor arguments and stay null until set.
		this.deviceId = deviceId;
		this.make = make;
		this.model = model;
		this.type = type;
		this.category = category;
		/* The currency code is only set when a currency is given. */
		if (currency != null) {
			// For example, Currency.getInstance("GBP") stores the string "GBP".
			this.listPriceCurrencyCode = currency.getCurrencyCode();
		}
		this.listPrice = listPrice;
		// The collection is stored by reference, so later changes the caller makes to it show up
		// in this record.
		this.consumables = consumables;
	}

	/**
	 * Default constructor. The JAXB framework requires that classes to be auto persisted have a public no-argument constructor.
	 */
	public DeviceFinancialsData() {
	
	}

	/**
	 * Copy constructor. The consumables are copied into a new list.
	 */
	public DeviceFinancialsData(DeviceFinancialsData clone) {
		// Copies the device fields, currency code and price directly; datasetId and subscriptionId
		// are not copied and stay null in the new object.
		this.deviceId = clone.deviceId;
		this.make = clone.make;
		this.model = clone.model;
		this.type = clone.type;
		this.category = clone.category;
		this.listPriceCurrencyCode = clone.listPriceCurrencyCode;
		this.listPrice = clone.listPrice;
		// Going through getConsumables means a source with null consumables gives the copy an
		// empty list. The new ArrayList is separate from the source's collection, but it holds the
		// same Consumable instances, so editing one consumable shows in both records.
		this.consumables = new ArrayList<Consumable>(clone.getConsumables());
		
	}

	/**
	 * Getter.
	 * @return The Device ID
	 */
	public int getDeviceId() {
		return deviceId;
	}
	
	/**
	 * Setter.
	 * @param deviceId The Device ID
	 */
	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}
	
	/**
	 * Getter
	 * @return The Device make
	 */
	public String getMake() {
		return make;
	}
	
	/**
	 * Setter.
	 * @param make The Device make
	 */
	public void setMake(String make) {
		this.make = make;
	}
	
	/**
	 * Getter.
	 * @return The Device model
	 */
	public String getModel() {
		return model;
	}
	
	/**
	 * Setter.
	 * @param model The Device model
	 */
	public void setModel(String model) {
		this.model = model;
	}
	
	/**
	 * Getter.
	 * @return The Device type
	 */
	public String getType() {
		return type;
	}
	
	/**
	 * Setter.
	 * @param type The Device type
	 */
	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * Getter.
	 * @return The Device category
	 */
	public String getCategory() {
		return category;
	}
	
	/**
	 * Setter.
	 * @param category The Device category
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	
	/**
	 * Getter
	 * @return The Device list price's international currency code (ISO)
	 */
	public String getListPriceCurrencyCode() {
		return listPriceCurrencyCode;
	}
	
	/**
	 * Setter.
	 * @param listPriceCurrencyCode The Device list price's international currency code (ISO)
	 */
	public void setListPriceCurrencyCode(String listPriceCurrencyCode) {
		this.listPriceCurrencyCode = listPriceCurrencyCode;
	}
	
	/**
	 * Getter.
	 * @return The Device list price
	 */
	public double getListPrice() {
		return listPrice;
	}
	
	/**
	 * Setter.
	 * @param listPrice The Device list price
	 */
	public void setListPrice(double listPrice) {
		this.listPrice = listPrice;
	}

	/**
	 * Getter.
	 * @return The Consumables for this Device
	 */
	public Collection<Consumable> getConsumables() {
		// A null collection yields a fresh empty ArrayList on each call, and that list is not
		// stored, so adding to it does not change this object. A non-null collection is returned
		// as is and can be changed in place.
		if (null == consumables) {
			return new ArrayList<Consumable>();
		} else {
			return consumables;
		}
	}
	
	/**
	 * Setter.
	 * @param consumables The consumables for this Device
	 */
	public void setConsumables(Collection<Consumable> consumables) {
		this.consumables = consumables;
	}

	public String getDatasetId() {
		return datasetId;
	}

	public void setDatasetId(String datasetId) {
		this.datasetId = datasetId;
	}

	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		
		buffer.append("DeviceFinancialsData {");
		buffer.append("DeviceId: [" + deviceId + "]");
		buffer.append("\\ Make: [" + make + "]");
		buffer.append("\\ Model: [" + model + "]");
		buffer.append("\\ Type: [" + type + "]");
		buffer.append("\\ Category: [" + category + "]");
		buffer.append("\\ ListPriceCurrencyCode: [" + listPriceCurrencyCode + "]");
		buffer.append("\\ ListPrice: [" + Double.toString(listPrice) + "]");
		// Reads the field directly rather than through getConsumables, so a null collection prints
		// as null; otherwise the collection's own toString is used.
		buffer.append("\\ Consumables: [" + consumables + "]");
		buffer.append("}");
		
		return buffer.toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return deviceId;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		
		if (obj instanceof DeviceFinancialsData) {
			
			final DeviceFinancialsData data = (DeviceFinancialsData)obj;
		
			// The reference check matches two null ids, and the equals call handles a non-null
			// one. For example, "S1" and "S1" with device 12 on both sides are equal, while "S1"
			// and "S2" are never equal. Price, currency, consumables and datasetId are ignored.
			if ((this.subscriptionId == data.getSubscriptionId()) || 
					(subscriptionId != null && subscriptionId.equals(data.getSubscriptionId()))) {
				return (this.deviceId == data.getDeviceId());
			} else {
				return false;
			}
			
			
		} else {
			return false;
		}
		
	}
	
}
