/*
 * Replaces the first list element equal to a stored old string with a new string, in place, and
 * renders the change as an "lu" XML element holding both values. Both values are required and
 * travel as the JSON properties "old_value" and "new_value".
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
public class ListUpdate implements ListTransaction, Serializable {

	@JsonProperty("old_value")
	private final String oldValue;
	@JsonProperty("new_value")
	private final String newValue;

	@JsonCreator
	public ListUpdate(@JsonProperty("old_value") String oldValue, @JsonProperty("new_value") String newValue) {
		this.oldValue = Validation.notNull(oldValue);
		this.newValue = Validation.notNull(newValue);
	}

	public String getOldValue() {
		return oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	@Override
	public List<String> apply(List<String> values) {
		// Only the first match is replaced, so ["a","b","a"] with old "a" and new "c" gives
		// ["c","b","a"]. Without a match the list comes back unchanged and nothing is inserted.
		int ndx = values.indexOf(oldValue);
		if (ndx != -1) {
			values.set(ndx, newValue);
		}
		return values;
	}

	@Override
	public XMLBuilder buildXml() {
		return ListXML.listAttribute("lu", oldValue, newValue);
	}

}
