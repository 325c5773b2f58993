/*
 * Marks an ATObject subtype for synchronisation as Interview at ENTERPRISE_4_1, adding no members.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "Interview", value = SynchronisationLevel.ENTERPRISE_4_1)
public class Interview extends ATObject
{

}
