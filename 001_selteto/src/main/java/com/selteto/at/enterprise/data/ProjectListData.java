/*
 * Carries a list of projects back from a service call, together with the status code and message
 * inherited from ServerData.
 */
package com.selteto.at.enterprise.data;

import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.Project;

import java.util.List;

/**
 * <p>
 * Data transport object for a list of projects
 * </p>
 */
public class ProjectListData
        extends ServerData
{
    private List<Project> projects_;

    /**
     * Falls through to the deprecated ServerData constructor, which records profile id 0.
     */
    @Deprecated
    public ProjectListData()
    {
    }

    public ProjectListData( final SynchronisationLevel protocolVersion )
    {
        super( protocolVersion );
    }

    public ProjectListData( final String message, final int code )
    {
        super( message, code );
    }

    /**
     * @param projects the projects to set
     */
    public void setProjects( final List<Project> projects )
    {
        projects_ = projects;
    }

    /**
     * @return the projects
     */
    public List<Project> getProjects()
    {
        // Unlike the lists in SolutionListData, this list is not created on demand: it stays null
        // until setProjects is called.
        return projects_;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append( "ProjectListData {" );
        sb.append( "Code [" + getCode() + "]" );
        sb.append( " Message [" + getMessage() + "]" );
        // Prints null when no list was set.
        sb.append( " Projects [" + projects_ + "]" );
        sb.append( "}" );
        return sb.toString();
    }
}
