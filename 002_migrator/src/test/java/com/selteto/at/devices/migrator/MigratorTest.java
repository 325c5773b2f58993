/*
 * Tests for Migrator, run against catalogue files and an embedded Derby database that are built
 * fresh in a temporary data folder for each test. writeCatalogues writes an old catalogue (mm.mig
 * with mmversion.mig) and a new one (mm with mmversion.dat), then creates the database from the
 * bundled schema.sql with rows that point at the old model ids. After migrate runs, query turns
 * table contents into one comparable string. The last test launches Migrator in a separate JVM to
 * check its exit codes.
 */
package com.selteto.at.devices.migrator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selteto.at.common.mm.MMVersion;
import com.selteto.at.common.mm.MMVersionException;
import com.selteto.at.common.util.Encryptor;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MigratorTest {

	/**
	 * Row 1001 is the same in both catalogues, 1002 differs in its later fields, 1003 appears only
	 * in the old one and 1004 only in the new one.
	 */
	private static final String[] OLD_ROWS = { "1001,mono,a4,Acme,Laser,100,MFP,2019",
			"1002,colour,a3,Acme,Jet,200,MFP,2019", "1003,mono,a4,Zeta,Print,9,SFP,2018" };
	private static final String[] NEW_ROWS = { "1001,mono,a4,Acme,Laser,100,MFP,2019",
			"1002,colour,a3,Acme,Jet,300,MFP,2021", "1004,mono,a4,Zeta,Print,10,SFP,2021" };

	@TempDir
	Path dataDir;

	@Test
	void expandsTheRowsOfChangedAndDroppedModelIds() throws Exception {
		writeCatalogues(1577836800000L, 1609459200000L);

		new Migrator(dataDir.toString()).migrate();

		// The rows come back in cpp_mono order 1, 2, 3. Unchanged 1001 keeps its id with empty
		// make and model. Changed 1002 and dropped 1003 get make and model from their old rows,
		// with the model from fields five to seven ("Jet"+"200"+"MFP"), and an empty model id.
		assertEquals("[||1001, Acme|Jet200MFP|, Zeta|Print9SFP|]", query("SELECT make, model, model_id FROM model_volume_matrix_cost_data ORDER BY cpp_mono"));
		// A band device becomes the make and model joined by a space, while the unchanged id 1001
		// stays as it is.
		assertEquals("[1001, Acme Jet200MFP, Zeta Print9SFP]", query("SELECT device FROM model_volume_matrix_band_device ORDER BY band_max"));
		assertFalse(etc("mm.mig").exists());
		assertFalse(etc("mmversion.mig").exists());
		assertTrue(etc("mm").exists());
	}

	@Test
	void leavesTheDatabaseWhenTheOldCatalogueIsNotOlder() throws Exception {
		// The old and new times are equal, so the test expects migrate to clear mm.mig without
		// touching any row.
		writeCatalogues(1609459200000L, 1609459200000L);

		new Migrator(dataDir.toString()).migrate();

		assertEquals("[|1001, |1002, |1003]", query("SELECT make, model_id FROM model_volume_matrix_cost_data ORDER BY cpp_mono"));
		assertFalse(etc("mm.mig").exists());
	}

	@Test
	void takesTheBundledIndexForTheBadCatalogueOf2017() throws Exception {
		writeCatalogues(1490183986962L, 1609459200000L);

		new Migrator(dataDir.toString()).migrate();

		assertEquals("[1001, 1002, 1003]", query("SELECT model_id FROM model_volume_matrix_cost_data ORDER BY cpp_mono"));
	}

	@Test
	void refusesACatalogueThatDoesNotMatchItsVersionAndKeepsTheOldFilesForARetry() throws Exception {
		writeCatalogues(1577836800000L, 1609459200000L);
		// This overwrites the new version file so that it lists only 1001 while mm still holds
		// three rows, and migrate is expected to refuse that catalogue.
		new MMVersion(1609459200000L, List.of("1001")).writeToFile(etc("mmversion.dat"));

		Migrator migrator = new Migrator(dataDir.toString());
		assertThrows(MMVersionException.class, migrator::migrate);

		assertEquals("[1001, 1002, 1003]", query("SELECT model_id FROM model_volume_matrix_cost_data ORDER BY cpp_mono"));
		assertTrue(etc("mm.mig").exists());
		assertTrue(etc("mmversion.mig").exists());
	}

	@Test
	void doesNothingWithoutAnOldCatalogue() throws Exception {
		new Migrator(dataDir.toString()).migrate();

		// With no mm.mig, migrate is expected not to create even the database folder.
		assertFalse(dataDir.resolve("db").toFile().exists());
	}

	@Test
	void printsUsageAndExitsWith2OnAWrongArgumentCountAnd1OnAFailedMigration() throws Exception {
		Process process = start("a", "b");
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

		assertEquals(2, process.waitFor());
		assertTrue(output.startsWith("Usage: " + Migrator.class.getName()), output);

		// The catalogues are there but the database is not, so the update fails.
		writeCatalogue("mm.mig", "mmversion.mig", 1577836800000L, OLD_ROWS);
		writeCatalogue("mm", "mmversion.dat", 1609459200000L, NEW_ROWS);
		process = start(dataDir.toString());
		output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

		assertEquals(1, process.waitFor());
		assertFalse(output.contains("Migration successful"), output);
	}

	/**
	 * The child process runs the current JVM's java binary on the test classpath. Merging stderr
	 * into stdout lets the test read the usage text whichever stream it goes to.
	 */
	private Process start(String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), Migrator.class.getName()));
		command.addAll(List.of(args));
		return new ProcessBuilder(command).redirectErrorStream(true).start();
	}

	/**
	 * Writes the old and new catalogues with their version files, and makes the database from the
	 * shipped schema with rows that point at the old model ids.
	 */
	private void writeCatalogues(long oldTime, long newTime) throws Exception {
		writeCatalogue("mm.mig", "mmversion.mig", oldTime, OLD_ROWS);
		writeCatalogue("mm", "mmversion.dat", newTime, NEW_ROWS);
		try (Connection connection = connect(";create=true"); Statement statement = connection.createStatement();
				InputStream schema = Migrator.class.getResourceAsStream("schema.sql")) {
			// Comments are stripped first, so a semicolon inside a comment does not split a
			// statement, and chunks that held only comments are blank and skipped.
			String sql = new String(schema.readAllBytes(), StandardCharsets.UTF_8).replaceAll("--[^\n]*", "");
			for (String create : sql.split(";")) {
				if (!create.isBlank()) {
					statement.execute(create);
				}
			}
			statement.execute("INSERT INTO model_volume_matrix_cost_data (model_id, cpp_mono) VALUES ('1001', 1), ('1002', 2), ('1003', 3)");
			statement.execute("INSERT INTO model_volume_matrix_band_device VALUES ('p', 'mono', 0, 1, '1001'), ('p', 'colour', 0, 2, '1002'), ('p', 'a3', 0, 3, '1003')");
		}
	}

	private void writeCatalogue(String name, String versionName, long time, String... rows) throws Exception {
		List<String> ids = new ArrayList<>();
		for (String row : rows) {
			ids.add(row.split(",")[0]);
		}
		Files.createDirectories(dataDir.resolve("etc"));
		// The catalogue is its rows joined by newlines, encrypted with a DES Encryptor as UTF8
		// bytes.
		Files.write(etc(name).toPath(), new Encryptor("DES").encrypt(String.join("\n", rows), "UTF8"));
		// The version file lists the first field of each row, for example 1001, 1002, 1003 for
		// OLD_ROWS.
		new MMVersion(time, ids).writeToFile(etc(versionName));
	}

	private File etc(String name) {
		return dataDir.resolve("etc").resolve(name).toFile();
	}

	private Connection connect(String options) throws Exception {
		// The Derby database lives in dataDir/db, and the ";create=true" option creates it.
		return DriverManager.getConnection("jdbc:derby:" + dataDir.resolve("db") + options, "APP", "");
	}

	private String query(String sql) throws Exception {
		List<String> rows = new ArrayList<>();
		try (Connection connection = connect(""); Statement statement = connection.createStatement();
				ResultSet resultSet = statement.executeQuery(sql)) {
			int columns = resultSet.getMetaData().getColumnCount();
			while (resultSet.next()) {
				List<String> values = new ArrayList<>();
				for (int i = 1; i <= columns; i++) {
					values.add(resultSet.getString(i));
				}
				rows.add(String.join("|", values));
			}
		}
		// Columns are joined with "|" and rows with ", " inside brackets, so two one-column rows
		// read "[1001, 1002]".
		return rows.toString();
	}
}
