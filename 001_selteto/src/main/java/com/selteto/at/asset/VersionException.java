package com.selteto.at.asset;

/**
 * Exception to notify problem(s) with a version.
 *
 * @see com.selteto.at.asset.Version
 */
public class VersionException extends Exception
{
    public VersionException(String message)
    {
        super(message);
    }
}
