/*
 * Declares a SolutionKey subtype bound in XML as FutureKey and synchronised under the solution
 * facet at ENTERPRISE_4_3_5; it adds no members of its own.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Facet;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="FutureKey")
@Synchronisation(type = "FutureKey", value = SynchronisationLevel.ENTERPRISE_4_3_5, facet=Facet.SOLUTION)
public class FutureKey extends SolutionKey 
{
}
