package com.selteto.at.asset;

/**
 * Thrown when licence key details cannot be decoded or are invalid.
 *
 */
public class IconsException extends Exception
{
    public IconsException(String message)
    {
        super(message);
    }
    
    public IconsException()
    {
        super();
    }

}
