/*
 * Keeps a workflow's project id and parent id equal: either setter writes the same value to both.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "Workflow", value = SynchronisationLevel.ENTERPRISE_4_1)
public class Workflow
    extends ATObject {
  public Workflow() {
    super();
  }
  
  public Workflow(final String id) {
    super( id );
  }
  
  @Override
  public void setProjectId( String projectId ) {
    // The project id and the parent id of a workflow are kept identical.
    setParentId( projectId );
  }
  
  @Override
  public void setParentId(String parentId) {
    // Both calls go to the superclass setters; calling this class's setProjectId here would
    // recurse back into setParentId without end.
    super.setParentId( parentId );
    super.setProjectId( parentId );
  }

}
