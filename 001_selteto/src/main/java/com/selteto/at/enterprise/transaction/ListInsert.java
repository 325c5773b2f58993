/*
 * Inserts a string into a list at a stored position, in place, and renders the insertion through
 * ListXML as an "la" element that carries the index. Both fields travel as the JSON properties
 * "index" and "value".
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
public class ListInsert implements ListTransaction, Serializable {

	@JsonProperty("index")
	private final int index;

	@JsonProperty("value")
	private final String value;

	@JsonCreator
	public ListInsert(@JsonProperty("index") int index, @JsonProperty("value") String value) {
		// Negative indexes are rejected at construction, so apply only has to cope with indexes
		// past the end of the list.
		Validation.checkCondition(index >= 0);
		this.index = index;
		this.value = Validation.notNull(value);
	}

	public int getIndex() {
		return index;
	}

	public String getValue() {
		return value;
	}

	@Override
	public List<String> apply(List<String> values) {
		// The index is clamped to the current size, so inserting at 7 into a three-element list
		// appends at position 3 instead of throwing.
		values.add(Math.min(values.size(), index), value);
		return values;
	}

	@Override
	public XMLBuilder buildXml() {
		return ListXML.listAttribute("la", index, value);
	}

}
