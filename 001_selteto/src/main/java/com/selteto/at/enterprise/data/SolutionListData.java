/*
 * Carries a list of solutions back from a service call, together with the ServerData status code
 * and message.
 */
package com.selteto.at.enterprise.data;

import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.Solution;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Data transport object for a list of solutions
 * </p>
 */
public class SolutionListData extends ServerData
{

    private List<Solution> solutions;

    /**
     * Goes through the deprecated ServerData constructor, which records profile id 0.
     */
    @Deprecated
    public SolutionListData()
    {
    }

    public SolutionListData( final SynchronisationLevel protocolVersion )
    {
        super( protocolVersion );
    }

    public SolutionListData( final String message, final int code )
    {
        super( message, code );
    }

    /**
     * @return the solutions
     */
    public List<Solution> getSolutions()
    {
        // The list is created on first access, so callers get an empty list rather than null, even
        // after setSolutions(null).
        if( null == solutions )
        {
            solutions = new ArrayList<Solution>();
        }
        return solutions;
    }

    /**
     * @param solutions the solutions to set
     */
    public void setSolutions( final List<Solution> solutions )
    {
        this.solutions = solutions;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append( "SolutionListData {Code [" ).append( getCode() ).append( "]" );
        sb.append( " Message [" ).append( getMessage() ).append( "]" );
        // Reads the field directly, so it prints null if the list was never set or read, where
        // getSolutions would report it as empty.
        sb.append( " Solutions [" ).append( solutions ).append( "]}" );
        return sb.toString();
    }

}
