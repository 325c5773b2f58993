/*
 * Metadata type tagged for synchronisation under the solution facet, adding nothing to
 * AbstractAssetMetadata.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Facet;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "ProjectAssetMetadata", value = SynchronisationLevel.ENTERPRISE_4_3, facet = Facet.SOLUTION)
public class ProjectAssetMetadata extends AbstractAssetMetadata {

}
