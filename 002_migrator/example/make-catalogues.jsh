// Writes the README's example catalogues into $DATA/etc with the project's own Encryptor and
// MMVersion: an old catalogue (mm.mig, mmversion.mig) of 2020-01-01 and a newer one (mm,
// mmversion.dat) of 2021-01-01 in which model id 1002 names another device and 1003 is gone.
import com.selteto.at.common.mm.MMVersion;
import com.selteto.at.common.util.Encryptor;
import java.nio.file.Files;

void write(File dir, String name, String versionName, long timestamp, String... rows) throws Exception {
	List<String> ids = new ArrayList<>();
	for (String row : rows) {
		ids.add(row.split(",")[0]);
	}
	Files.write(new File(dir, name).toPath(), new Encryptor("DES").encrypt(String.join("\n", rows), "UTF8"));
	new MMVersion(timestamp, ids).writeToFile(new File(dir, versionName));
}

File etc = new File(System.getenv("DATA"), "etc");
etc.mkdirs();
write(etc, "mm.mig", "mmversion.mig", 1577836800000L,
		"1001,mono,a4,Acme,Laser,100,MFP,2019",
		"1002,colour,a3,Acme,Jet,200,MFP,2019",
		"1003,mono,a4,Zeta,Print,9,SFP,2018");
write(etc, "mm", "mmversion.dat", 1609459200000L,
		"1001,mono,a4,Acme,Laser,100,MFP,2019",
		"1002,colour,a3,Acme,Jet,300,MFP,2021",
		"1004,mono,a4,Zeta,Print,10,SFP,2021");
/exit
