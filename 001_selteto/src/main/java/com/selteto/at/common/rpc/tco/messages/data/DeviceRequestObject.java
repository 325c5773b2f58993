/*
 * Serializable description of one device in a pricing request, identified by an asset GUID, by a
 * device master id, or by its make, model, category and equipment type. Equality rests on the GUID
 * alone, while hashCode falls back from the GUID to the id and then to the text of toString.
 */
package com.selteto.at.common.rpc.tco.messages.data;

import java.io.Serializable;
import java.util.Locale;

public class DeviceRequestObject implements Serializable {

	private static final long serialVersionUID= -3539633995281740294L;
	
	private String assetGUID=null;
	private int deviceMasterId=0;
	
	private String make="";
	private String model="";
	private String category="";
	private String equipmentType="";
	
	public String getAssetGUID() {
		return assetGUID;
	}

	public void setAssetGUID(String assetGUID) {
		this.assetGUID = assetGUID;
	}

	public int getDeviceMasterId() {
		return deviceMasterId;
	}

	public void setDeviceMasterId(int deviceMasterId) {
		this.deviceMasterId = deviceMasterId;
	}

	public String getMake() {
		return make;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * This accessor pair is named EquipmentTypeName but reads and writes the equipmentType field.
	 */
	public String getEquipmentTypeName() {
		return equipmentType;
	}

	public void setEquipmentTypeName(String equipmentType) {
		this.equipmentType = equipmentType;
	}

	public String toString(){
		StringBuffer sb = new StringBuffer();
		
		sb.append("DeviceRequestObject {");
		sb.append(" AssetGUID: [" + assetGUID + "]");
		sb.append(" DeviceMasterId: [" + deviceMasterId + "]");
		sb.append(" Make: [" + make + "]");
		sb.append(" Model: [" + model + "]");
		sb.append(" EquipmentType: [" + equipmentType + "]");
		sb.append(" Category: [" + category + "]");
		sb.append("}");
		
		return sb.toString();
	}

	@Override
	public int hashCode() {
		// Picks the first usable identity: the upper-cased GUID's hash, so GUIDs that equals
		// matches ignoring case hash alike, else the id when it is positive (id 42 hashes to 42),
		// else the hash of toString, so changing toString's format changes these hashes.
		if( assetGUID != null ) {
			return assetGUID.toUpperCase(Locale.ROOT).hashCode();
		}
		else if( deviceMasterId > 0 ){
			return deviceMasterId;
		}
		else {
			return toString().hashCode();
		}
	}

	@Override
	public boolean equals(Object obj) {
		if( obj == this ) {
			return true;
		}
		if( !(obj instanceof DeviceRequestObject) ) {
			return false;
		}
		// Compares GUIDs ignoring case, so "ab" matches "AB"; the device master id and the
		// descriptive fields play no part.
		String otherGUID = ((DeviceRequestObject)obj).getAssetGUID();
		// objects without an asset GUID are only equal to themselves
		return otherGUID != null && otherGUID.equalsIgnoreCase( assetGUID );
	}
}
