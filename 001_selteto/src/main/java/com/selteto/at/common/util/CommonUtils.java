package com.selteto.at.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility methods for common tasks.  Currently this includes
 * hashing and XML manipulation and miscellaneous.
 * 
 */
public class CommonUtils {
	
	/**
	 * The salt prepended to the clear text in {@link #toMD5(String)}.
	 */
	public static final String SALT = "6g of salt";
	
	/**
	 * Array of instances of {@link XMLStringConverter}.  Each instance requires a String which represents 
	 * a key where the String is not XML-safe, and another String that represents the XML equivalent
	 * of the non-XML-safe String.
	 * This acts as a single point of truth for the keys that need to be converted
	 * to an XML safe format and back to their original format.
	 */
	private static final XMLStringConverter[] XML_KEY_CONVERTERS = {
		new XMLStringConverter(" ", "_"),
		new XMLStringConverter("%", "PERCENT")};
	
	/**
	 * Matches the U+00AC character.
	 */
	private static Pattern barPattern = Pattern.compile("\u00ac");
	
	private CommonUtils(){
		super();
	}
	
	/**
	 * Returns the two hex digits of the low byte of i.
	 */
	public static String byte2hex(int i) {
		
		char hex[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A',
				'B', 'C', 'D', 'E', 'F' };
		return ""
				// High nibble:
				+ hex[(i & 0xF0) >> 4]
				// Low nibble:
				+ hex[(i & 0x0F)];
	}

	/**
	 * Returns the hex String representation of the bytes.
	 */
	public static String byte2hex(byte[] bytes){

		StringBuffer hexBuffer = new StringBuffer();

		for(int i=0; i<bytes.length; i++){
			hexBuffer.append(byte2hex(bytes[i]));
		}

		return hexBuffer.toString();
	}

	/**
	 * Returns the hex String representation of byte b.
	 */
	public static String byte2hex(byte b) {

		int i = b;

		if (b < 0)
			i = 256 + b;

		char hex[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A',
				'B', 'C', 'D', 'E', 'F' };

		StringBuffer hexResult = new StringBuffer();

		// High nibble:
		hexResult.append(hex[(i & 0xF0) >> 4]);
		// Low nibble:
		hexResult.append(hex[(i & 0x0F)]);
		return (hexResult.toString());
	}

    public static String toMD5(String clearText) {
        // Returns an MD5 hash of the clear text
        try {
            // Get MD5 class
            MessageDigest md = MessageDigest.getInstance("MD5");

            // Add a "salt" to the front of the clear text
            md.update(SALT.getBytes());

            // Hash the clear text
            byte[] hash = md.digest(clearText.getBytes());

            // Convert hash to hex string
            return byte2hex(hash);
        } catch (NoSuchAlgorithmException nsae) {
            // If we cant hash, return the clear pwd
            return clearText;
        }
    }
    
    /**
     * Returns an SHA-256 hash of the clear text, salted with the second argument.
     *
     * @param clearText
     * @param authenticationTypeText
     * @return
     */
    public static String toSha2(String clearText, String authenticationTypeText){
    	// Returns an SHA-256 (SHA2) hash of the clear text
    	try {
    		// Get SHA-256 class
    		MessageDigest md = MessageDigest.getInstance("SHA-256");
    		// add the text as a salt
    		md.update(authenticationTypeText.getBytes());
    		// Hash the clear text
    		byte[] digest = md.digest(clearText.getBytes());
    		// Convert hash to hex string
    		return byte2hex(digest);
    	} catch (NoSuchAlgorithmException e) {
    		// If we cant hash, return the clear text
    		return clearText;
    	}
    	
    }
    
    /**
     * @param key The key that needs to be converted to an xml safe format.
     * @return The Xml safe format of the key.
     */
    public static String convertKeyToXML(String key){
    	String xmlSafeKey = key;
    	for(int i=0; i<XML_KEY_CONVERTERS.length; i++){
    		xmlSafeKey = XML_KEY_CONVERTERS[i].toXMLString(xmlSafeKey);
    	}
    	return xmlSafeKey; 
    }
    
