/*
 * Carries project and solution sync logs back from a service call, together with the ServerData
 * status code and message. Both lists are created empty on first read when unset, so the getters
 * never return null. toString reads the fields directly and so shows null for a list that was
 * never set or read.
 */
package com.selteto.at.enterprise.data;

import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ProjectSyncLog;
import com.selteto.at.data.beans.SolutionSyncLog;

import java.util.ArrayList;
import java.util.List;

public class SyncLogListData extends ServerData
{

    private List<ProjectSyncLog> projectSyncLogs;
    private List<SolutionSyncLog> solutionSyncLogs;

    /**
     * Goes through the deprecated ServerData constructor, which records profile id 0.
     */
    @Deprecated
    public SyncLogListData()
    {
    }

    public SyncLogListData( final SynchronisationLevel protocolVersion )
    {
        super( protocolVersion );
    }

    public SyncLogListData( final String message, final int code )
    {
        super( message, code );
    }

    /**
     * @return the projectSyncLogs
     */
    public List<ProjectSyncLog> getProjectSyncLogs()
    {
        // After setProjectSyncLogs(null), the next read installs a fresh empty list.
        if( null == projectSyncLogs )
        {
            projectSyncLogs = new ArrayList<ProjectSyncLog>();
        }
        return projectSyncLogs;
    }

    /**
     * @param projectSyncLogs the projectSyncLogs to set
     */
    public void setProjectSyncLogs( final List<ProjectSyncLog> projectSyncLogs )
    {
        this.projectSyncLogs = projectSyncLogs;
    }

    /**
     * @return the solutionSyncLogs
     */
    public List<SolutionSyncLog> getSolutionSyncLogs()
    {
        if( null == solutionSyncLogs )
        {
            solutionSyncLogs = new ArrayList<SolutionSyncLog>();
        }
        return solutionSyncLogs;
    }

    /**
     * @param solutionSyncLogs the solutionSyncLogs to set
     */
    public void setSolutionSyncLogs( final List<SolutionSyncLog> solutionSyncLogs )
    {
        this.solutionSyncLogs = solutionSyncLogs;
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        // Unlike ProjectListData and SolutionListData, this text leaves out the code and message.
        builder.append( "SyncLogListData [projectSyncLogs=" );
        builder.append( projectSyncLogs );
        builder.append( ", solutionSyncLogs=" );
        builder.append( solutionSyncLogs );
        builder.append( "]" );
        return builder.toString();
    }

}
