package com.selteto.at.common.mm;

/**
 * Checked exception for version data that cannot be read, parsed or matched to its catalogue; only
 * this package can construct it.
 */
public class MMVersionException extends Exception {
    MMVersionException(String message) {
        super(message);
    }

    MMVersionException(String message, Throwable rootCause) {
        super(message, rootCause);
    }
}
