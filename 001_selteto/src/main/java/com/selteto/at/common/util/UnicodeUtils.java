package com.selteto.at.common.util;

import au.com.bytecode.opencsv.CSVWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.input.BOMInputStream;

public class UnicodeUtils {

	private static Logger logger = Logger.getLogger(UnicodeUtils.class.getName());

	private static final ByteOrderMark[] BOMS = new ByteOrderMark[] { ByteOrderMark.UTF_8, ByteOrderMark.UTF_16BE,
			ByteOrderMark.UTF_16LE };

	private UnicodeUtils() {
	}

	/**
	 * Returns a {@link BufferedReader} that is configured with the correct
	 * encoding, based on the BOM marker.
	 * 
	 * @param filename
	 * @return
	 * @throws IOException
	 * @throws UnsupportedEncodingException
	 */
	public static BufferedReader getBufferedReader(String filename) throws UnsupportedEncodingException, IOException {

		FileInputStream fis = new FileInputStream(filename);
		BOMInputStream bomin = new BOMInputStream(fis, BOMS);

		if (bomin.hasBOM()) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("BOM [" + bomin.getBOM() + "] [" + bomin.getBOMCharsetName() + "] detected in file ["
						+ filename + "]");
			}
			return new BufferedReader(new InputStreamReader(bomin, bomin.getBOMCharsetName()));
		} else {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("No BOM detected in file [" + filename + "]");
			}
			return new BufferedReader(new InputStreamReader(bomin));
		}
	}

	/**
	 * Returns a {@link CSVWriter} configured to UTF-8 with optional BOM marker.
	 * 
	 * @param outputFile
	 * @param separator
	 * @return
	 * @throws IOException
	 */
	public static CSVWriter getNewCSVWriter(File outputFile, char separator) throws IOException {

		return UnicodeUtils.getNewCSVWriter(new FileOutputStream(outputFile), separator);
	}

	/**
	 * Returns a {@link CSVWriter} configured to UTF-8 with optional BOM marker.
	 * 
	 * @param outputStream
	 * @param separator
	 * @return
	 * @throws IOException
	 */
	public static CSVWriter getNewCSVWriter(OutputStream outputStream, char separator) throws IOException {

		return UnicodeUtils.getNewCSVWriter(outputStream, separator, "UTF-8");
	}

	/**
	 * Returns a {@link CSVWriter} configured to the preferred name. Adds the
	 * BOM marker if it is available.
	 * 
	 * @param outputFile
	 * @param separator
	 * @param preferredEncoding
	 * @return
	 * @throws IOException
	 */
	public static CSVWriter getNewCSVWriter(File outputFile, char separator, String preferredEncoding)
			throws IOException {

		FileOutputStream outputStream = new FileOutputStream(outputFile);
		try {
			return UnicodeUtils.getNewCSVWriter(outputStream, separator, preferredEncoding);
		} catch (IOException e) {
			outputStream.close();
			throw e;
		}
	}

	/**
	 * Returns a {@link CSVWriter} configured to the preferred name. Adds the
	 * BOM marker if it is available.
	 * 
	 * @param outputStream
	 * @param separator
	 * @param preferredEncoding
	 * @return
	 * @throws IOException
	 */
	public static CSVWriter getNewCSVWriter(OutputStream outputStream, char separator, String preferredEncoding)
			throws IOException {
		ByteOrderMark bom = UnicodeUtils.getBOMForEncodingName(preferredEncoding);
		if (bom != null) {
			byte[] bytes = bom.getBytes();
			for (int i = 0; i < bytes.length; i++) {
				outputStream.write(bytes[i]);
			}
		}

		OutputStreamWriter writer = new OutputStreamWriter(outputStream, preferredEncoding);

		return new CSVWriter(writer, separator);
	}

	public static ByteOrderMark getBOMForEncodingName(String name) {
		for (ByteOrderMark bom : BOMS) {
			if (bom.getCharsetName().equals(name)) {
				return bom;
			}
		}
		return null;
	}
}
