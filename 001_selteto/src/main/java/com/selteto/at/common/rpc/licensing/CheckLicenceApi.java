package com.selteto.at.common.rpc.licensing;

/**
 * Represents licence checking operations.
 */
public interface CheckLicenceApi {

    /**
     * @param parameters the licence to check
     * @return A result indicating the success of the licence check, if this is the case, or the licence check failures
     *  that occurred.
     */
    LicenceCheckResult checkClientLicence(CheckLicenceParameters parameters);
}
