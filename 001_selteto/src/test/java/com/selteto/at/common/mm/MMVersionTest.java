/*
 * Checks the version file that goes with a device catalogue. The file holds a timestamp and an
 * ordered id list, is written encrypted and read back, and is verified against the ids a catalogue
 * holds. Missing or malformed files are refused. The migration step must list which old devices
 * may conflict with a new catalogue. Test files are made with the DES Encryptor.
 */
package com.selteto.at.common.mm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selteto.at.common.util.Encryptor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MMVersionTest {

	@TempDir
	Path dir;

	@Test
	void versionFilesRoundTripAndVerifyTheirCatalogue() throws Exception {
		File file = dir.resolve("mmversion.dat").toFile();
		new MMVersion(1609459200000L, List.of("1", "2")).writeToFile(file);

		MMVersion version = new MMVersion(file);
		assertEquals(1609459200000L, version.getTimestamp());
		// verify returns the version itself when the ids match in count and order. A missing id
		// and a swapped order both throw.
		assertEquals(version, version.verify(List.of("1", "2")));
		assertThrows(MMVersionException.class, () -> version.verify(List.of("1")));
		assertThrows(MMVersionException.class, () -> version.verify(List.of("2", "1")));
	}

	@Test
	void unreadableOrMalformedVersionFilesAreRefused() throws Exception {
		assertThrows(MMVersionException.class, () -> new MMVersion(dir.resolve("missing").toFile()));

		// Fields in the decrypted text are split on ':::'. Two fields are too few, and the
		// three-field file below fails because its middle field is not a number.
		File twoParts = dir.resolve("two").toFile();
		Files.write(twoParts.toPath(), new Encryptor("DES").encrypt("1:::2"));
		assertThrows(MMVersionException.class, () -> new MMVersion(twoParts));

		File badCount = dir.resolve("count").toFile();
		Files.write(badCount.toPath(), new Encryptor("DES").encrypt("1:::x:::3"));
		assertThrows(MMVersionException.class, () -> new MMVersion(badCount));
	}

	@Test
	void conflictsAreTheOldDevicesOfChangedOrDroppedIds() throws Exception {
		// Rows are comma-separated. Id 1 differs only in letter case and is not a conflict. Id 2
		// changes its sixth field from 2 to 9, so it conflicts. Id 3 is dropped, so it conflicts
		// too.
		File oldMM = catalogue("old", "1,a,b,Acme,Laser,1,x", "2,a,b,Acme,Jet,2,x", "3,a,b,Zeta,Print,3,x");
		File newMM = catalogue("new", "1,a,b,ACME,laser,1,X", "2,a,b,Acme,Jet,9,x");

		ConflictIndex conflicts = MmMigration.mapPossibleConflicts(oldMM, new MMVersion(1, List.of("1", "2", "3")),
				newMM, new MMVersion(2, List.of("1", "2")));

		assertEquals(2, conflicts.size());
		// The conflict keeps the old row's fourth field and joins the fifth to seventh fields:
		// Jet, 2 and x give Jet2x.
		assertEquals(new MigrationDevice("Acme", "Jet2x"), conflicts.get("2"));
		assertEquals(new MigrationDevice("Zeta", "Print3x"), conflicts.get("3"));
		// The old version lists only id 1, but the old catalogue has three rows, so the mismatch
		// throws.
		assertThrows(MMVersionException.class, () -> MmMigration.mapPossibleConflicts(oldMM,
				new MMVersion(1, List.of("1")), newMM, new MMVersion(2, List.of("1", "2"))));
	}

	private File catalogue(String name, String... rows) throws Exception {
		File file = dir.resolve(name).toFile();
		// Rows are joined with newlines and encrypted as UTF8 text.
		Files.write(file.toPath(), new Encryptor("DES").encrypt(String.join("\n", rows), "UTF8"));
		return file;
	}
}
