/*
 * Builds one XML element as text from a tag, attributes kept in insertion order, optional child
 * content appended as raw text, and a close flag that picks the ending. The text is assembled
 * fresh on each getStringBuffer or toString call, so attributes, children and close() may be added
 * in any order beforehand.
 */
package com.selteto.at.common.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class XMLBuilder {

  private List<String[]> attributes = new ArrayList<>();
  private String tag;
  private StringBuffer childXML;
  private boolean close;

  public XMLBuilder(String tag) {
    this.tag = CommonUtils.convertKeyToXML(tag);
  }

  public XMLBuilder addAttributes(Map<String, String> attributesMap) {

    Iterator<Entry<String, String>> it = attributesMap.entrySet().iterator();

    while (it.hasNext()) {
      Entry<String, String> entry = it.next();
      addAttribute(entry.getKey(), entry.getValue());
    }
    return this;
  }

  public XMLBuilder addAttribute(String name, String value) {
    attributes.add(new String[]{name, value});
    return this;
  }

  /**
   * With children: "<t a="v">kids" plus "</t>" only if closed; without children: "<t a="v"/>" if
   * closed, else an open start tag "<t a="v">". Names are written as given; only values go through
   * convertValueToXML.
   */
  public StringBuffer getStringBuffer() {
    StringBuffer xmlStrBuf = new StringBuffer("<" + tag);
    for (String[] attribute : attributes) {
      xmlStrBuf.append(" " + attribute[0] + "=\"");
      xmlStrBuf.append(CommonUtils.convertValueToXML(attribute[1]) + "\"");
    }
    if (childXML != null) {
      xmlStrBuf.append(">");
      xmlStrBuf.append(childXML);
      if (close) {
        xmlStrBuf.append("</" + tag + ">");
      }
    } else {
      if (close) {
        xmlStrBuf.append("/>");
      } else {
        xmlStrBuf.append(">");
      }
    }
    return xmlStrBuf;
  }

  public void close() {
    close = true;
  }

  public void addChildXML(Object childXMLToAdd) {
    if (childXML == null) {
      childXML = new StringBuffer();
    }
    // Appends the object's string form without conversion.
    childXML.append(childXMLToAdd);
  }

  @Override
  public String toString() {
    return getStringBuffer().toString();
  }

}
