/*
 * Lists the feature types, each with a display name returned by toString and a small numeric code
 * looked up by fromCode. These codes are 0 to 3 and are separate from FeatureCode's bit masks,
 * which give bits only to DEMO (0x02) and REPORTING (0x10).
 */
package com.selteto.at.asset;

import com.selteto.at.common.util.Validation;

import java.text.MessageFormat;

/**
 * Types of features.
 *
 */
public enum FeatureTypes
{
	DEMO("Demo", 0),
	REPORTING("Reporting", 1),
    WORKFLOW("Workflow", 2),
    ADR("ADR", 3);
	
	/**
	 * The string representation of the feature type.
	 * Can be not null.
	 */
	private String description;

    /** Must be within [0, 255]. */
    private int code;

    private FeatureTypes(final String name, final int code)
    {
        this.description = name;
        // Checked when each constant is created, during class initialisation.
        this.code = Validation.checkRange(code, 0, 0xFF);
    }

    @Override
    public String toString()
    {
        return this.description;
    }
    
    
    public int getCode()
    {
        return this.code;
    }
    
    /**
     * A linear search over values(). For example, code 2 returns WORKFLOW, while a code outside 0
     * to 3 throws IllegalStateException instead of returning null.
     */
    public static FeatureTypes fromCode(final int code)
    {
    	for (final FeatureTypes featureType : FeatureTypes.values()) {
    		if (code == featureType.getCode()) return featureType;
    	}
    	
    	throw new IllegalStateException(MessageFormat.format("Unrecognised FeatureTypes: code [{0}]", code));
    }
}
