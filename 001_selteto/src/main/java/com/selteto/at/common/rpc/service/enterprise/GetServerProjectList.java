/*
 * Declares remote calls, each tagged with its synchronisation level, that list projects for the
 * given credentials, and the solutions and sync logs of one project or of one solution within it.
 */
package com.selteto.at.common.rpc.service.enterprise;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.rpc.service.RPCServiceInterface;
import com.selteto.at.enterprise.data.Credentials;
import com.selteto.at.enterprise.data.ProjectListData;
import com.selteto.at.enterprise.data.SolutionListData;
import com.selteto.at.enterprise.data.SyncLogListData;

/**
 * Service providing the functionality the get a list of projects, solutions etc from the server
 * 
 *
 */
public interface GetServerProjectList extends RPCServiceInterface{

	@Synchronisation(SynchronisationLevel.BASELINE)
	ProjectListData getServerData( Credentials credentials );
	
	@Synchronisation(SynchronisationLevel.ENTERPRISE_4_3)
	SolutionListData getProjectSolutionList( Credentials credentials, String projectId );
	
	/**
	 * Both sync log calls return SyncLogListData; the solution variant below narrows the list by a
	 * solution id in addition to the project id.
	 */
	@Synchronisation(SynchronisationLevel.ENTERPRISE_4_3_10)
	SyncLogListData getProjectSyncLogList( Credentials credentials, String projectId );

	@Synchronisation(SynchronisationLevel.ENTERPRISE_4_3_10)
	SyncLogListData getSolutionSyncLogList( Credentials credentials, String projectId, String solutionId );
}
