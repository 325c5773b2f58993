/*
 * Holds a floor's scale text and image file name as XML attributes on an ATObject, plus constants
 * for a volume bin type name and its default X and Y.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="Floor")
@Synchronisation(type = "Floor", value = SynchronisationLevel.BASELINE)
public class Floor extends ATObject 
{
  public static final String VOLUME_BIN_TYPE_NAME = "volumeBin";
  
  public static final int DEFAULT_VOLUME_BIN_X = 160;
  public static final int DEFAULT_VOLUME_BIN_Y = 220;
  
  /**
   * The field is marshalled as scale and the getter separately as scaleAsString, so output carries
   * the value twice; a null field gives an empty scaleAsString.
   */
  @XmlAttribute(name="scale")
  private String scaleAsString_;
  
  /**
   * Starts empty rather than null, so getImageFile returns an empty string until set; setImageFile
   * still accepts null.
   */
  private String imageFileName_ = "";
  
  @XmlAttribute(name="scaleAsString")
  public String getScaleAsString()
  {
    return scaleAsString_ != null ? scaleAsString_ : "";
  }

  public void setScaleAsString( String scale )
  {
    scaleAsString_ = scale;
  }
  
  public void setImageFile(String fileName) 
  { 
    imageFileName_ = fileName;
  }

  @XmlAttribute(name="imageFile")
  public String getImageFile() 
  {
    return imageFileName_;
  }
}
