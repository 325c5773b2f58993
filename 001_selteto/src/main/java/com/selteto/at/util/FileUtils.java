/*
 * File helpers for the library: whole-file byte reads and writes, quiet closing of readers, and
 * turning free text into a name that is legal for a file or folder. The byte work is handed to
 * commons-io.
 */
package com.selteto.at.util;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class for basic file operations.
 */
public class FileUtils {

  private static final Logger logger = Logger.getLogger(FileUtils.class.getName());

  /**
   * Characters that are not allowed in a file or folder name on the platforms the data travels to.
   */
  private static final String ILLEGAL_NAME_CHARACTERS = "[\\\\/:*?\"<>|]";

  private FileUtils() {
  }

  /**
   * Reads a whole file. A file that can't be read is logged and gives null, which callers that
   * decrypt the bytes report as a failed decryption.
   */
  public static byte[] readBytes(File file) {
    try {
      return org.apache.commons.io.FileUtils.readFileToByteArray(file);
    } catch (IOException e) {
      logger.log(Level.WARNING, "Failed to read file: " + file, e);
      return null;
    }
  }

  /**
   * Writes the bytes as the whole content of the file, creating its parent folders as needed.
   */
  public static void writeBytes(byte[] data, File file) throws IOException {
    org.apache.commons.io.FileUtils.writeByteArrayToFile(file, data);
  }

  /**
   * Closes the reader, if any, ignoring a failure to close.
   */
  public static void closeReader(Reader reader) {
    if (reader == null) {
      return;
    }
    try {
      reader.close();
    } catch (IOException e) {
      logger.log(Level.FINE, "Failed to close reader", e);
    }
  }

  /**
   * Replaces each character that a file or folder name may not hold with an underscore.
   */
  public static String getLegalName(String name) {
    return name.replaceAll(ILLEGAL_NAME_CHARACTERS, "_");
  }
}
