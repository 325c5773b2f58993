/*
 * Command-line tool that passes old and new MM file paths under a data directory's etc folder to
 * MmMigration, backed by an iBATIS SQL map client whose database lives under the same directory's
 * db folder. main accepts exactly one argument, the data directory. The constructor builds the
 * client and then the MmMigration that uses it. migrate builds the four paths and opens a session
 * around the migration call.
 */
package com.selteto.at.devices.migrator;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;
import com.ibatis.sqlmap.client.SqlMapSession;
import com.selteto.at.common.mm.MMVersionException;
import com.selteto.at.common.mm.MmMigration;
import com.selteto.at.common.util.Encryptor;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Properties;

public class Migrator
{
	private final static String oldMMName =	"mm.mig";
	private final static String oldMMVersionName = "mmversion.mig";
	private final static String newMMName =	"mm";
	private final static String newMMVersionName = "mmversion.dat";
	private final static String configDir = "etc";
	private final static String dbDir = "db";


	private final MmMigration migrator;
	private final SqlMapClient dao;
	private final String dataDir;


	public Migrator(final String dataDir) throws SQLException
	{
		// Must be set before initDao, which reads it to build the database path.
		this.dataDir = dataDir;
		this.dao = initDao();
		this.migrator = new MmMigration(this.dao);
	}


	public static void main(String[] args)
	{
		String dataDir = null;
		switch (args.length)
		{
		case 1:
			dataDir = args[0];
			break;
		// Any argument count other than one prints usage and exits with status 2, so dataDir is
		// never null after the switch.
		default:
			usage();
		}
		try
		{
			Migrator migrator = new Migrator(dataDir);
			migrator.migrate();
			System.out.println("Migration successful");
		}
		catch (IOException | Encryptor.EncryptionException | SQLException | MMVersionException e)
		{
			// Failures are printed, skip the success message and end with status 1.
			e.printStackTrace(System.err);
			System.exit(1);
		}
	}


	private static void usage()
	{
		System.err.println("Usage: " + Migrator.class.getName() + " application_data_dir_name");
		System.exit(2);
	}


	public void migrate() throws IOException, Encryptor.EncryptionException, SQLException, MMVersionException
	{
		// For data directory "/app" on Unix this is "/app/etc/mm.mig".
		final File oldMM = new File(this.dataDir + File.separator + configDir + File.separator + oldMMName);
		final File oldMMVersion = new File(this.dataDir + File.separator + configDir + File.separator + oldMMVersionName);
		final File newMM = new File(this.dataDir + File.separator + configDir + File.separator + newMMName);
		final File newMMVersion = new File(this.dataDir + File.separator + configDir + File.separator + newMMVersionName);
		SqlMapSession session = this.dao.openSession();
		try
		{
			this.migrator.migrate(oldMM, oldMMVersion, newMM, newMMVersion);
		}
		finally
		{
			session.close();
		}
	}


	private SqlMapClient initDao() throws SQLException
	{
		Properties properties = new Properties();
		// Exposed to sqlmap.xml, loaded from this class's package, as the dbDir property.
		properties.setProperty("dbDir", this.dataDir + File.separator + dbDir);
		return SqlMapClientBuilder.buildSqlMapClient(this.getClass().getResourceAsStream("sqlmap.xml"), properties);
	}

}
