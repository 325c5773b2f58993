/*
 * Builds the XML fragments for list edits. Each public listAttribute overload creates an element
 * named by the edit type, adds an "li" index attribute for inserts, and nests "lo" or "lv"
 * wrappers. Each wrapper holds one item element produced by item.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.util.AttributesFormatter;
import com.selteto.at.common.util.XMLBuilder;

public class ListXML {

	private ListXML() {
	}

	public static XMLBuilder listAttribute(String listTransactionType, int index, String value) {
		XMLBuilder builder = new XMLBuilder(listTransactionType);
		builder.addAttribute("li", Integer.toString(index));
		builder.addChildXML(list("lv", value));
		builder.close();
		return builder;
	}

	public static XMLBuilder listAttribute(String listTransactionType, String value) {
		XMLBuilder builder = new XMLBuilder(listTransactionType);
		builder.addChildXML(list("lv", value));
		builder.close();
		return builder;
	}

	public static XMLBuilder listAttribute(String listTransactionType, String oldValue, String newValue) {
		XMLBuilder builder = new XMLBuilder(listTransactionType);
		builder.addChildXML(list("lo", oldValue));
		builder.addChildXML(list("lv", newValue));
		builder.close();
		return builder;
	}

	/**
	 * Wraps one item element in an element named by listValueType, such as "lv" or "lo".
	 */
	private static XMLBuilder list(String listValueType, String value) {
		XMLBuilder builder = new XMLBuilder(listValueType);
		builder.addChildXML(item(value));
		builder.close();
		return builder;
	}

	/**
	 * A value containing \34 becomes one "ls2" child per piece inside "ls1", so "a\34b" yields
	 * children "a" and "b". String.split drops trailing empty pieces, so "a\34" yields only "a".
	 */
	public static XMLBuilder item(String value) {
		XMLBuilder builder = new XMLBuilder("ls1");
		if (value.contains(AttributesFormatter.LIST_SEPARATOR2)) {
			for (String subItem : value.split(AttributesFormatter.LIST_SEPARATOR2)) {
				XMLBuilder subItemBuilder = new XMLBuilder("ls2");
				subItemBuilder.addChildXML(subItem);
				subItemBuilder.close();
				builder.addChildXML(subItemBuilder);
			}
		} else {
			builder.addChildXML(value);
		}
		builder.close();
		return builder;
	}

}
