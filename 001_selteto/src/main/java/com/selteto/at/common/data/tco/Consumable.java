/*
 * Describes one consumable for a device as a bean for JAXB XML and Java serialization: its
 * identifiers, make, model, category and capacity text, list price with its currency code, part
 * number, and mono and colour yields. With access type NONE, each field marked @XmlAttribute
 * becomes an attribute of the consumable element, and DeviceFinancialsData nests these as its
 * consumable child elements. The class has only the implicit no-argument constructor and no equals
 * or hashCode, so two instances are equal only when they are the same object.
 */
package com.selteto.at.common.data.tco;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A class for encapsulating information about a consumable.
 * This class also provides XML persistence via JAXB annotations and Serialization. 
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "consumable")
public class Consumable implements Serializable {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -2434500256214365717L;
	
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
	private String deviceId;
	
	/**
	 * The Consumable ID
	 */
	@XmlAttribute
	private String id;
	
	/**
	 * The Consumable manufacturer/make.
	 */
	@XmlAttribute
	private String make;
	
	/**
	 * The Consumable model.
	 */
	@XmlAttribute
	private String model;
	
	/**
	 * The Consumable category.
	 */
	@XmlAttribute
	private String categoryString;
	
	/**
	 * The Consumable capacity (amount).
	 */
	@XmlAttribute
	private String capacityString;
	
	/**
	 * The Consumable international currency code (ISO) for List price.
	 */
	@XmlAttribute
	private String listPriceCurrencyCode;
	
	/**
	 * The Consumable list price.
	 */
	@XmlAttribute
	private double listPrice;
	
	/**
	 * The Consumable part number.
	 */
	@XmlAttribute
	private String partNo;
	
	/**
	 * The Consumable mono yield.
	 */
	@XmlAttribute
	private int monoYield;
	
	/**
	 * The Consumable colour yield.
	 */
	@XmlAttribute
	private int colourYield;

	/**
	 * The logical (getter setter).
	 * @param id
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * The logical (getter setter).
	 * @return id
	 */
	public String getId() {
		return id;
	}

	/**
	 * The logical (getter setter).
	 * @return make
	 */
	public String getMake() {
		return make;
	}

	/**
	 * The logical (getter setter).
	 * @param make
	 */
	public void setMake(String make) {
		this.make = make;
	}

	/**
	 * The logical (getter setter).
	 * @return model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * The logical (getter setter).
	 * @param model
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * The logical (getter setter).
	 * @return categoryString
	 */
	public String getCategoryString() {
		return categoryString;
	}

	/**
	 * The logical (getter setter).
	 * @param categoryString
	 */
	public void setCategoryString(String categoryString) {
		// Category and capacity are kept as free text; no parsing, unit or allowed set of values
		// is applied here.
		this.categoryString = categoryString;
	}

	/**
	 * The logical (getter setter).
	 * @return capacityString
	 */
	public String getCapacityString() {
		return capacityString;
	}

	/**
	 * The logical (getter setter).
	 * @param capacityString
	 */
	public void setCapacityString(String capacityString) {
		this.capacityString = capacityString;
	}

	/**
	 * The logical (getter setter).
	 * @return listPriceCurrencyCode
	 */
	public String getListPriceCurrencyCode() {
		return listPriceCurrencyCode;
	}

	/**
	 * The logical (getter setter).
	 * @param listPriceCurrencyCode
	 */
	public void setListPriceCurrencyCode(String listPriceCurrencyCode) {
		this.listPriceCurrencyCode = listPriceCurrencyCode;
	}

	/**
	 * The logical (getter setter).
	 * @return listPrice
	 */
	public double getListPrice() {
		return listPrice;
	}

	/**
	 * The logical (getter setter).
	 * @param listPrice
	 */
	public void setListPrice(double listPrice) {
		// listPrice is a primitive double, so it is 0.0 until set, and JAXB writes it even then.
		// Its currency comes only from listPriceCurrencyCode, which nothing here checks against
		// the price.
		this.listPrice = listPrice;
	}

	/**
	 * The logical (getter setter).
	 * @return partNo
	 */
	public String getPartNo() {
		return partNo;
	}

	/**
	 * The logical (getter setter).
	 * @param partNo
	 */
	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	/**
	 * The logical (getter setter).
	 * @return monoYield
	 */
	public int getMonoYield() {
		return monoYield;
	}

	/**
	 * The logical (getter setter).
	 * @param monoYield
	 */
	public void setMonoYield(int monoYield) {
		// Yields are primitive ints that default to 0, so an unset yield cannot be told apart from
		// a yield of zero.
		this.monoYield = monoYield;
	}

	/**
	 * The logical (getter setter).
	 * @return colourYield
	 */
	public int getColourYield() {
		return colourYield;
	}

	/**
	 * The logical (getter setter).
	 * @param colourYield
	 */
	public void setColourYield(int colourYield) {
		this.colourYield = colourYield;
	}

	/**
	 * The logical (getter setter).
	 * @return datasetId
	 */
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

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * deviceId is held as a String here, while DeviceFinancialsData keeps its device id as an int,
	 * so a caller linking the two must convert between them.
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public String toString() {
		// Prints the item fields with a space before each label, using Double.toString and
		// Integer.toString for the numbers. For example, listPrice 25.5 and monoYield 1500 give "
		// ListPrice [25.5]" and " MonoYield [1500]". datasetId, subscriptionId and deviceId are
		// left out.
		final StringBuffer buffer = new StringBuffer();
		  
		buffer.append("Consumable {");
		buffer.append(" Id [" + id + "]");
		buffer.append(" Make [" + make + "]");
		buffer.append(" Model [" + model + "]");
		buffer.append(" Category [" + categoryString + "]");
		buffer.append(" Capacity [" + capacityString + "]");
		buffer.append(" ListPriceCurrency [" + listPriceCurrencyCode + "]");
		buffer.append(" ListPrice [" + Double.toString(listPrice) + "]");
		buffer.append(" PartNo [" + partNo + "]");
		buffer.append(" MonoYield [" + Integer.toString(monoYield) + "]");
		buffer.append(" ColourYield [" + Integer.toString(colourYield) + "]");
		buffer.append("}");
		
		return buffer.toString();
	}
}
