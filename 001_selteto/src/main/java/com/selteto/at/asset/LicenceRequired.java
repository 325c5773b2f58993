package com.selteto.at.asset;

/**
 * Indicator related to the requirement of a licence to the service
 * or UI item(s).
 *
 */
public enum LicenceRequired
{
    /** a licence is required before service or UI item(s) can be used. */
    LICENCE_REQUIRED,
    /** a licence is not required for the service or UI item(s) to function*/
    LICENCE_NOT_REQUIRED
    
}
