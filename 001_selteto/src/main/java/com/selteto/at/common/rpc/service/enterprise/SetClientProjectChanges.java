/*
 * Declares one remote call that sends the client's EnterpriseObjectData with credentials and
 * receives a new EnterpriseObjectData back, alongside the inherited status call.
 */
package com.selteto.at.common.rpc.service.enterprise;

import com.selteto.at.common.rpc.service.RPCServiceInterface;
import com.selteto.at.enterprise.data.Credentials;
import com.selteto.at.enterprise.data.EnterpriseObjectData;

/**
 * Service for updating project-related data on the server
 * This is implemented as requiring one single EnterpriseObjectData object which then needs to respond with a new one
 *
 */
public interface SetClientProjectChanges extends RPCServiceInterface {

	EnterpriseObjectData getServerData( EnterpriseObjectData clientData, Credentials credentials );
	
}
