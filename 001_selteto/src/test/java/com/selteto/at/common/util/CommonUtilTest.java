/*
 * Checks the shared utilities. The Encryptor round-trips text, bytes and files and rejects input
 * it did not produce. The CSV readers return header names, quoted fields and row numbers. Also
 * covered: the attribute string formatter, the XML builder's escaping and nesting, GUID equality,
 * argument validation, and string joining and property escaping.
 */
package com.selteto.at.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommonUtilTest {

	@TempDir
	Path dir;

	@Test
	void encryptorRoundTripsTextAndFilesAndRejectsWhatItDidNotEncrypt() throws Exception {
		Encryptor des = new Encryptor(Encryptor.DES_ENCRYPTION_SCHEME);
		// Text encrypted with a charset name decrypts with the same name, and its commas and
		// newlines survive.
		assertEquals("a,b\nc", des.decrypt(des.encrypt("a,b\nc", "UTF8"), "UTF8"));
		Encryptor desede = new Encryptor(Encryptor.DESEDE_ENCRYPTION_SCHEME);
		// The one-argument forms also round-trip, here with triple DES.
		assertEquals("secret", desede.decrypt(desede.encrypt("secret")));

		File plain = dir.resolve("plain").toFile();
		Files.write(plain.toPath(), "xyz".getBytes(StandardCharsets.UTF_8));
		File encrypted = dir.resolve("encrypted").toFile();
		// encrypt(File) returns the encrypted bytes, which are written to a second file.
		// decrypt(File) must then give back the original bytes.
		Files.write(encrypted.toPath(), des.encrypt(plain));
		assertArrayEquals("xyz".getBytes(StandardCharsets.UTF_8), des.decrypt(encrypted));

		// Bytes that are not valid ciphertext, and a file that cannot be read, both end in
		// EncryptionException.
		assertThrows(Encryptor.EncryptionException.class, () -> des.decrypt(new byte[] { 1, 2, 3 }));
		assertThrows(Encryptor.EncryptionException.class, () -> des.decrypt(dir.resolve("missing").toFile()));
		// An unknown scheme name still constructs, but leaves the encryptor in an invalid state.
		assertFalse(new Encryptor("ROT13").isValidState());
	}

	@Test
	void csvFilesReadTheirHeaderAndRows() throws Exception {
		Path path = dir.resolve("devices.csv");
		// The text starts with a byte order mark and pads the first header line with spaces. The
		// last row quotes a field that holds a comma.
		Files.write(path, "\uFEFF make , model\nAcme,Jet\nZeta,\"Print, 9\"\n".getBytes(StandardCharsets.UTF_8));

		CSVFile csv = new CSVFile(path.toString(), ',', "UTF-8");
		// Header names come back trimmed and without the byte order mark.
		assertArrayEquals(new String[] { "make", "model" }, csv.getFieldNames());
		assertEquals(2, csv.getRowCount());
		// The quoted field keeps its comma and loses its quotes.
		assertEquals("Print, 9", csv.getRowAt(1).getFieldValue("model"));
		assertEquals(3, csv.getRowAt(1).getRowNum());

		// AdvancedCSVFile reads from a Reader with ';' as the separator, and its field names come
		// from the header row.
		AdvancedCSVFile advanced = new AdvancedCSVFile(new StringReader("a;b\nc;d\n"), ';');
		assertEquals("d", advanced.getRows().get(0).getFieldValue("b"));
		// Empty input has no header line and fails with IOException.
		assertThrows(java.io.IOException.class, () -> new CSVFile(new StringReader(""), ','));
	}

	@Test
	void attributesFormatAndParseBackSkippingEmptyValues() {
		Map<String, String> attributes = new LinkedHashMap<>();
		attributes.put("colour", "red");
		attributes.put("empty", "");
		attributes.put("size", "A4");

		String formatted = AttributesFormatter.format(attributes);
		// The entry with an empty value is left out. The rest keep map order and are joined with
		// the formatter's own EQUALS and SEPARATOR.
		assertEquals("colour" + AttributesFormatter.EQUALS + "red" + AttributesFormatter.SEPARATOR + "size"
				+ AttributesFormatter.EQUALS + "A4", formatted);
		// Parsing gives back only the two non-empty entries.
		assertEquals(Map.of("colour", "red", "size", "A4"), AttributesFormatter.parse(formatted));
	}

	@Test
	void xmlBuilderEscapesValuesAndNestsChildren() {
		XMLBuilder child = new XMLBuilder("a");
		child.addAttribute("v", "x<y & \"z\"");
		// Each builder is closed before its text is used, and the closed child is nested whole in
		// the parent.
		child.close();
		XMLBuilder parent = new XMLBuilder("t");
		parent.addChildXML(child);
		parent.close();

		// An element with no children is written self-closed. In attribute values, <, & and double
		// quotes become entities.
		assertEquals("<t><a v=\"x&lt;y &amp; &quot;z&quot;\"/></t>", parent.toString());
	}

	@Test
	void guidsAreNewEachTimeAndEqualByTheirExternalForm() {
		GUID guid = new GUID();
		// Each new GUID differs from the last, while one built from another's id equals it.
		assertNotEquals(guid, new GUID());
		assertEquals(guid, new GUID(guid.getId()));
		// The hash ignores letter case, so 1abC and 1ABC hash alike.
		assertEquals(new GUID("1abC").hashCode(), new GUID("1ABC").hashCode());
	}

	@Test
	void validationAndStringUtilsFollowTheirRules() {
		assertThrows(IllegalArgumentException.class, () -> Validation.notNull(null));
		assertThrows(IllegalArgumentException.class, () -> Validation.notEmpty(""));
		// checkRange takes the value, the low bound and the high bound. 11 is above 10 and throws,
		// while 5 is returned unchanged.
		assertThrows(IllegalArgumentException.class, () -> Validation.checkRange(11, 0, 10));
		assertEquals(5, Validation.checkRange(5, 0, 10));

		// One join form takes the separator first and varargs after it; the other takes a
		// collection and then the separator. Values that are not strings are turned into text.
		assertEquals("a-b-c", StringUtils.join("-", "a", "b", "c"));
		assertEquals("a, 2", StringUtils.join(List.of("a", 2), ", "));
		// A null element adds nothing, so the result starts with the separator.
		assertEquals(",b,c", StringUtils.join(Arrays.asList(null, "b", "c"), ","));
		// Joining 100,000 single characters must give the full 100,000-character result.
		assertEquals(100_000, StringUtils.join(Collections.nCopies(100_000, "x"), "").length());
		// Escaping turns a tab into backslash-t and a double quote into backslash-quote;
		// unescaping turns backslash-t back into a tab.
		assertEquals("a\\tb \\\"c\\\"", StringUtils.escapePropertyString("a\tb \"c\""));
		assertEquals("a\tb", StringUtils.unescapePropertyString("a\\tb"));
	}
}
