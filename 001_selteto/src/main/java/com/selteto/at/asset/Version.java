/*
 * Represents a major.minor.patch version with an optional release type, internal-release
 * description and build date. Whether each part lies in 0-255 is worked out once in the
 * constructors and kept in isValid. The string constructor marks bad input as invalid rather than
 * throwing. toHash writes the three parts as hex through CommonUtils.byte2hex, and fromHash reads
 * them back from a hex number, throwing VersionException when parsing fails or the result is
 * invalid. Equality, hashing and ordering use only the three numeric parts.
 */
package com.selteto.at.asset;

import com.selteto.at.common.util.CommonUtils;

import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Class to represent a version number in the form of <major>.<minor>.<patch>.
 *
 *
 */
public class Version implements Comparable<Version>
{
    public enum VersionType
    {
        DEV_BUILD,
        INTERNAL_RELEASE,
        LIVE_RELEASE
    }

    private VersionType versionType;
    private int major;
    private int minor;
    private int patch;
    private String internalReleaseDescription;
    private String buildDate;
    private boolean isValid;

    public Version(String stringRepresentation)
    {
        try
        {
            StringTokenizer tokenizer   = new StringTokenizer(stringRepresentation, ".");
	        major = Integer.parseInt(tokenizer.nextToken());
	        minor = Integer.parseInt(tokenizer.nextToken());
	        patch = Integer.parseInt(tokenizer.nextToken());
        }
        catch (Exception exception)
        {
            this.isValid = false;
            return;
        }

        this.isValid = isValidRange(major, minor, patch);
    }

    /**
     * Constructor for creating a release version
     *
     */
    public Version(int major, int minor, int patch)
    {
        this(VersionType.LIVE_RELEASE, major, minor, patch, "", "");
    }


    /**
     * Constructor for creating a special release version
     *
     */
    public Version(VersionType versionType,
                   int major, 
                   int minor,
                   int patch,
                   String internalReleaseDescription,
                   String buildDate)
    {
        this.versionType = versionType;
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.internalReleaseDescription = internalReleaseDescription;
        this.buildDate = buildDate;
        this.isValid = isValidRange(major, minor, patch);
    }

    /**
     * Each part must lie in 0 to 255, the range a single byte holds.
     */
    private boolean isValidRange(int major, int minor, int patch)
    {
        return ((major >= 0) && (major <= 255) &&
				(minor >= 0) && (minor <= 255) &&
				(patch >= 0) && (patch <= 255));
    }

    /**
     * @return true if the major, minor and patch versions are within the range 0 to 255.
     */
    public boolean isValid()
    {
        return isValid;
    }

    /**
     * @return the major version.
     */
    public int getMajorVersion()
    {
        return major;
    }

    /**
     * @return the minor version.
     */
    public int getMinorVersion()
    {
        return minor;
    }

	public int getPatchVersion()
	{
		return patch;
	}

    /**
     * @return a String representation of the build date.
     */
    public String getBuildDate()
    {
        return buildDate;
    }

    public VersionType getVersionType()
    {
        return this.versionType;
    }

    /**
     * @return  <code>true</code> iff this version object represents an application demo.
     * <code>false</code> otherwise.
     */
    public boolean isDemo()                      { return major == 0 && minor == 0 && patch == 0;    }

    public String toHash()
    {
        String hash = CommonUtils.byte2hex(major) + CommonUtils.byte2hex(minor) + CommonUtils.byte2hex(patch);

        return hash;
    }

    /**
     * Reads the parsed number as three byte fields: bits 16-23 give major, 8-15 minor and 0-7
     * patch. For example, "010203" gives 1.2.3. Text that is not hex or is too large for an int
     * becomes a VersionException.
     */
    public static Version fromHash(String hash) throws VersionException
    {
        Version version = null;

        try
        {
	        int versionAsInt	= Integer.parseInt(hash, 16);
	        int bitmask			= 0xFF;
	        int major			= (versionAsInt >> 16)	& bitmask;
	        int minor			= (versionAsInt >> 8)	& bitmask;
	        int patch			= versionAsInt 			& bitmask;

	        version = new Version(major, minor, patch);
        }
        catch (Exception ex)
        {
            throw new VersionException("Invalid Hash");
        }

        if(version != null && !version.isValid())
        {
            throw new VersionException("Invalid Hash");
        }

        return version;
    }

    /**
     * A dev build shows only major.minor, and an internal release adds its description. Any other
     * type, including the null left by the string constructor, shows major.minor.patch.
     */
    public String getDisplayVersion()
    {
        if (versionType == VersionType.DEV_BUILD)
        {
           return "Dev Build: " + major + "." + minor;
   	    }
        else if (versionType == VersionType.INTERNAL_RELEASE)
        {
            return "Internal release: " + major + "." + minor + "." + patch + " " + internalReleaseDescription;
        }
   	    else
        {
            return "" + major + "." + minor + "." + patch;
        }
    }
    
    public String getMajorMinorPatchString()
    {
    	return major + "." + minor + "." + patch;
    }

    public String getMajorMinorString()
    {
    	return major + "." + minor;
    }
    
    /**
     * Orders by major, then minor, then patch, and the first non-zero difference decides. For
     * example, 2.0.5 against 1.9.9 returns 1.
     */
    @Override
    public int compareTo(Version otherVersion)
    {
        if (this == otherVersion) return 0;

        int diff = this.major - otherVersion.major;
        if (diff != 0) return diff;

        diff = this.minor - otherVersion.minor;
        if (diff != 0) return diff;

        diff = this.patch - otherVersion.patch;
        if (diff != 0) return diff;

        return 0;
    }

    /**
     * Only major, minor and patch are compared, so versions that differ only in type, description
     * or build date are equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (obj instanceof Version)
        {
            Version version2 = (Version)obj;
            return this.major == version2.major && this.minor == version2.minor && this.patch == version2.patch;
        }
        else
            return false;
    }

    /**
     * toHash depends only on the three parts, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode()
    {
        return toHash().hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder bui = new StringBuilder();
        // A null type, as left by the string constructor, is reported as a live release.
        if (versionType == VersionType.DEV_BUILD)
        {
            bui.append("Dev build - ");
        }
        else if (versionType == VersionType.INTERNAL_RELEASE)
        {
            bui.append("Internal release - ");
        }
        else
        {
            bui.append("Live release - ");
        }
        bui.append(major).append(".").append(minor).append(".").append(patch);
        bui.append(" ").append(Objects.toString(internalReleaseDescription, "")).append(" ");
        bui.append(Objects.toString(buildDate, ""));
        // trim removes the trailing spaces left when description and build date are empty. With an
        // empty description and a build date present, two spaces remain before the date.
        return bui.toString().trim();
    }


}
