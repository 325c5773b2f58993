/*
 * Reads, checks and writes a catalogue version record made of a timestamp, an entry count and a
 * hash of the catalogue's model ids. One constructor decrypts a version file and parses the three
 * fields, while the other derives them from a timestamp and an id list. verify compares a freshly
 * read id list against the stored count and hash. writeToFile encrypts the same three fields,
 * joined by the delimiter, in the layout the file-reading constructor parses back.
 */
package com.selteto.at.common.mm;

import com.selteto.at.common.util.Encryptor;
import com.selteto.at.common.util.Validation;
import com.selteto.at.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Product catalogue version file
 */
public class MMVersion {
    /**
     * String.split treats this as a regular expression, but these characters have no special
     * meaning there, so it splits on the literal text.
     */
    private static final String DELIMITER = ":::";

    private final long timestamp;
    private final int entryCount;
    private final int modelIdListHash;
    private final String versionString;

    /**
     * Read product catalogue version information from file
     *
     * @param file product catalogue version file
     * @throws MMVersionException read or format issue with catalogue version file
     */
    public MMVersion(File file) throws MMVersionException {
        Validation.notNull(file);

        String[] parts = null;
        try {
            parts = readFile(file);
        } catch (Encryptor.EncryptionException e) {
            throw new MMVersionException(MessageFormat.format("Failed read and decrypt mm version file [{0}]", file.getAbsolutePath()), e);
        }

        // Parts beyond the third are ignored; decrypted text such as "1000:::3" splits into only
        // two parts and is rejected here.
        if ( parts.length < 3 ) {
            throw new MMVersionException("Incorrect number of parts to mm version file");
        }

        try {
            timestamp = Long.parseLong(parts[0]);
        } catch (NumberFormatException e) {
            throw new MMVersionException(MessageFormat.format("Timestamp [{0}] in mm version file is invalid", parts[0]), e);
        }

        try {
            entryCount = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            throw new MMVersionException(MessageFormat.format("Entry count [{0}] in mm version file is invalid", parts[1]), e);
        }

        try {
            modelIdListHash = Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            throw new MMVersionException(MessageFormat.format("Id list hash [{0}] in mm version file is invalid", parts[2]), e);
        }

        // Derived once from the parsed timestamp, so getDisplayValue never reformats it.
        versionString = formatVersion(timestamp);
    }

    /**
     * Verify the model ids of a catalogue against this version information
     * @param modelIdList ids from the catalogue
     * @return verified version information
     * @throws MMVersionException invalid
     */
    public MMVersion verify(List<String> modelIdList) throws MMVersionException {
        // The count is checked first, so a list of the wrong length is reported as a count
        // conflict even when the hash would also differ.
        if ( entryCount != modelIdList.size()) {
            throw new MMVersionException("MM file and MM version file in conflict due to entry counts different");
        }

        // The hash depends on id order and on the joined text only, so ["ab","c"] and ["a","bc"]
        // hash alike; the count check is what tells lists of different length apart.
        int calcModelIdListHash = hashStringList(modelIdList);
        if (  modelIdListHash != calcModelIdListHash ) {
            throw new MMVersionException("MM file and MM version file in conflict due to id hash different");
        }

        // Returning this lets a caller construct and verify in one expression.
        return this;
    }

    /**
     * Product catalogue version built from catalogue data
     *
     * @param timestamp        date of product catalogue
     * @param modelIdList      model id's in the product catalogue
     */
    public MMVersion(long timestamp, List<String> modelIdList) {
        Validation.notNull(modelIdList);

        this.timestamp = timestamp;
        this.entryCount = modelIdList.size();
        this.modelIdListHash = hashStringList(modelIdList);
        this.versionString = formatVersion(timestamp);
    }

    /**
     * Product catalogue version for GUI display
     * @return product catalogue version
     */
    public String getDisplayValue() {
        return this.versionString;
    }

    /**
     * Save version data to file
     * @param file destination of version data
     * @throws MMVersionException issue writing or encrypting version
     */
    public void writeToFile(File file) throws MMVersionException {
        try {
            FileUtils.writeBytes(generateFileAsBytes(), file);
        } catch (Encryptor.EncryptionException e) {
            throw new MMVersionException("Failed to generate output file data", e);
        } catch (IOException e) {
            throw new MMVersionException("Failed to write output file", e);
        }
    }

    /**
     * Produces the encrypted form of text such as "1000:::3:::-12345", which readFile decrypts and
     * splits back into the three parts the file constructor expects.
     */
    public byte[] generateFileAsBytes() throws Encryptor.EncryptionException {
        StringBuilder data = new StringBuilder();
        data.append(timestamp);
        data.append(DELIMITER);
        data.append(entryCount);
        data.append(DELIMITER);
        data.append(modelIdListHash);

        Encryptor encryptor = new Encryptor("DES");
        return encryptor.encrypt(data.toString());
    }

    /**
     * Concatenates the ids in list order with no separator and takes String.hashCode of the
     * result.
     */
    private static int hashStringList(List<String> data) {
        StringBuilder ids = new StringBuilder();
        for (String id : data) {
            ids.append(id);
        }

        return ids.toString().hashCode();
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the JVM default time zone, so the same timestamp
     * can show as different days on machines set to different zones.
     */
    private static String formatVersion(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Reads the whole file and decrypts it with a DES Encryptor before splitting; split drops
     * trailing empty strings, so text ending in the delimiter yields fewer parts.
     */
    private static String[] readFile(File file) throws Encryptor.EncryptionException {
        byte[] data = FileUtils.readBytes(file);

        Encryptor encryptor = new Encryptor("DES");
        String decryptedString = encryptor.decrypt(data);

        return decryptedString.split(DELIMITER);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MMVersion {");
        sb.append("Timestamp [" + timestamp + "]");
        sb.append(" EntryCount [" + entryCount + "]");
        sb.append(" ModelIdListHash [" + modelIdListHash + "]");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Raw epoch milliseconds, compared directly to decide whether one catalogue is newer than
     * another.
     */
    public long getTimestamp() {
        return timestamp;
    }

}
