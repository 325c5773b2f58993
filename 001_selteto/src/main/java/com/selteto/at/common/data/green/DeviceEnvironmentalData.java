/*
 * Holds one device's environmental figures (identifiers, descriptive text, power use in three
 * modes, and mono and colour print speeds) as a bean that JAXB can write to and read from XML, and
 * that Java serialization can send. With access type NONE, only the fields marked @XmlAttribute
 * are mapped, each as an attribute of the environmentalData element. Equality ties a record to one
 * device within one subscription: equals compares subscriptionId and deviceId, and hashCode
 * returns deviceId alone.
 */
package com.selteto.at.common.data.green;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A class for holding Device Environmental Data for devices.
 * This class also provides XML persistence via JAXB annotations and Serialization. 
 */
@XmlRootElement(name = "environmentalData")
@XmlAccessorType(XmlAccessType.NONE)
public class DeviceEnvironmentalData implements Serializable {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -4196388092357970768L;
	
	/**
	 * The Dataset requested.
	 */
	@XmlAttribute
	private String datasetId;

	/**
	 * The GreenAccount requested account id.
	 */
	@XmlAttribute
	private String subscriptionId;

	/**
	 * The device ID.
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
	 * The Device Power Consumption in Operating Mode
	 */
	@XmlAttribute
	private Double powerConsumptionOperating;

	/**
	 * The Device Power Consumption in Standby Mode
	 */
	@XmlAttribute
	private Double powerConsumptionStandby;

	/**
	 * The Device Power Consumption in Power Save Mode
	 */
	@XmlAttribute
	private Double powerConsumptionPowerSave;
	
	/**
	 * The Device Print Speed Mono
	 */
	@XmlAttribute
	private Double printSpeedMono;

	/**
	 * The Device Print Speed Colour
	 */
	@XmlAttribute
	private Double printSpeedColor;
	
	/**
	 * The Constructor.
	 * 
	 * @param deviceId The Device ID
	 * @param make The make of the Device
	 * @param model The model of the devices
	 * @param type The type of the device
	 * @param category The category of the devices
	 * @param powerConsumptionOperating The operating power consumption
	 * @param powerConsumptionStandby The standby power consumption
	 * @param powerConsumptionPowerSave The power save power consumption
	 * @param printSpeedMono The printer speed for mono print
	 * @param printSpeedColor The printer speed for colour print
	 */
	public DeviceEnvironmentalData(int deviceId, String make, String model, String type, String category, Double powerConsumptionOperating, Double powerConsumptionStandby, Double powerConsumptionPowerSave, Double printSpeedMono, Double printSpeedColor) {
		// Fills every descriptive and measured field but not datasetId or subscriptionId, which
		// stay null until their setters run. While subscriptionId is null, equals matches another
		// record only if that record's subscriptionId is also null and the device ids agree.
		this.deviceId = deviceId;
		this.make = make;
		this.model = model;
		this.type = type;
		this.category = category;
		// The power and speed values are boxed Double, so a missing figure can be null. JAXB
		// writes no attribute for a null value, and toString prints it as null.
		this.powerConsumptionOperating = powerConsumptionOperating;
		this.powerConsumptionStandby = powerConsumptionStandby;
		this.powerConsumptionPowerSave = powerConsumptionPowerSave;
		this.printSpeedMono = printSpeedMono;
		this.printSpeedColor = printSpeedColor;
	}
	
	/**
	 * Default constructor. The JAXB framework requires that classes to be auto persisted have a public no-argument constructor.
	 */
	public DeviceEnvironmentalData() {
	}
	/**
	 * Getter for deviceId.
	 * @return deviceId
	 */
	public int getDeviceId() {
		return deviceId;
	}
	/**
	 * Setter for deviceId.
	 * @param deviceId deviceId.
	 */
	public void setDeviceId(int deviceId) {
		// deviceId is a primitive int that defaults to 0 and is the only input to hashCode.
		// Changing it while the object is in a HashSet, or is a HashMap key, leaves it filed under
		// its old hash.
		this.deviceId = deviceId;
	}
	/**
	 * Getter for make.
	 * @return make
	 */
	public String getMake() {
		return make;
	}
	/**
	 * Setter for make.
	 * @param make make
	 */
	public void setMake(String make) {
		this.make = make;
	}

	/**
	 * Getter for model.
	 * @return model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * Setter for model.
	 * @param model model
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * Getter for type.
	 * @return type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Setter for type.
	 * @param type type
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Getter for category.
	 * @return category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Setter for category.
	 * @param category category
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Getter for powerConsumptionOperating.
	 * @return powerConsumptionOperating
	 */
	public Double getPowerConsumptionOperating() {
		return powerConsumptionOperating;
	}

