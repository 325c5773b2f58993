/*
 * BaseNode that also carries a configuration id string, with a plain getter and setter.
 */
package com.selteto.at.data.beans;

public class ConfiguredBaseNode extends BaseNode{
	private String ConfigId;

	public String getConfigId() {
		return ConfigId;
	}

	public void setConfigId(String configId) {
		ConfigId = configId;
	}
	
}
