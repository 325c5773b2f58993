package com.selteto.at.common.rpc;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents information required to correctly interpret XML elements used to synchronise data between the client and
 * the server.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Synchronisation {

    /**
     * (Required) Specifies the lowest {@link SynchronisationLevel} at which a class may be created.
     */
    SynchronisationLevel value();

    /**
     * Specifies the name under which the class may be found in the XML interface, e.g. "DeviceSymbol" will
     * be used as the opening element name "&lt;DeviceSymbol &gt;" in final XML.
     */
    String type() default "";

    /**
     * (Optional) Specifies names that should be mapped to the same class when deserializing from historical versions,
     * e.g. equating "DeviceType" with "Device".
     */
    String[] legacyTypes() default {};

    /**
     * (Optional) Specifies which "Facet" of the object tree the type belongs to. The default is a project.
     */
    Facet facet() default Facet.PROJECT;
}
