/*
 * Builds a serial number from a version and a machine hash, and parses one back into those parts.
 * Encoding concatenates the version hash and the machine hash, prefixes a fixed leading character
 * and a one-character checksum, and then passes the result through the Util jumble, full-text and
 * enqueue steps. Decoding applies the inverse Util steps in reverse order and checks the checksum.
 * The result is immutable; demoSerialNumber gives a fixed instance for version 0.0.0.
 */
package com.selteto.at.asset;

import com.selteto.at.common.util.Validation;
import com.selteto.at.util.Base64EncoderDecoder;

/**
 * Creates and deciphers serial numbers.
 * 
 */
public class Audit
{
    /** Fixed identifier for the demo licence */
    public static final String DEMO_MACHINE_IDENTIFIER = "ABCD-1234";

    /** Leading character of the encoded serial number. */
    private static final String LEGACY_PLATFORM_CHAR = "0";

    /** Static key used for jumbling serial numbers; not set. */
    private static final String SERIAL_NUMBER_HASH = null;

    /** A unique, readable serial number for a particular version and machine. */
    private final String serialNumberString;

    /** A major.minor.maintenance version string. */
    private final Version version;

    /** A hard-to-guess string appended to the version that uniquely identifies a single machine. */
    private final String machineUniqueHash;

    /** Creates a serial number from the version, MAC address and machine ID. */
    public Audit(Version version, String macAddress, String machineId)
    {
        this.version = Validation.notNull(version);
        Validation.notNull(macAddress);
        Validation.notNull(machineId);
        // Only the derived hash is kept; the MAC address and machine ID are not stored.
        machineUniqueHash = Util.createMachineUniqueHash(macAddress, machineId);
        serialNumberString = encodeSerialNumber(version, machineUniqueHash);
    }

    public Audit(String theSerialNoString) throws AuditException
    {
        try
        {
            String tmpSerialNo = decodeSerialNumber(theSerialNoString);
            // Characters 0 and 1 are the leading character and the checksum, so the version hash
            // is read from positions 2 to 7 and the machine hash is everything after.
            version = Version.fromHash(tmpSerialNo.substring(2, 8));
            // Uppercased to match the case it had inside the encoded string, where allHash is
            // uppercased as a whole.
            machineUniqueHash = tmpSerialNo.substring(8).toUpperCase();
            serialNumberString = theSerialNoString;
        }
        catch (Exception e)
        {
            throw new AuditException("Invalid Serial No");
        }
    }

    public String getSerialNoBase64()
    {
        // Encodes the serial string as us-ascii bytes.
        return new Base64EncoderDecoder().encodeBase64(serialNumberString, "us-ascii");
    }

    /** Returns the supported version of the serial number. */
    public Version getVersion()
    {
        return version;
    }

    /** Returns the unique machine hash without the version. */
    public String getMachineUniqueHash()
    {
        return machineUniqueHash;
    }

    /** Returns the serial number as a string. */
    @Override
    public String toString()
    {
        return serialNumberString;
    }

    /** Constructor for a demo serial number. */
    private Audit()
    {
        // Uses the same encoding path as the public constructor, with the fixed demo identifier in
        // place of a machine-derived hash.
        version = new Version(0, 0, 0);
        machineUniqueHash = Util.createHash(DEMO_MACHINE_IDENTIFIER);
        serialNumberString = encodeSerialNumber(version, machineUniqueHash);
    }

    /** Creates a demo serial number object. */
    public static Audit demoSerialNumber()
    {
        return new Audit();
    }

    /**
     * Encodes a version and hash into a serial number.
     */
    private static String encodeSerialNumber(Version version, String machineUniqueHash)
    {
        // Uppercasing here means the checksum and the encoded text always see uppercase input,
        // whatever the case of the two hashes.
        final String allHash = (version.toHash() + machineUniqueHash).toUpperCase();

        String checksumPart = Util.createOneDigitCheckSum(allHash);
        // The layout is the leading character at index 0, the checksum at index 1, then allHash,
        // which decodeSerialNumber relies on when it splits the string.
        String fullHash = LEGACY_PLATFORM_CHAR + checksumPart + allHash;
        return Util.enqueue(Util.hexToFull(Util.jumbleHex(fullHash)), SERIAL_NUMBER_HASH);
    }

    /**
     * Decodes a serial number into a version and hash.
     */
    private String decodeSerialNumber(String encodedSerialNum) throws AuditException
    {
        // Undoes the encoding steps in the reverse of the order used by encodeSerialNumber.
        String key = Util.dequeue(encodedSerialNum, SERIAL_NUMBER_HASH);
        final String decodedHash = Util.unJumbleHex(Util.fullToHex(key));

        // The checksum is recomputed over everything after index 1 and compared with the character
        // at index 1. The leading character is not checked.
        if (!Util.validateOneDigitCheckSum(decodedHash.substring(2), decodedHash.substring(1, 2)))
            throw new AuditException("Invalid Serial No");

        return decodedHash;
    }

    /**
     * Checks that the serial number is in the correct format (four groups of uppercase alphanumeric characters
     * separated by dashes, the last group having two to four characters).
     * Note that we don't check the checksums match, thus allowing blank serial numbers to be easily rejected.
     *
     * @return Returns true if the serial number is valid.
     */
    public static boolean isSerialNumberValid(String serialNumber)
    {
        // String.matches must match the whole string, and the trailing anchor changes nothing. For
        // example, "AB12-CD34-EF56-GH" passes, while lowercase letters or a five-character last
        // group fail. A null argument throws NullPointerException.
        return serialNumber.matches("^[0-9A-Z]{4}-[0-9A-Z]{4}-[0-9A-Z]{4}-[0-9A-Z]{2,4}");
    }
}
