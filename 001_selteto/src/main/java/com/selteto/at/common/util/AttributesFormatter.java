package com.selteto.at.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Formats attribute maps into a single string and parses them back.
 */
public class AttributesFormatter {
	
	/**
	 * Used to separate name-value pairs.  This is a char because it is easier to work with them as chars at a low
	 * level.
	 */
	public static final char SEPARATOR_CHAR = 30;
	
	public static final String SEPARATOR_CHAR_ASCII_CODE = "30";
	
	/**
	 * EQUALS_CHAR is used to delim the name from the value in the name-value
	 * pairs.  This is a char because it is easier to work with them as chars at a low
	 * level.
	 */
	public static final char EQUALS_CHAR = 31;
	
	public static final String EQUALS_CHAR_ASCII_CODE = "31";
	
	/**
	 * SEPARATOR is used for tokenising and combining strings.
	 * So please bear in mind the difference and type casting issues when determining if the appropriate operation is use String or char.
	 */
	public static final String SEPARATOR = String.valueOf(SEPARATOR_CHAR);
	/**
	 *  EQUALS is used for tokenising and combining strings.
	 * So please bear in mind the difference and type casting issues when determining if the appropriate operation is use String or char.
	 */
	public static final String EQUALS = String.valueOf(EQUALS_CHAR);

	/**
	 * A separator used to separate items in a list.
	 */
	public static final String LIST_SEPARATOR1 = "\u001d";
	
	/**
	 * A separator used to separate items in a list.
	 */
	public static final String LIST_SEPARATOR2 = "\u001c";
	
	private static Logger logger = Logger.getLogger(AttributesFormatter.class.getName());
	
	private AttributesFormatter(){
		super();
	}
	
	/**
	 * Joins the non-empty attributes into one string.
	 */
	public static String format(Map<String,String> attributes){

		StringBuffer sb = new StringBuffer();
		
		Iterator<Entry<String, String>> iterator = attributes.entrySet().iterator();
		while(iterator.hasNext()){
			Entry<String, String> entry = iterator.next();
			if(entry.getValue() == null || "".equals(entry.getValue())){
				continue;
			}
			if(sb.length() > 0){
				sb.append(SEPARATOR);
			}
			sb.append(entry.getKey());
			sb.append(EQUALS);
			sb.append(entry.getValue());
		}
		
		return sb.toString();
	}

	/**
	 * Splits a string made by {@link #format(Map)} back into a map.
	 */
	public static Map<String, String> parse(String attributes){

		Map<String, String> map = new HashMap<String, String>();
		
		if(attributes != null){
			StringTokenizer tokenizer = new StringTokenizer(attributes,SEPARATOR);
			
			while(tokenizer.hasMoreTokens()){
				String token = tokenizer.nextToken();
				
				StringTokenizer tok = new StringTokenizer(token,EQUALS);
				
				String key = null;
				
				try {
					key = tok.nextToken();
				}catch (NoSuchElementException nsee){
					logger.log(Level.WARNING, nsee.getMessage(), nsee);
				}
				
				String value = "";
				if(tok.hasMoreTokens()){
					value = tok.nextToken();
				}
				map.put(key, value);
			}
		}
		
		return map;
	}
}
