package com.selteto.at.asset;

/**
   * Represents the type of license key as determined by the principle features the licensee
   * is licenced to use.
   * <p>
   * Note: the member ordinals are indicative of the level of functionality. E.g
   * ARCHITECT is of greater functionality than ANALYST which is of greater functionality than 
   * AUDITOR. This is important for ordering and making comparisons.   
   *
   */
public enum LicenceLevel
{
	AUDITOR("Auditor"), ANALYST("Analyst"), ARCHITECT("Architect");

	private final String description;

	LicenceLevel(String description)
	{
		this.description = description;
	}

	public String getDescription()                { return description; }
}
