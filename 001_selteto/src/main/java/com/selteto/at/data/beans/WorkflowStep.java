/*
 * Adds a type name to the shared ATObject base. It stays null until setTypeName is called, and the
 * id constructor passes its id to the base class.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

@Synchronisation(type = "WorkflowStep", value = SynchronisationLevel.ENTERPRISE_4_1)
public class WorkflowStep
    extends ATObject {

  private String typeName;
  
  public WorkflowStep() {
  }

  public WorkflowStep(final String id) {
    super(id);
  }
  
  public String getTypeName() {
    return this.typeName;
  }
  
  public void setTypeName(final String typeName) {
    this.typeName = typeName;
  }
  
}
