/*
 * Base holding a GUID id, with equality and hashing defined by that GUID; JAXB writes it as a guid
 * element.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.util.GUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class encapsulates a type-safe ID.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="AbstractTypesafeIDObject")
public abstract class AbstractTypesafeIDObject
{
   @XmlElement(name="guid")
   private GUID guid;
   /**
    * Cached hash, null until hashCode first runs.
    */
   private Integer hashCode;

   protected AbstractTypesafeIDObject()
   {
   }

   protected AbstractTypesafeIDObject(GUID guid)
   {
      this.guid = guid;
   }

   /**
    * @return the guid
    */
   public GUID getId()
   {
      return guid;
   }

   /**
    * @param guid the guid to set
    */
   public void setId(GUID guid)
   {
      this.guid = guid;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (obj instanceof AbstractTypesafeIDObject)
      {
         AbstractTypesafeIDObject other = (AbstractTypesafeIDObject) obj;
         // Two objects with null GUIDs are equal; a null GUID never equals a non-null one.
         if (guid == null)
         {
            return other.guid == null;
         }
         else
         {
            return guid.equals(other.guid);
         }
      }
      else
      {
         return false;
      }
   }

   @Override
   public int hashCode()
   {
      // Computed once and reused; a GUID set after the first call does not change the result, so
      // set the id before the object enters a hash-based collection.
      if (hashCode == null)
      {
         if (guid != null)
         {
            hashCode = guid.hashCode();
         }
         else
         {
            hashCode = super.hashCode();
         }
      }
      return hashCode;
   }
}
