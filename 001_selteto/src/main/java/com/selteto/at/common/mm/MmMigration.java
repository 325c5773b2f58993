package com.selteto.at.common.mm;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.selteto.at.common.util.Encryptor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXB;

public class MmMigration {
    private final Logger logger = Logger.getLogger(this.getClass().getName());
    /**
     * Timestamp of the old MM version whose conflicts are taken from the bundled adb9405 index
     * instead of being computed from the catalogue files.
     */
    private static final long badMMTime = 1490183986962L;

    private final SqlMapClient dao;

    public MmMigration(SqlMapClient dao) {
        this.dao = dao;
    }



    /**
     * Migrate MM data in database using the old and new data files for reference
     * @param oldCatalogue old model catalogue in encrypted CSV format with no headers
     * @param oldVersionFile old model catalogue version file
     * @param newCatalogue new model catalogue in encrypted CSV format with no headers
     * @param newVersionFile new model catalogue version file
     *
     * @throws IOException problem reading file
     * @throws MMVersionException version file is invalid or does not match its catalogue
     */
    public void migrate(File oldCatalogue, File oldVersionFile, File newCatalogue, File newVersionFile)
            throws IOException, Encryptor.EncryptionException, SQLException, MMVersionException {
        // If device files are in the correct place check whether to migrate
        if (!oldCatalogue.canRead() || !oldVersionFile.canRead()) {
            return;
        }

        boolean migrated = false;
        try {
            MMVersion oldMMVersion = new MMVersion(oldVersionFile);
            MMVersion newMMVersion = new MMVersion(newVersionFile);

            final boolean needsMigration;
            ConflictIndex possibleConflicts;

            if ( oldMMVersion.getTimestamp() == badMMTime ) {
                /**
                 * Known bad MM version: use the bundled conflict index.
                 */
                possibleConflicts = conflictIndex();
                needsMigration = true;
                logger.log(Level.INFO, MessageFormat.format("Migrating product catalogue [2017-03-22!] to [{0}]. Possible conflicts [{1}]",
                        newMMVersion.getDisplayValue(), possibleConflicts.size()));
            } else if ( oldMMVersion.getTimestamp() < newMMVersion.getTimestamp() ) {
                /**
                 * OLD MM older than new MM, so migrate
                 */
                possibleConflicts = mapPossibleConflicts(oldCatalogue, oldMMVersion, newCatalogue, newMMVersion);
                needsMigration = true;
                logger.log(Level.INFO, MessageFormat.format("Migrating product catalogue [{0}] to [{1}]. Possible conflicts [{2}]", oldMMVersion.getDisplayValue(), newMMVersion.getDisplayValue(), possibleConflicts.size()));
            } else {
                /**
                 * Old MM is not older so do not migrate
                 */
                possibleConflicts = null;
                needsMigration = false;
                logger.log(Level.INFO, MessageFormat.format("Not migrating product catalogue [{0}]. It is newer than [{1}]", oldMMVersion.getDisplayValue(), newMMVersion.getDisplayValue()));
            }

            if ( needsMigration ) {
                expandConflictIdsInDatabase(possibleConflicts);
            }
            migrated = true;
        } finally {
            /**
             *  Once migrated we will definitely not need them so free up some space; after a
             *  failure they stay so that the migration can run again
             */
            if ( migrated ) {
                oldCatalogue.delete();
                oldVersionFile.delete();
            }
        }

    }

    public static ConflictIndex conflictIndex() {
        return JAXB.unmarshal(MmMigration.class.getResourceAsStream("adb9405.index"), ConflictIndex.class);
    }

    /**
     * Find the old model details for model ids that are missing or different in the new version of the MM.
     *
     * @param oldMM old model catalogue from device
     * @param oldVersion old catalogue version file from device
     * @param newMM new model catalogue to migrate to
     * @param newVersion new catalogue version to migrate to
     * @return a mapping of model id to old model data
     *
     * @throws IOException problem reading a catalogue
     * @throws Encryptor.EncryptionException a catalogue could not be decrypted
     * @throws MMVersionException a catalogue does not match its version
     */
    public static ConflictIndex mapPossibleConflicts(File oldMM, MMVersion oldVersion, File newMM, MMVersion newVersion)
            throws IOException, Encryptor.EncryptionException, MMVersionException {
        Encryptor encryptor = new Encryptor("DES");

        Map<String, MigrationDevice> newDeviceMap = new HashMap<String, MigrationDevice>();
        List<String> newMmIds = new ArrayList<String>();
        try ( BufferedReader reader = new BufferedReader
                (new StringReader(encryptor.decrypt(toBytes(newMM), "UTF8"))) ) {
            String line = reader.readLine();
            while ( line != null ) {
                String[] values = line.split(",");

                String modelId = values[0];
                // CSV field 3 is the make and field 4,5,6 are the model details.
                String make = values[3];
                String model = values[4] + values[5] + values[6];

                newDeviceMap.put(modelId, new MigrationDevice(make, model));
                newMmIds.add(modelId);

                line = reader.readLine();
            }
        }
        newVersion.verify(newMmIds);
        newMmIds.clear();

        ConflictIndex conflictIndex = new ConflictIndex();
        try ( BufferedReader reader = new BufferedReader
                (new StringReader(encryptor.decrypt(toBytes(oldMM), "UTF8"))) ) {
            String line = reader.readLine();
            while ( line != null ) {
                String[] values = line.split(",");

                String modelId = values[0];
                // CSV field 3 is the make and field 4,5,6 are the model details.
                String make = values[3];
                String model = values[4] + values[5] + values[6];

                MigrationDevice newDevice = newDeviceMap.get(modelId);
                MigrationDevice oldDevice = new MigrationDevice(make, model);
                if ( newDevice == null || !newDevice.equals(oldDevice) ) {
                    conflictIndex.put(modelId, oldDevice);
                }
                newMmIds.add(modelId);

                line = reader.readLine();
            }
        }
        oldVersion.verify(newMmIds);

        return conflictIndex;
    }

    private void expandConflictIdsInDatabase(ConflictIndex possibleConflict) throws SQLException {
        dao.startTransaction();

        try {
            for (Map.Entry<String, MigrationDevice> possibleConflictEntry : possibleConflict.entrySet()) {
                String modelId = possibleConflictEntry.getKey();
                String make = possibleConflictEntry.getValue().getMake();
                String model = possibleConflictEntry.getValue().getModel();

                Map<String, Object> updateParam = new HashMap<String, Object>();
                updateParam.put("modelId", modelId);
                updateParam.put("make", make);
                updateParam.put("model", model);

                // Update matrix expand table for device
                dao.update("expandIndexedMatrixCostData", updateParam);

                // Update long term volume profile table for device
                dao.update("expandIndexedMatrixVolumeProfile", updateParam);
            }

            dao.commitTransaction();
        } finally {
            dao.endTransaction();
        }
    }

    private static byte[] toBytes(File file) throws IOException {
        byte[] buffer = new byte[(int) file.length()];
        try ( BufferedInputStream f = new BufferedInputStream(new FileInputStream(file))  ) {
            f.read(buffer);
        }

        return buffer;
    }

}
