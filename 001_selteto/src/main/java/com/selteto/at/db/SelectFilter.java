package com.selteto.at.db;

/**
 * <p>
 * Filters for use with DBAO interfaces.
 * </p>
 */
public class SelectFilter
{
    /** All objects that are not deleted */
    public static final String ALL_BUT_DELETED  = "ALL_BUT_DELETED";
    /** All new and changed objects */
    public static final String CHANGED          = "CHANGED";
    /** All objects changed later than current select filter time */
    public static final String SYNC_TIME        = "SYNC_TIME";
    /** Select by single object identifier */
    public static final String ID               = "ID";
    /** Select by list of object identifiers */
    public static final String ID_LIST          = "ID_LIST";
    /** Select by parent object that must be of exactly the same type */
    public static final String PARENT           = "PARENT";
    /** Used by projects */
    public static final String ALLPROJECT       = "ALLPROJECT";
    /** For objects with parents. Exclude objects with no parent */
    public static final String NULLPARENT       = "NULLPARENT";
    /** Clientside ID */
    public static final String CLIENT_ID        = "CLIENT_ID";
    /** Object is new and has only a clientside id */
    public static final String CLIENT_NEW       = "CLIENT_NEW";
    /**
     * Server object that becase clientside objects do not know the objects state
     * server defaults to all objects that have a zero revision.
     */
    public static final String SERVER_NEW       = "SERVER_NEW";

    private final String       type;
    private long               syncTime;

    /**
     * @param type the select filter type
     */
    public SelectFilter( final String type )
    {
        this.type = type;
    }

    /**
     * @param type the select filter type
     * @param syncTime the sync time
     */
    public SelectFilter( final String type, final long syncTime )
    {
        this( type );
        this.syncTime = syncTime;
    }

    /**
     * @return the syncTime
     */
    public long getSyncTime()
    {
        return syncTime;
    }

    /**
     * @return the selectFilter
     */
    public String getSelectFilterType()
    {
        return type;
    }
}
