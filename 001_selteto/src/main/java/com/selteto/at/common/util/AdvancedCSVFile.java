/*
 * Loads a delimited file into the field names and Row list inherited from CSVFile, but records
 * failure in a flag instead of throwing. Parsing runs in a fixed order: skip the requested header
 * lines, read and trim the field-name record, read the data rows while checking their column
 * counts, then drop trailing columns whose header and values are all blank. A row with the wrong
 * column count either invalidates the file or, when footer rows are allowed, ends the data.
 * Failures are logged and swallowed, so callers must check isValid() after construction.
 */
package com.selteto.at.common.util;

import au.com.bytecode.opencsv.CSVReader;

import com.selteto.at.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AdvancedCSVFile extends CSVFile {
	
	private static Logger logger = Logger.getLogger(AdvancedCSVFile.class.getName()); 
	
	/**
	 * Starts true and is set false by a failing step; parseFile returns at the first step that
	 * clears it.
	 */
	private boolean isValid = true;
	
	/**
	 * Calls CSVFile's no-argument constructor so the parent parses nothing and this class does all
	 * the reading.
	 */
	protected AdvancedCSVFile() {
		super();
	}
	
	public AdvancedCSVFile(File file){
		this(file.getAbsolutePath(), DEFAULT_FIELD_SEPARATOR,null);
	}
	
	public AdvancedCSVFile(File file, String encoding){
		this(file.getAbsolutePath(), DEFAULT_FIELD_SEPARATOR,encoding);
	}

	public AdvancedCSVFile(File file, char separator){
		this(file.getAbsolutePath(), separator,null);
	}

	public AdvancedCSVFile(File file, char separator, int headerLines, boolean allowFooterRows){
		this(file.getAbsolutePath(), separator,null, headerLines, allowFooterRows, false);
	}
	
	public AdvancedCSVFile(String path){
		this(path, DEFAULT_FIELD_SEPARATOR,null);
	}
	
	/**
	 * Parses the whole reader with no header lines and strict column counts, and leaves closing
	 * the reader to the caller.
	 */
	public AdvancedCSVFile(Reader reader, char separator){
		parseFile(reader, separator, 0, false, false);		
	}
	
	public AdvancedCSVFile(String path, char separator, String encoding){
		this(path, separator, encoding, 0, false, false);
	}
	
	public AdvancedCSVFile(String path, char separator, String encoding, int headerLines, boolean allowFooterRows, boolean onlyFirstRow){
		
		InputStreamReader isReader = null;
		BufferedReader reader = null;
		
		try{
			if(encoding != null && !encoding.isEmpty()){
				isReader = new InputStreamReader(new FileInputStream(path), encoding);
				reader = new BufferedReader(isReader);
			}else{
				reader = UnicodeUtils.getBufferedReader(path);
			}
			
			parseFile(reader, separator, headerLines, allowFooterRows, onlyFirstRow);
		} 
		catch (IOException e){
			logger.log(Level.SEVERE, "Error parsing discovery file: " + path, e);
			isValid = false;
		} 
		catch (Exception e) {
			logger.log(Level.SEVERE, "Error parsing discovery file: " + path, e);
			isValid = false;
		}finally{
			// Both readers are closed whichever branch opened them; in the UnicodeUtils branch
			// isReader stays null.
			FileUtils.closeReader(reader);
			FileUtils.closeReader(isReader);
		}
	}
	
	protected void parseFile(Reader reader, char separator, int headerLines, boolean allowFooterRows, boolean onlyFirstRow){
		
		String[] pieces;
		boolean allowAnyMoreRows = true;
		// Numbering treats the field-name record as 1, so the first data row is 2; skipped header
		// lines are not counted.
		int rowNum = 2;
		
		try {			
			CSVReader csvReader = new CSVReader(reader,separator,'"');
			
			skipHeaderLines(csvReader, headerLines);
			// An early return here leaves the method before the empty-rows check and the
			// blank-column cleanup.
			if(!isValid){
				return;
			}
			
			assignFieldNames(csvReader);
			if(!isValid){
				return;
			}
			
			if(!onlyFirstRow){
				while ((pieces = csvReader.readNext()) != null){
					// The flag turns false at the first row with a wrong column count and stays
					// false, because parseRow returns either the value it was given or false. With
					// footers allowed, good, good, bad, bad keeps two rows, while good, bad, good
					// marks the file invalid.
					allowAnyMoreRows = parseRow(pieces, rowNum, allowFooterRows, allowAnyMoreRows);
					if(!isValid){
						return;
					}
					
					rowNum++;
				}
			}else{
				// Only one data row is read, and parseRow's return value is discarded, so the
				// footer message below is never logged in this mode.
				pieces = csvReader.readNext();
				if(pieces != null){
					parseRow(pieces, rowNum, allowFooterRows, allowAnyMoreRows);
					if(!isValid){
						return;
					}
				}
			}
			
			if(!allowAnyMoreRows){
				logger.info("File is valid, but have removed footer rows");
			}
			
			isValid = true;
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Error parsing discovery file", e);
			isValid = false;
		}
		
		// Also runs after a caught IOException, so a read failure with no rows read leaves the
		// file invalid.
		if(rows.size() == 0){
			// without data rows there is nothing to extract, so the file is invalid
			isValid = false;
			return;
		}
		
		if(isValid){
			deleteTrailingBlankColumns();
		}
	}
	
	/**
	 * Skips the given number of lines; marks the file invalid if it ends first.
	 */
	private void skipHeaderLines(CSVReader csvReader, int headerLines) throws IOException{
		
		for (int i = 0; i < headerLines; i++){
			String[] pieces = csvReader.readNext();
			if (pieces == null){
				isValid = false;
				return;	
			}
		}
	}
	
	/**
	 * Reads and trims the field names; marks the file invalid if there are none.
	 */
	private void assignFieldNames(CSVReader reader) throws IOException {
		
		fieldNames = reader.readNext();
		if(fieldNames == null){
			isValid = false;
			return;	
		}
	
		for (int i = 0; i < fieldNames.length; i++) {
			fieldNames[i] = org.apache.commons.lang.StringUtils.trim(fieldNames[i]);
		}
	}
	
	/**
	 * Adds the row if its column count matches the field names.
	 * 
	 * @return false once a row with a wrong column count has been found
	 */
	private boolean parseRow(String[] pieces, int rowNum, boolean allowFooterRows, boolean allowAnyMoreRows){
		
		boolean validRow = true;
		
		// A row with exactly one extra column whose last value is an empty string is cut back:
		// with three fields, the line a,b,c, gives four pieces and keeps a, b, c. A last value of
		// spaces is not cut and fails the count.
		if(pieces.length == fieldNames.length + 1 && pieces[pieces.length-1].isEmpty()){
			logger.warning("Row [" + rowNum + "] has [" + pieces.length + "] columns when expected ["
					+ fieldNames.length + "] columns.  Last column is blank so deleting it.");
			
			String[] newPieces = new String[fieldNames.length];
			System.arraycopy(pieces, 0, newPieces, 0, newPieces.length);
			pieces = newPieces;
		}
		else if(pieces.length != fieldNames.length){
			logger.warning("Row [" + rowNum + "] has [" + pieces.length + "] columns when expected ["
					+ fieldNames.length + "] columns.");
			validRow = false;
		}
		
		if(validRow){
			// A valid row after a wrong-sized one means the odd row was not a footer, so the whole
			// file fails.
			if(!allowAnyMoreRows){
				logger.warning("Found a valid row after finding a dodgy row so file is invalid.");
				isValid = false;
			}else{
				Row row = new Row(fieldNames, pieces, rowNum);
				rows.add(row);
			}
			
			return allowAnyMoreRows;
		}else{
			// With footers allowed, the odd row is dropped without failing the file.
			if(!allowFooterRows){
				isValid = false;
			}
			return false;
		}
	}
	
	/**
	 * Removes trailing columns whose header and values are all blank.
	 */
	private void deleteTrailingBlankColumns(){
		 
		// Walks back from the last column while headers are empty (they were trimmed on read);
		// each removal shortens fieldNames, so i keeps pointing at the current last column. A
		// non-empty header ends the walk.
		for(int i = fieldNames.length-1; i>=0; i--){
			if(fieldNames[i].isEmpty()){
				
				// true while every value in this column is blank
				boolean isBlankList = true;
				for(Row row : rows){
					if(!row.getFieldValue(i).trim().isEmpty()){
						isBlankList = false;
						break;
					}
				}
				if(isBlankList){
					deleteLastColumn();
					logger.info("Found a blank column [" + i + "] in the csv file so removed it");
				}else{
					logger.warning("Found a blank column header [" + i + "] but rest of the column is not blank");
					// An empty header over real data cannot be dropped, so the file is marked
					// invalid.
					isValid = false;
					return;
				}
			}else{
				return;
			}
		}
	}
	
	/**
	 * Drops the last column from the field names and every row.
	 */
	private void deleteLastColumn(){
		String[] newFieldNames = new String[fieldNames.length-1];
		System.arraycopy(fieldNames, 0, newFieldNames, 0, newFieldNames.length);
		fieldNames = newFieldNames;
		
		List<Row> newRows = new ArrayList<Row>();
		// Each Row is rebuilt over the shortened field names with its original row number, since
		// it was built with the old field-name array.
		for(Row row : rows){
			String[] newData = new String[fieldNames.length];
			for(int i=0; i<newData.length; i++){
				newData[i] = row.getFieldValue(i);
			}
			newRows.add(new Row(fieldNames, newData, row.getRowNum()));
		}
		rows = newRows;
	}
	
	public boolean isValid(){
		// The file also counts as invalid unless it has at least two columns left after trailing
		// blank columns are removed.
		return isValid && fieldNames.length > 1;
	}
}
