/*
 * Base64 encoding of text, handed to java.util.Base64.
 */
package com.selteto.at.util;

import java.nio.charset.Charset;
import java.util.Base64;

public class Base64EncoderDecoder {

  /**
   * Encodes the text's bytes in the named charset as Base64.
   */
  public String encodeBase64(String text, String charsetName) {
    return Base64.getEncoder().encodeToString(text.getBytes(Charset.forName(charsetName)));
  }
}
