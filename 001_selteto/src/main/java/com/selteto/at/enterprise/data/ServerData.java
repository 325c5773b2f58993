/*
 * Base result of a service call. It holds a status code, an optional message with parameters, and
 * the id of the synchronisation level the result was built for. Constructors taking a message
 * record the current level, and those taking a SynchronisationLevel record that level's id.
 * getProfile turns the stored id back into a level on each call.
 */
package com.selteto.at.enterprise.data;

import com.selteto.at.common.rpc.SynchronisationLevel;

import java.io.Serializable;

/**
 * <p>
 * Base for all return types from a webservice call. A webservice call can return error as well as the expected return type.
 * </p>
 */
public class ServerData
        implements Serializable
{
    // Status codes.
    public static final int SC_OK = 0;
    public static final int SC_CONNECTION_FAILED = 1;
    public static final int SC_MODULE_NOT_RUNNING = 2;

    public static final int SC_INVALID_LOGIN = 1001;
    public static final int SC_DATABASE_ERROR = 1003;
    public static final int SC_LOGIN_DISABLED = 1004;
    public static final int SC_LOGIN_EXPIRED = 1005;
    public static final int SC_NO_PERMISSION = 1006;
    public static final int SC_UNEXPECTED_PROBLEM = 1007;

    private String message_;
    /**
     * Defaults to 0, which equals SC_OK, so an instance whose code is never set reports isOK as
     * true.
     */
    private int code_;
    private String[] messageParams;
    /**
     * Final, and set only by the private constructor that every public constructor reaches.
     */
    private final int profile;

    /**
     * Do not use; uses profile id 0.
     */
    @Deprecated
    public ServerData()
    {
        this( 0 );
    }

    public ServerData( final String message )
    {
        // A message given without a code counts as a success.
        this( message, SC_OK );
    }

    public ServerData( final String message, final int code )
    {
        this( SynchronisationLevel.getCurrentLevelId() );
        setMessage( message );
        setCode( code );
    }

    private ServerData( final int profile )
    {
        this.profile = profile;
    }

    public ServerData( final SynchronisationLevel protocolVersion )
    {
        this( SynchronisationLevel.getLevel( protocolVersion ) );
    }

    public void setMessage( final String message )
    {
        message_ = message;
    }

    public String getMessage()
    {
        return message_;
    }

    public void setCode( final int code )
    {
        code_ = code;
    }

    public int getCode()
    {
        return code_;
    }

    public void setMessageParams( final String[] params )
    {
        messageParams = params;
    }

    public String[] getMessageParams()
    {
        // Returns a new empty array when no parameters were set, so callers never get null.
        return messageParams == null ? new String[ 0 ] : messageParams;
    }

    public boolean isOK()
    {
        return code_ == SC_OK;
    }

    public boolean hasMessage()
    {
        return message_ != null;
    }

    public SynchronisationLevel getProfile()
    {
        return SynchronisationLevel.getLevel( profile );
    }
}
