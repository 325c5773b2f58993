/*
 * Models a connector from an origin object to a destination object. The origin is stored as the
 * inherited parent id, and the destination is kept in the inherited attribute map under the
 * DESTINATION_ID key.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "WorkflowConnector", value = SynchronisationLevel.ENTERPRISE_4_1)
public class WorkflowConnector
    extends ATObject {
  public static final String DESTINATION_ID = "DESTINATION_ID";

  @Deprecated
  public WorkflowConnector() {
  }
  
  @Deprecated
  public WorkflowConnector(final String originId) {
    this.setParentId( originId );
  }
  
  public WorkflowConnector(final String originId, final String destinationId) {
    // The destination can be set only here, since setDestinationId is private and the one-argument
    // constructors leave it unset.
    this( originId );
    this.setDestinationId( destinationId );
  }
  
  public String getOriginId() {
    return getParentId();
  }

  public void setOriginId(final String originId) {
    setParentId( originId );
  }

  public String getDestinationId() {
    return getAttributes().get( DESTINATION_ID );
  }

  private void setDestinationId(final String destinationId) {
    getAttributes().put( DESTINATION_ID, destinationId );
  }

}