    /**
     * @param key The xml safe format of the key that needs to be converted back to it's original format.
     * @return The original identifier format of this key String.
     */
    public static String convertKeyFromXML(String key){
    	String originalKey = key;
    	for(int i=0; i<XML_KEY_CONVERTERS.length; i++){
    		originalKey = XML_KEY_CONVERTERS[i].fromXMLString(originalKey);
    	}
    	return originalKey;
    }
    
    /**
     * Returns the string representation of value param. 
     * Will change U+00AC character to - sign.
     * 
     * @param value
     * @return the string representation of value param
     */
    public static String convertValueToXML(Object value) {
		return convertValueToXML(value.toString());
	}
    
    /**
     * Returns the string representation of value param. 
     * Will change U+00AC character to - sign.
     * 
     * @param value
     * @return the string representation of value param
     */
    public static String convertValueToXML(String value){
    	if (value.indexOf('\u00AC') >= 0){
    		Matcher matcher =  barPattern.matcher(value);
    		value = matcher.replaceAll("-");
    	}
    	return escapeXml(value);
    }
    
    /**
     * Escapes XML special characters, line feeds and carriage returns.
     * @param text
     * @return text with escaped characters 
     */
    public static String escapeXml(String text){
	   if (text == null){
	   	  return null;
	   }
	   StringBuffer buffer = new StringBuffer();
	      
	   for (int i = 0; i < text.length(); i++){
	      char c = text.charAt(i);
	      if (c == '<'){
	         buffer.append("&lt;");
	      }else if (c == '>'){
	         buffer.append("&gt;");
	      }else if (c == '\''){
	         buffer.append("&apos;");
	      }else if (c == '&'){
	         buffer.append("&amp;");
	      }else if (c == '"'){
	         buffer.append("&quot;");
	      }else if (c == '\n') {
	         buffer.append("&#xA;");
	      }else if (c == '\r') {
	         buffer.append("&#xD;");
	      }else{
	         buffer.append(c);
	      }
	   }
	   
	   return buffer.toString();
	}
    
    public static boolean isDebug(){
    	return System.getProperty("DEBUG") != null;
    }
    
    public static boolean isDebugWire(){
    	return System.getProperty("DEBUG_WIRE") != null;
    }
    
    /**
     * Parses a decimal (comma or dot) and truncates it; returns 0 if it can't be parsed.
     */
    public static int parseInt(String s){
    	int i = 0;
    	try{
    		i = (int) Double.parseDouble(s.replace(',','.'));
    	}catch(Exception e){
    		i = 0;
    	}
    	return i;
    }
    
    /**
     * Parses a decimal (comma or dot) and truncates it; returns null if it can't be parsed.
     */
    public static Integer parseInteger(String s){
    	Integer integer = null;
    	if (s == null){
    		integer = null;
    	}else{
    		try{
    			double d = Double.parseDouble(s.replace(',','.'));
    			integer = new Integer((int)d);
    		}catch(NumberFormatException e){
    			integer = null;
    		}
    	}
    	return integer;
    }
    
    /**
     * Returns 0 if the string can't be parsed.
     */
    public static long parseLong(String s){
    	long l = 0;
    	try{
    		l = Long.parseLong(s);
    	}catch(Exception e){
    		l = 0;
    	}
    	return l;
    }
    
    /**
     * Sums the '+' separated parts of the string; parts that can't be parsed count as 0.
     */
    public static double parseDouble(String s){
    	double d = 0;
    	
    	String[] pieces = s.split("\\+");
    	
    	for (int i=0; i < pieces.length; i++){
    		try{
    			pieces[i] = pieces[i].replace(',','.');
    			d += Double.parseDouble(pieces[i]);
    		}catch(Exception e){
        		d += 0;
    		}
    	}	
    	
    	return d;
    }
    
    /**
     * Splits a '|' separated string.
     */
    public static String[] parseStringArray(String s){
    	if (org.apache.commons.lang.StringUtils.isEmpty(s)) return new String[0];
    	return s.split("\\|");
    }
    
