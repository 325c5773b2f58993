package com.selteto.at.asset;

import com.selteto.at.common.util.Validation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Representation of the Icons. Icons contain encoded licence key information
 * (version, expiry date and feature code).
 */
public final class Icons
{
    /** An instance representing an invalid icons. */
    public static final Icons INVALID = null;

    private static final DateFormat EXPIRY_DATE_FORMATTER = new SimpleDateFormat("yyMMdd");

    private final String licenseKeyString;
    private final Version version;
    private final Date expiryDate;
    private final FeatureCode code;

    /**
     * Creates an icon for a newly encoded licence key.
     *
     * @param version the version for which this licence is valid.
     * @param expiryDate the expiry date of this licence.
     * @param code the code indicating all details regarding features etc. enabled
     * 		  by this key.
     * @param audit the audit supplying the machine unique hash.
     *
     * @throws NullPointerException if any argument is <code>null</code>.
     */
    public Icons(Version version, Date expiryDate, FeatureCode code, Audit audit)
    {
        this.version	= Validation.notNull(version);
        this.expiryDate = Validation.notNull(expiryDate);
        this.code		= Validation.notNull(code);

         this.licenseKeyString = encodeKeyString(version,
                                                expiryDate,
                                                code.getEncodedValue(),
                                                audit.getMachineUniqueHash());
    }

    /**
     * Creates a representation for an existing licence from existing key details.
     *
     * @param licenseKey the hashed licence key.
     * @param hash the hash used to generate the licence key.
     *
     * @throws IconsException if the key details are corrupted.
     * @throws NullPointerException if any argument is <code>null</code>.
     */
    public Icons(String licenseKey, String hash) throws IconsException
    {
        Validation.notNull(licenseKey);
        Validation.notNull(hash);

        try
        {
            String unEncodedLicenseKey = decodeKeyString(licenseKey, hash);

            int value = Integer.parseInt(unEncodedLicenseKey.substring(8, 10), 16);
            this.expiryDate = EXPIRY_DATE_FORMATTER.parse(unEncodedLicenseKey.substring(2, 8));
            this.code = new FeatureCode(value);
            this.version = Version.fromHash(unEncodedLicenseKey.substring(10));

            this.licenseKeyString = licenseKey;
        }
        catch (IconsException iconsException)
        {
        	throw iconsException;
        }
        catch (ParseException ex)
        {
            //expiry has not been parsed successfully. The license key must be corrupted
            throw new IconsException("Invalid licence key [1]");
        }
        catch (VersionException e)
        {
            throw new IconsException("Invalid licence key [2]");
        }
        catch (Exception e)
        {
            throw new IconsException("Invalid licence key [3]");
        }
    }

    public LicenceLevel getLicenceLevel()        { return code.getLicenceLevel();     }
    public ClientLockdown getClientLockdown()    { return code.getClientLockdown();   }
    public LicensingModel getLicensingModel()    { return code.getLicensingModel();   }
    public Features getFeatures()                { return code.getFeatures();         }
    public String getLicenseKey()                { return licenseKeyString;           }
    public Version getVersion()                  { return version;                    }
    public Date getExpiryDate()                  { return expiryDate;                 }
    public boolean isDemo()                      { return getFeatures().isDemo();     }
    public boolean isTimeLimitedLicence()        
    {
        return code.getLicensingModel() == LicensingModel.SUBSCRIPTION || code.getLicensingModel() == LicensingModel.EVALUATION; 
    }
    public boolean isVersionRestrictedLicence()
    {
        return code.getLicensingModel() == LicensingModel.PERPETUAL || code.getLicensingModel() == LicensingModel.EVALUATION;
    }
    
    public FeatureCode getCode() { return code; }

    /**
     * @return a string representation of this license.
     */
    @Override
    public String toString()
    {
        return "LicenseKey: " + licenseKeyString +
               ",version=" + version +
               ",date=" + expiryDate +
               ",type=" + getFeatures() +
               "]";
    }

    /**
     * Decodes and validates an existing license key.
     *
     * @param licenseKey the hashed License key to verify.
     * @param hash the hash used to create the licence key.
     * 
     * @return the decoded licence key, including its leading checksum.
     * @throws IconsException if the checksum does not match.
     */
    private String decodeKeyString(String licenseKey, String hash) throws IconsException
    {
        String licenceKey =
            Util.unJumbleHex(Util.fullToHex(Util.dequeue(licenseKey, hash)));

        if (!Util.validateTwoDigitCheckSum(licenceKey.substring(2), licenceKey.substring(0,2)))
        {
        	throw new IconsException("Invalid License Key");
        }

        return licenceKey;
    }

    /**
     * Creates a hashed licence key from the supplied barely encoded parameters.
     *
     * @param version the version for which this licence is valid.
     * @param expiryDate the expiry date until which this licence is valid.
     * @param code encoded feature code
     * @param encodedMachineString the generated system string.
     *
     * @return a hashed {@link java.lang.String} license key.
     */
    private static String encodeKeyString(Version version,
                                          Date expiryDate,
                                          int code,
                                          String encodedMachineString)
    {
        String licenseKey = EXPIRY_DATE_FORMATTER.format(expiryDate) +
                            Util.byte2hex(code) +
                            version.toHash();
        String checkSum = Util.createTwoDigitCheckSum(licenseKey);
        licenseKey = checkSum + licenseKey;

        return Util.enqueue(Util.hexToFull(Util.jumbleHex(licenseKey)), encodedMachineString);
    }

    public boolean allowGracePeriod()
    {
        return !isDemo() && getLicensingModel().allowGracePeriod();
    }
}
