/*
 * Serializable pair of an image file name and a type string; Jackson maps the fields to file_name
 * and type through their annotations, using the no-argument constructor before filling them.
 */
package com.selteto.at.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

public class ImageDescriptor
   implements Serializable
{
   @JsonProperty("file_name")
   private String fileName_;
   @JsonProperty("type")
   private String type_;

   public ImageDescriptor()
   {
   }

   public ImageDescriptor(String fileName, String type)
   {
      fileName_ = fileName;
      type_ = type;
   }

   public String getFileName()
   {
      return fileName_;
   }

   public void setFileName(String fileName)
   {
      fileName_ = fileName;
   }

   public String getType()
   {
      return type_;
   }

   public void setType(String type)
   {
      type_ = type;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (obj == this) return true;
      if (!(obj instanceof ImageDescriptor)) return false;
      ImageDescriptor image = (ImageDescriptor) obj;
      // This instance's fields must be non-null since equals is called on them; the other's may be
      // null and then compare unequal.
      return fileName_.equals(image.fileName_) && type_.equals(image.type_);
   }

   @Override
   public int hashCode()
   {
      return Objects.hash(fileName_, type_);
   }

   @Override
   public String toString()
   {
      StringBuilder builder = new StringBuilder();
      builder.append("ImageDescriptor {");
      builder.append(" FileName [" + fileName_ + "]");
      builder.append(" Type [" + type_ + "]");
      builder.append("}");
      return builder.toString();
   }
}