    /**
     * Joins the array with '|'.
     */
    public static String formatStringArray(Object[] array){
    	
    	StringBuilder sb = new StringBuilder();
    	
    	for (int i = 0; i < array.length; i++){
    		sb.append(array[i]);
    		if (i < array.length - 1){
    			sb.append('|');
    		}
    	}
    	return sb.toString();
    }
    
    /**
     * Describes the map with the class and value of each entry.
     */
    public static String formatStringObjectMap(Map<String,Object> map){
    	
    	StringBuilder sb = new StringBuilder();
    	
    	if(map == null){
    		sb.append("null");
    	}else{
	    	sb.append("(" + map.size() + ")");
	    	
	    	sb.append("{");
	    	Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
	    	boolean first = true;
	    	while(iterator.hasNext()){
	    		
	    		if(!first){
		    		sb.append(";");
	    		}
	    		first = false;
	    		
	    		Map.Entry<String, Object> entry = iterator.next();
	    		
	    		sb.append(entry.getKey());
	    		
	    		sb.append("=");
	    		
	    		sb.append("(");
	    		if(entry.getValue() == null){
	    			sb.append("null");
	    		}else{
	    			sb.append(entry.getValue().getClass());
	    		}
	    		sb.append(")");
	    		
	    		sb.append("[");
	    		sb.append(entry.getValue());
	    		sb.append("]");
	    	}
	    	sb.append("}");
    	}
    	
    	return sb.toString();
    }

	/**
	 * Takes in a list of strings and returns the internal String representation of an attribute. 
	 * @param list that was previously converted to a list by {@link #getAttributeAsList(String)}
	 * @return an attribute representation of the list 
	 */
	public static String toAttribute(List<String> list){
		if (list == null || list.size() <= 0){
			return "";
		}
		
		Iterator<String> iterator = list.iterator();
	
		StringBuilder sb = new StringBuilder(iterator.next());
		while (iterator.hasNext()){
			sb.append(AttributesFormatter.LIST_SEPARATOR1). append(iterator.next());
		}
		return sb.toString();
	}
	
	/**
	 * Takes in a context attribute as string and returns a list of strings that were separated by {@link AttributesFormatter#LIST_SEPARATOR1}.
	 * 
	 * @param attributeText the text in the attribute that needs to be split up to be a list
	 * @return a list of the non-empty strings that were separated in the attribute by {@link AttributesFormatter#LIST_SEPARATOR1}.
	 */
	public static List<String> getAttributeAsList(String attributeText){
		String[] array = attributeText.split(AttributesFormatter.LIST_SEPARATOR1);
		List<String> attributeAsList = new ArrayList<String>(array.length);
		for (String element : array){
			if (element.length() > 0){
				attributeAsList.add(element);
			}	
		}
		return attributeAsList;
	}
    
    /**
     * Represents an identifier String that is not xml safe together with its
     * xml safe equivalent, and converts between the two in either direction.
     */
    private static class XMLStringConverter{
    	private final String xmlString;
    	private final String nonXMLString;
    	private final Pattern toXMLPattern;
    	private final Pattern fromXMLPattern;
    	
    	XMLStringConverter(String nonXMLString, String xmlString){
    		this.nonXMLString = nonXMLString;
    		this.xmlString = xmlString;
    		this.toXMLPattern = Pattern.compile(nonXMLString);
    		this.fromXMLPattern = Pattern.compile(xmlString);
    	}
    	
    	/**
    	 * Replaces the non xml safe string with its xml safe equivalent.
    	 */
    	String toXMLString(String nonXMLKey){
    		String xmlKey = nonXMLKey;
    		if(nonXMLKey.indexOf(nonXMLString) >= 0){
    			xmlKey = toXMLPattern.matcher(xmlKey).replaceAll(xmlString);
    		}
    		return xmlKey;
    	}
    	
    	/**
    	 * Replaces the xml safe string with the original non xml safe string.
    	 */
    	String fromXMLString(String xmlKey){
    		String nonXMLKey = xmlKey;
    		if(xmlKey.indexOf(xmlString) >= 0){
    			nonXMLKey = fromXMLPattern.matcher(nonXMLKey).replaceAll(nonXMLString);
    		}
    		return nonXMLKey;
    	}
    }

}
