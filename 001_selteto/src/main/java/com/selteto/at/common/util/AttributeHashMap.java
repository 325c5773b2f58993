package com.selteto.at.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * An attribute hash map has a String key and a String value.  It returns 
 * an empty string ("") if an attribute value is not found.
 */
@SuppressWarnings("serial")
public class AttributeHashMap extends HashMap<String, String> {

	public AttributeHashMap() {

		super();
	}

	public AttributeHashMap(Map<String, String> map) {

		super(map);
	}

	/**
	 * Returns the value for the key, or an empty string if there is none.
	 */
	public String get(String key) {

		String value = super.get(key);

		if(value == null){
			value = "";
		}

		return value;
	}

	@Override
	public String put(String key, String value){
		
		String previous = null;
		
		if(value != null && !"".equals(value)){
			previous = super.put(key, value);
		}else{
			previous = super.remove(key);
		}
		
		return previous;
	}
	
	/**
	 * See {@link #toXML(String)}.
	 * @deprecated use {@link #toXML(String)}.
	 * @see #toXML(String)
	 * @return the context information formatted as an xml-string.
	 */
	@Deprecated
	public StringBuffer toXML() {
		return toXML("");
	}
	
	/**
	 * Returns an XML representation of this map.
	 * 
	 * @param indent A string to use as line indent.
	 * @return the context information formatted as an xml-string.
	 */
	public StringBuffer toXML(String indent) {
		AttributeXmlBuilder xmlBuilder = new AttributeXmlBuilder(indent);
		for (Entry<String, String> entry : entrySet()) {
			xmlBuilder.append(entry.getKey(), entry.getValue());
		}
		return xmlBuilder.getBuffer();
	}
}
