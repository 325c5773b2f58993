/*
 * Immutable, serializable carrier of a serial number, licence key and minimum licence level for
 * checkClientLicence, stamped with a fixed version of 1.
 */
package com.selteto.at.common.rpc.licensing;

import com.selteto.at.asset.LicenceLevel;
import com.selteto.at.common.util.Validation;

import java.io.Serializable;

/**
 * Represents licence information passed from client to the licence check API.
 */
public class CheckLicenceParameters implements Serializable {

    private final int version = 1;
    private final String serialNumber;
    private final String licenceKey;
    private final LicenceLevel minimumLicenceLevel;

    public CheckLicenceParameters(String serialNumber, String licenceKey, LicenceLevel minimumLicenceLevel) {
        // Serial number and key go through Validation.notNull; the minimum level does not and is
        // stored as given, null included.
        this.serialNumber = Validation.notNull(serialNumber);
        this.licenceKey = Validation.notNull(licenceKey);
        this.minimumLicenceLevel = minimumLicenceLevel;
    }

    public int getVersion() {
        return version;
    }

    public String getLicenceKey() {
        return licenceKey;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public LicenceLevel getMinimumLicenceLevel() {
        return minimumLicenceLevel;
    }
}
