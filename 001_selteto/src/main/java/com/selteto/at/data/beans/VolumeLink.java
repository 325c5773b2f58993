/*
 * Records a directed link from a source node to a destination node within a solution, as a
 * synchronised object whose fields map to JSON under snake_case names. The four-argument
 * constructor stores its third argument as the project id through the inherited setter.
 * getParentId is overridden to report the source node id rather than a stored parent.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.rpc.Facet;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

/**
 * Class representing the link between two nodes in a volume drawing.
 * 
 */
@Synchronisation(type = "VolumeLink", value = SynchronisationLevel.ENTERPRISE_4_3, facet = Facet.SOLUTION)
public class VolumeLink extends ATObject {
  private static final char HASH_CODE_DELIM = '-';

  @JsonProperty("source_node_id")
  private String sourceNodeId;
  
  @JsonProperty("destination_node_id")
  private String destinationNodeId;
  
  @JsonProperty("solution_id")
  private String solutionId;
  
  public VolumeLink() {
  }
  
  public VolumeLink(String sourceId, String destinationId, String parentId, String solutionid) {
    this.sourceNodeId = sourceId;
    this.destinationNodeId = destinationId;
    this.solutionId = solutionid;
    // The parentId argument becomes the project id, not the parent id, because the parent is
    // always derived from sourceId.
    setProjectId(parentId);
  }
  
  public String getSourceNodeId() {
    return this.sourceNodeId;
  }
  
  /**
   * Sets the source VolumeNode which is the logical parent
   * within the logical containment hierarchy. 
   * 
   * @param sourceNodeId
   */
  public void setSourceNodeId(final String sourceNodeId) {
    this.sourceNodeId = sourceNodeId;
  }

  public String getDestinationNodeId() {
    return this.destinationNodeId;
  }
  
  /**
   * Sets the destination VolumeNode which is the logical child
   * within the logical containment hierarchy. 
   * 
   * @param destinationNodeId
   */
  public void setDestinationNodeId(final String destinationNodeId) {
    this.destinationNodeId = destinationNodeId;
  }
  
  public String getSolutionId() {
    return this.solutionId;
  }
  
  /**
   * Any parent id set through the inherited setter is ignored by this getter, so calling
   * setSourceNodeId also changes the reported parent.
   */
  @Override
  public String getParentId() {
    // The source node acts as the parent of the link.
    return getSourceNodeId();
  }
  
  public void setSolutionId(final String solutionId) {
    this.solutionId = solutionId;
  }
  
}
