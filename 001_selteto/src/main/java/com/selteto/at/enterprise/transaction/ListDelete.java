/*
 * Removes the first list element equal to a stored string, in place, and renders that removal as
 * an "ld" XML element through ListXML. The string is required and travels as the JSON property
 * "value".
 */
package com.selteto.at.enterprise.transaction;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.util.Validation;
import com.selteto.at.common.util.XMLBuilder;

import java.io.Serializable;
import java.util.List;

@Synchronisation(SynchronisationLevel.ENTERPRISE_4_1)
public class ListDelete implements ListTransaction, Serializable {

	@JsonProperty("value")
	private final String value;

	@JsonCreator
	public ListDelete(@JsonProperty("value") String value) {
		this.value = Validation.notNull(value);
	}

	public String getValue() {
		return value;
	}

	@Override
	public List<String> apply(List<String> values) {
		// indexOf finds only the first match, so ["a","b","a"] with value "a" becomes ["b","a"]. A
		// missing value leaves the list unchanged.
		int ndx = values.indexOf(value);
		if (ndx != -1) {
			values.remove(ndx);
		}
		return values;
	}

	@Override
	public XMLBuilder buildXml() {
		return ListXML.listAttribute("ld", value);
	}

}
