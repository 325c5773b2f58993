/*
 * Solution-facet metadata type, adding nothing to AbstractAssetMetadata beyond its synchronisation
 * tag.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Facet;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "SolutionAssetMetadata", value = SynchronisationLevel.ENTERPRISE_4_3, facet = Facet.SOLUTION)
public class SolutionAssetMetadata extends AbstractAssetMetadata {

}
