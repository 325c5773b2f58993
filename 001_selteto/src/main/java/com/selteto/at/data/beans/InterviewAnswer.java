/*
 * Marks an ATObject subtype for synchronisation as InterviewAnswer at ENTERPRISE_4_1, adding no
 * members.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "InterviewAnswer", value = SynchronisationLevel.ENTERPRISE_4_1)
public class InterviewAnswer extends ATObject
{

}
