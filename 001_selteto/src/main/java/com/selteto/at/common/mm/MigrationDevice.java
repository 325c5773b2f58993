/*
 * Immutable make-and-model pair, annotated so JAXB binds it as a "device" element through its
 * fields, whose equality ignores letter case.
 */
package com.selteto.at.common.mm;

import java.text.MessageFormat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "device")
@XmlAccessorType(XmlAccessType.FIELD)
public class MigrationDevice {
    private final String make;
    private final String model;

    /**
     * Required by {@link javax.xml.bind.JAXB}
     */
    @Deprecated
    private MigrationDevice() {
        // Both fields start null here and are filled in by JAXB.
        this.make = null;
        this.model = null;
    }

    public MigrationDevice(String make, String model) {
        this.make = make;
        this.model = model;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public boolean equals(Object object) {
        if ( object instanceof MigrationDevice) {
            MigrationDevice device = (MigrationDevice) object;

            // Reads the argument through its getters and compares case-insensitively, so "ACME"
            // and "acme" match.
            return device.getMake().equalsIgnoreCase(make)
                    && device.getModel().equalsIgnoreCase(model);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Lower-casing the joined fields keeps hashCode consistent with the case-insensitive
        // equals: "ACME"+"X1" and "acme"+"x1" hash alike.
        return (make + model).toLowerCase().hashCode();
    }

    public String toString() {
        return MessageFormat.format("{0}, {1}", make, model);
    }
}
