/*
 * Declares an ATObject subtype bound in XML as ImageBorder and synchronised at ENTERPRISE_4_3_5;
 * it adds no members.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="ImageBorder")
@Synchronisation(type = "ImageBorder", value = SynchronisationLevel.ENTERPRISE_4_3_5)
public class ImageBorder extends ATObject 
{
}
