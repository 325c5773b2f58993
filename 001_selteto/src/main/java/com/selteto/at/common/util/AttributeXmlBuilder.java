/*
 * Writes one map entry at a time into a shared StringBuffer as XML, choosing the layout from the
 * separators in the value. A plain value becomes a single self-closing Attribute with a name and a
 * value. A list value becomes an Attribute block holding one Element per item, and an item
 * containing the second separator becomes an Element of Subelements. XmlIndent tracks the current
 * indent, adding four spaces per nesting level and never shrinking below the indent given to the
 * constructor.
 */
package com.selteto.at.common.util;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * Generates XML from context attributes (name=value pairs). It supports list layout.
 *
 */
class AttributeXmlBuilder {
	
	static final String ATTRIBUTE = "Attribute"; 
	static final String ELEMENT = "Element";
	static final String SUB_ELEMENT = "Subelement";
	
	private final StringBuffer buffer = new StringBuffer();
	private final XmlIndent indent;
	
	AttributeXmlBuilder(String indent) {
		this.indent = new XmlIndent(indent);
	}
	
	/**
	 * Returns the live buffer, so later appends keep changing what a caller holds.
	 */
	StringBuffer getBuffer() {
		return this.buffer;
	}
	
	AttributeXmlBuilder append(String key, String value) {
		// The first separator is checked first, so a value holding both is split into items, and
		// each item is then checked for the second.
		if (value.contains(AttributesFormatter.LIST_SEPARATOR1)) {
			appendValueAsList(key, CommonUtils.getAttributeAsList(value));
		} else if (value.contains(AttributesFormatter.LIST_SEPARATOR2)){
			// A value with only the second separator is treated as a one-item list, producing a
			// single Element of Subelements.
			appendValueAsList(key, Collections.singletonList(value));
		} else {
			appendInline(value, key);
		}
		return this;
	}
	
	private void appendInline(String value, String key) {
		// Both name and value go through value escaping, which also turns U+00AC into a dash.
		key = CommonUtils.convertValueToXML(key);
		value = CommonUtils.convertValueToXML(value);
		buffer.append(indent);
		buffer.append("<").append(ATTRIBUTE);
		buffer.append(" name=\"" + key).append("\"");
		buffer.append(" value=\"").append(value).append("\"");
		buffer.append("/>\n");
	}
	
	private void appendOpeningAttributeTag(String key) {
		key = CommonUtils.convertValueToXML(key);
		String text = MessageFormat.format("<{0} name=\"{1}\">\n", ATTRIBUTE, key);
		buffer.append(indent);
		buffer.append(text);
	}
	
	private void appendValueAsList(String key, List<String> list) {
		appendOpeningAttributeTag(key);
		indent.increase();
		for (String val : list) {
			if (val.contains(AttributesFormatter.LIST_SEPARATOR2)) {
				// String.split drops trailing empty strings, so a trailing separator adds no empty
				// Subelement.
				appendSubElements(val.split(AttributesFormatter.LIST_SEPARATOR2));
			} else {
				appendElementInline(val);
			}
		}
		indent.decrease();
		appendClosingAttributeTag();
	}
	
	private void appendElementInline(String value){
		value = CommonUtils.convertValueToXML(value);
		buffer.append(indent);
		buffer.append("<").append(ELEMENT).append(">");
		buffer.append(value);
		buffer.append("</").append(ELEMENT).append(">\n");
	}
	
	private void appendClosingAttributeTag() {
		buffer.append(indent);
		buffer.append("</").append(ATTRIBUTE).append(">\n");
	}
	
	private void appendOpeningElementTag(){
		buffer.append(indent);
		buffer.append("<").append(ELEMENT).append(">\n");
	}
	
	private void appendSubElements(String[] values){
		appendOpeningElementTag();
		indent.increase();
		for (String value : values) {
			buffer.append(indent);
			buffer.append("<").append(SUB_ELEMENT).append(">");
			buffer.append(CommonUtils.convertValueToXML(value));
			buffer.append("</").append(SUB_ELEMENT).append(">");
			buffer.append("\n");
		}
		indent.decrease();
		appendClosingElementTag();
	}
	
	private void appendClosingElementTag(){
		buffer.append(indent);
		buffer.append("</").append(ELEMENT).append(">\n");
	}
	
	private static class XmlIndent {
		
		private String indent;
		private final int minlength;
		private final String indentSpaces = "    ";
		
		private XmlIndent(String s){
			indent = s;
			minlength = indent.length();
		}
		
		private void increase(){
			indent += indentSpaces;
		}
		
		private void decrease(){
			// The guard keeps decrease from cutting into the starting indent if increase and
			// decrease calls are unbalanced.
			if (indent.length() > minlength){
				indent = indent.substring(0, indent.length() - indentSpaces.length());
			}
		}
		
		@Override
		public String toString() {
			return indent;
		}
	}

}
