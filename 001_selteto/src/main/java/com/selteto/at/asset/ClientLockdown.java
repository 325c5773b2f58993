/*
 * Lists client lockdown kinds, each with a display description; FeatureCode stores XEROX as a
 * single bit and NONE as its absence.
 */
package com.selteto.at.asset;

/**
 * Types of client lockdowns.
 */
public enum ClientLockdown
{
    NONE("None"),
    XEROX("Xerox");

    /** The string representation of the lockdown. Never null. */
    private final String description;

    private ClientLockdown(final String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }
}
