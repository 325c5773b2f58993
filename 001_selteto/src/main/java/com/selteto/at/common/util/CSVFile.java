/*
 * Reads a delimited text file into a trimmed header array and a list of Row objects, one per
 * record after the header, and lets callers iterate, index or search them. The public File and
 * path constructors delegate to the path-based constructor, which opens and closes the file, while
 * the Reader constructor parses a reader the caller owns. Parsing happens once, in the
 * constructor, and rows are not checked against the header's column count.
 */
package com.selteto.at.common.util;

import au.com.bytecode.opencsv.CSVReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.input.BOMInputStream;

public class CSVFile implements Iterable<Row> {
	
	protected static final char DEFAULT_FIELD_SEPARATOR = ',';

	private static Logger logger = Logger.getLogger(CSVFile.class.getName()); 

	protected String[] fieldNames;
	protected List<Row> rows = new ArrayList<Row>();
	
	/**
	 * Parses nothing, so subclasses fill fieldNames and rows themselves.
	 */
	protected CSVFile() {
		super();
	}
	
	public CSVFile(File file) throws IOException{
		this(file.getAbsolutePath(), DEFAULT_FIELD_SEPARATOR, null);	
	}
	
	public CSVFile(File file, char separator) throws IOException{
		this(file.getAbsolutePath(), separator, null);
	}
	
	public CSVFile(File file, String encoding) throws IOException{
		this(file.getAbsolutePath(), DEFAULT_FIELD_SEPARATOR, encoding);	
	}
	
	public CSVFile(File file, char separator, String encoding) throws IOException{
		this(file.getAbsolutePath(), separator, encoding);
	}
	
	public CSVFile(String path) throws IOException{
		this(path, DEFAULT_FIELD_SEPARATOR, null);	
	}
	
	public CSVFile(String path, String encoding) throws IOException{
		this(path, DEFAULT_FIELD_SEPARATOR, encoding);	
	}

	/**
	 * The caller keeps ownership of the reader; it is not closed here.
	 */
	public CSVFile(Reader reader, char separator) throws IOException{		
		parseFile(reader,separator);	
	}
	
	/**
	 * Reads the file, skipping a byte order mark if there is one.
	 * 
	 * @param path
	 * @param separator
	 * @param encoding the file encoding, or null for the platform default
	 * @throws IOException 
	 */
	public CSVFile(String path, char separator, String encoding) throws IOException {
		Reader reader = null;
		
		try{
			if(encoding == null) {
			    // BOMInputStream strips a leading UTF-8 byte order mark so it does not end up in
			    // the first field name; a null encoding uses the platform default charset.
			    reader = new BufferedReader(new InputStreamReader(new BOMInputStream(new FileInputStream(path))));
			} else {
				reader = new BufferedReader(new InputStreamReader(new BOMInputStream(new FileInputStream(path)), encoding));
			}
			parseFile(reader,separator);
		} 
		catch (IOException e){
			logger.log(Level.SEVERE, "Error reading CSV file: " + path, e);
			throw e;
		} 
		catch (Exception e) {
			logger.log(Level.SEVERE, "Error parsing CSV file: " + path, e);
			// Non-IO failures are wrapped, so this constructor signals failure only through
			// IOException.
			throw new IOException("Error parsing file", e);
		}
		finally{
			try{
				if(reader != null){
					reader.close();
				}
			}
			catch (IOException e){
				// A close failure is only logged, so it does not replace an exception already on
				// its way out.
				logger.finest("Failed to close reader when reading CSV file ["
						+ path + "] but will close it when the program exits.");
			}	
		}
	}

	/**
	 * Reads the trimmed field names from the first line and the rows after it.
	 * 
	 * @param reader
	 * @param separator
	 * @throws IOException
	 */
	private void parseFile(Reader reader, char separator) throws IOException{
		
		String[] pieces;
		int rowNum;
		
		try {			
			
			// Uses opencsv's default quote character.
			CSVReader csvReader = new CSVReader(reader,separator);
			fieldNames = csvReader.readNext();
			if(fieldNames == null){
				throw new IOException("Failed to read field names from CSV file");
			}
			
			for (int i = 0; i < fieldNames.length; i++) {
				fieldNames[i] = org.apache.commons.lang.StringUtils.trim(fieldNames[i]);
			}
			
			// Numbering treats the header record as 1, so the first data row is 2. It counts
			// records, so a quoted field spanning lines makes it differ from physical line
			// numbers.
			rowNum = 2;
			
			while ((pieces = csvReader.readNext()) != null) {
				Row row = new Row(this.fieldNames, pieces, rowNum);
				this.rows.add(row);
				rowNum++;
			}
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Error parsing CSV file", e);
			throw e;
		}
	}
	
	public String[] getFieldNames(){
		return this.fieldNames;
	}
	
	public boolean hasField(String fieldName){
		String[] fieldNames = getFieldNames();
		// Compares exactly and case-sensitively against the trimmed names.
		for(String name : fieldNames){
			if(fieldName.equals(name)){
				return true;
			}
		}
		return false;
	}
	
	public Row getRowAt(int rowIndex) {
		return this.rows.get(rowIndex);
	}
	
	public int getRowCount() {
		return this.rows.size();
	}
	
	public List<Row> getRows() {
		// Returns the internal list, so changes made through it alter this object's rows.
		return this.rows;
	}
	
	@Override
	public Iterator<Row> iterator() {
		return this.rows.iterator();
	}
}
