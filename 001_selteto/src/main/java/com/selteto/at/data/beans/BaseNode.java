/*
 * Base of the nodes placed on a floor: an ATObject with an x and y position and the name of the
 * equipment type it shows. JAXB binds the position and type as attributes of the node element,
 * and Jackson reads and writes them under their annotated names.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A positioned memory-model object.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="BaseNode")
public class BaseNode
   extends ATObject
{
   @JsonProperty("x")
   private int x_;

   @JsonProperty("y")
   private int y_;

   @JsonProperty("equipment_type_name")
   private String equipmentTypeName_;

   @XmlAttribute(name="x")
   public int getX()
   {
      return x_;
   }

   public void setX(int x)
   {
      this.x_ = x;
   }

   @XmlAttribute(name="y")
   public int getY()
   {
      return y_;
   }

   public void setY(int y)
   {
      this.y_ = y;
   }

   @XmlAttribute(name="equipmentTypeName")
   public String getEquipmentTypeName()
   {
      return equipmentTypeName_;
   }

   public void setEquipmentTypeName(String equipmentTypeName)
   {
      this.equipmentTypeName_ = equipmentTypeName;
   }
}