	/**
	 * Setter for powerConsumptionOperating.
	 * @param powerConsumptionOperating powerConsumptionOperating
	 */
	public void setPowerConsumptionOperating(Double powerConsumptionOperating) {
		this.powerConsumptionOperating = powerConsumptionOperating;
	}

	/**
	 * Getter for powerConsumptionStandby.
	 * @return powerConsumptionStandby
	 */
	public Double getPowerConsumptionStandby() {
		return powerConsumptionStandby;
	}

	/**
	 * Setter for powerConsumptionStandby.
	 * @param powerConsumptionStandby powerConsumptionStandby
	 */
	public void setPowerConsumptionStandby(Double powerConsumptionStandby) {
		this.powerConsumptionStandby = powerConsumptionStandby;
	}

	/**
	 * Getter for powerConsumptionPowerSave.
	 * @return powerConsumptionPowerSave
	 */
	public Double getPowerConsumptionPowerSave() {
		return powerConsumptionPowerSave;
	}

	/**
	 * Setter for powerConsumptionPowerSave.
	 * @param powerConsumptionPowerSave powerConsumptionPowerSave
	 */
	public void setPowerConsumptionPowerSave(Double powerConsumptionPowerSave) {
		this.powerConsumptionPowerSave = powerConsumptionPowerSave;
	}

	/**
	 * Getter for printSpeedMono.
	 * @return printSpeedMono
	 */
	public Double getPrintSpeedMono() {
		return printSpeedMono;
	}

	/**
	 * Setter for printSpeedMono.
	 * @param printSpeedMono printSpeedMono
	 */
	public void setPrintSpeedMono(Double printSpeedMono) {
		this.printSpeedMono = printSpeedMono;
	}

	/**
	 * Getter for printSpeedColor.
	 * @return printSpeedColor
	 */
	public Double getPrintSpeedColor() {
		return printSpeedColor;
	}

	/**
	 * Setter for printSpeedColor.
	 * @param printSpeedColor printSpeedColor
	 */
	public void setPrintSpeedColor(Double printSpeedColor) {
		this.printSpeedColor = printSpeedColor;
	}

	/**
	 * Getter for datasetId
	 * @return datasetId
	 */
	public String getDatasetId() {
		return datasetId;
	}

	/**
	 * Setter for datasetId
	 * @param datasetId datasetId
	 */
	public void setDatasetId(String datasetId) {
		this.datasetId = datasetId;
	}

	/**
	 * Getter for subscriptionId
	 * @return subscriptionId
	 */
	public String getSubscriptionId() {
		return subscriptionId;
	}

	/**
	 * Setter for subscriptionId
	 * @param subscriptionId subscriptionId
	 */
	public void setSubscriptionId(String subscriptionId) {
		// subscriptionId takes part in equals, so changing it changes which records this one
		// counts as equal, without changing the hash code.
		this.subscriptionId = subscriptionId;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds one line in which every field after DeviceId is preceded by a backslash and a
		// space, because the Java literal \\ yields a single backslash. datasetId and
		// subscriptionId are not printed.
		StringBuffer buffer = new StringBuffer();

		buffer.append("DeviceEnvironmentalData {");
		buffer.append("DeviceId: [" + deviceId + "]");
		buffer.append("\\ Make: [" + make + "]");
		buffer.append("\\ Model: [" + model + "]");
		buffer.append("\\ Type: [" + type + "]");
		buffer.append("\\ Category: [" + category + "]");
		buffer.append("\\ PowerConsumptionOperating: [" + powerConsumptionOperating + "]");
		buffer.append("\\ PowerConsumptionStandby: [" + powerConsumptionStandby + "]");
		buffer.append("\\ PowerConsumptionPowerSave: [" + powerConsumptionPowerSave + "]");
		buffer.append("\\ PrintSpeedMono: [" + printSpeedMono + "]");
		buffer.append("\\ PrintSpeedColor: [" + printSpeedColor + "]");
		buffer.append("}");

		return buffer.toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Keeps the contract with equals: two equal records always share a deviceId, so they share
		// a hash code. Records for the same device in different subscriptions get the same hash
		// but are not equal.
		return deviceId;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {

		// instanceof is false for null, so equals(null) returns false without a separate check.
		if (obj instanceof DeviceEnvironmentalData) {

			final DeviceEnvironmentalData data = (DeviceEnvironmentalData) obj;

			// The reference test covers both ids being null; otherwise a non-null subscriptionId
			// is compared with equals. Example: "A" and "A" with device ids 7 and 7 gives true;
			// "A" against null gives false; null against "A" fails both tests and gives false.
			// datasetId and all measured fields are ignored.
			if ((this.subscriptionId == data.getSubscriptionId()) || (subscriptionId != null && subscriptionId.equals(data.getSubscriptionId()))) {
				return (this.deviceId == data.getDeviceId());
			} else {
				return false;
			}

		} else {
			return false;
		}
	}
}
