package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An entire building.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="Building")
@Synchronisation(type="Building", value=SynchronisationLevel.BASELINE)
public class Building extends ATObject
{
   /**
    * Default constructor as required by JAXB
    */
   public Building()
   {
   }
}
