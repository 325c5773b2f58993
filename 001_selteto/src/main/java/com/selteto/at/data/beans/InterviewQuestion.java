/*
 * Marks an ATObject subtype for synchronisation as InterviewQuestion at ENTERPRISE_4_1, adding no
 * members.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "InterviewQuestion", value = SynchronisationLevel.ENTERPRISE_4_1)
public class InterviewQuestion extends ATObject
{

}
