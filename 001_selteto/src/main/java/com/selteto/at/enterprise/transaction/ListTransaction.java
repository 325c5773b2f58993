/*
 * Common contract for a single list edit: apply changes and returns the given list, and buildXml
 * renders the edit. When reading JSON, the "@type" property selects the insert, update or delete
 * class.
 */
package com.selteto.at.enterprise.transaction;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.selteto.at.common.util.XMLBuilder;

import java.util.List;

@JsonTypeInfo(
		use = JsonTypeInfo.Id.NAME,
		include = JsonTypeInfo.As.PROPERTY,
		property = "@type")
@JsonSubTypes({
	@JsonSubTypes.Type(value = ListInsert.class, name = "list_insert"),
	@JsonSubTypes.Type(value = ListUpdate.class, name = "list_update"),
	@JsonSubTypes.Type(value = ListDelete.class, name = "list_delete")
})
public interface ListTransaction {

	public List<String> apply(List<String> values);

	public XMLBuilder buildXml();

}
