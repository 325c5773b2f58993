/*
 * Declares remote calls that return a project's EnterpriseObjectData from the server, together
 * with the status call inherited from RPCServiceInterface.
 */
package com.selteto.at.common.rpc.service.enterprise;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.rpc.service.RPCServiceInterface;
import com.selteto.at.enterprise.data.Credentials;
import com.selteto.at.enterprise.data.EnterpriseObjectData;

/**
 * Service providing the functionality the get ALL project-related data
 * or just changes since a given revision number
 * 
 *
 */
public interface GetServerProjectChanges extends RPCServiceInterface{

	/**
	 * Marked deprecated at the BASELINE level; it selects data by a project id and a revision
	 * number rather than by a data object.
	 */
	@Deprecated
	@Synchronisation(SynchronisationLevel.BASELINE)
	EnterpriseObjectData getServerData( String projectId, long givenRevision, Credentials credentials );
	
	@Synchronisation(SynchronisationLevel.ENTERPRISE_4_0)
	EnterpriseObjectData getServerChanges( Credentials credentials, EnterpriseObjectData data );
}
