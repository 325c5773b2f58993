/*
 * Serialises one transaction to XML text. The root "t" element is tagged with the transaction code
 * and gets one "a" child per plain attribute, then one "l" child per key's queued list edits.
 * Attribute values holding \34 or \35 are first converted to lists and written with item children.
 * Parsing back is delegated to the EnterpriseTransactionXMLHandler singleton.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.util.AttributesFormatter;
import com.selteto.at.common.util.CommonUtils;
import com.selteto.at.common.util.XMLBuilder;

import java.util.List;
import java.util.Map;

class TransactionXml {

	/**
	 * "t" names both the root element and its code attribute, so these two constants share a
	 * value.
	 */
	protected static final String XML_TRANSACTION = "t";
	protected static final String XML_TYPE = "t";
	protected static final String XML_ATTRIBUTE = "a";
	protected static final String XML_KEY = "k";
	protected static final String XML_VALUE = "v";
	protected static final String XML_LIST = "l";
	protected static final String XML_LIST_INSERT = "la";
	protected static final String XML_LIST_DELETE = "ld";
	protected static final String XML_LIST_UPDATE = "lu";
	protected static final String XML_LIST_INDEX = "li";
	protected static final String XML_LIST_VALUE = "lv";
	protected static final String XML_LIST_OLD_VALUE = "lo";
	protected static final String XML_ATTRIBUTE_ITEM = "ls1";
	protected static final String XML_ATTRIBUTE_SUB_ITEM = "ls2";

	/**
	 * Children follow the iteration order of the two maps, and plain attributes always come before
	 * list edits.
	 */
	protected static String buildXml(EnterpriseTransaction.TransactionCode transactionCode,
			Map<String, Object> attributes,
			Map<String, ListTransactions> listTransactions) {
		XMLBuilder builder = new XMLBuilder(XML_TRANSACTION);
		builder.addAttribute(XML_TYPE, transactionCode.getCode());
		for (Map.Entry<String, Object> attribute : attributes.entrySet()) {
			builder.addChildXML(buildAttribute(attribute.getKey(), attribute.getValue()));
		}
		for (Map.Entry<String, ListTransactions> listTransaction : listTransactions.entrySet()) {
			builder.addChildXML(buildListAttribute(listTransaction.getKey(), listTransaction.getValue()));
		}
		builder.close();
		return builder.toString();
	}

	private static XMLBuilder buildAttribute(String key, Object value) {
		XMLBuilder builder;
		// A null attribute value is written as the empty string rather than being omitted.
		String valueString = (value != null ? value.toString() : "");
		if (valueString.contains(AttributesFormatter.LIST_SEPARATOR1) || valueString.contains(AttributesFormatter.LIST_SEPARATOR2)) {
			builder = buildListAttribute(key, CommonUtils.getAttributeAsList(valueString));
		} else {
			builder = buildAttributeXml(key, valueString);
		}
		return builder;
	}

	@Synchronisation(SynchronisationLevel.BASELINE)
	private static XMLBuilder buildAttributeXml(String key, String valueString) {
		XMLBuilder builder = new XMLBuilder(XML_ATTRIBUTE);
		builder.addAttribute(XML_KEY, key);
		builder.addAttribute(XML_VALUE, valueString);
		builder.close();
		return builder;
	}

	@Synchronisation(SynchronisationLevel.ENTERPRISE_4_1)
	private static XMLBuilder buildListAttribute(String key, List<String> values) {
		XMLBuilder builder = new XMLBuilder(XML_ATTRIBUTE);
		builder.addAttribute(XML_KEY, key);
		builder.addAttribute(XML_VALUE, createSubstituteListString(values));
		for (String value : values) {
			builder.addChildXML(ListXML.item(value));
		}
		builder.close();
		return builder;
	}

	@Synchronisation(SynchronisationLevel.BASELINE)
	private static String createSubstituteListString(List<String> values) {
		// List.toString brackets the items and separates them with commas, and any \34 inside an
		// item becomes ':', so ["p\34q","r"] gives "[p:q, r]".
		return values.toString().replaceAll(AttributesFormatter.LIST_SEPARATOR2, ":");
	}

	@Synchronisation(SynchronisationLevel.ENTERPRISE_4_1)
	private static XMLBuilder buildListAttribute(String key, ListTransactions listTransactions) {
		XMLBuilder builder = new XMLBuilder(XML_LIST);
		builder.addAttribute(XML_KEY, key);
		for (ListTransaction transaction : listTransactions) {
			builder.addChildXML(transaction.buildXml());
		}
		builder.close();
		return builder;
	}

	public static List<EnterpriseTransaction> parse(String enterpriseModificationsXML) {
		return EnterpriseTransactionXMLHandler.getInstance().parse(enterpriseModificationsXML);
	}

}
