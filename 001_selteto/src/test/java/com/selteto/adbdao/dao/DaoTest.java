/*
 * Runs a DAO and a transaction manager that share one iBATIS SqlMapClient against a Derby database
 * set up from sqlmap.xml. Statements inside a committed transaction must persist, and statements
 * in a transaction ended without commit must be rolled back. The test then checks list and
 * single-value queries, the connection metadata getters, that those getters hand their connections
 * back to the pool, and that an unknown statement surfaces as DAOException.
 */
package com.selteto.adbdao.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.common.jdbc.SimpleDataSource;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DaoTest {

	@Test
	void daoStatementsRunInsideTransactionsThatCommitOrRollBack() throws Exception {
		SqlMapClient client = SqlMapClientBuilder.buildSqlMapClient(DaoTest.class.getResourceAsStream("sqlmap.xml"));
		// An empty anonymous subclass is enough to build the DAO. Both the DAO and the manager get
		// the same client, so DAO calls run inside the transaction the manager starts.
		AbstractMapDAO dao = new AbstractMapDAO() {
		};
		dao.setSqlMapClient(client);
		TransactionManagerImpl transactions = new TransactionManagerImpl();
		transactions.setSqlMapClient(client);
		// The table is created straight on the client, before any transaction is started.
		client.update("createItems");

		transactions.startTransaction();
		dao.insert("insertItem", Map.of("id", 1, "name", "one"));
		dao.insert("insertItem", Map.of("id", 2, "name", "two"));
		assertTrue(transactions.isTransactionInProgress());
		transactions.commitTransaction();
		transactions.endTransaction();
		assertFalse(transactions.isTransactionInProgress());

		transactions.startTransaction();
		assertEquals(1, dao.update("renameItem", Map.of("id", 1, "name", "uno")));
		assertEquals(1, dao.delete("deleteItem", Map.of("id", 2)));
		// The transaction ends without commitTransaction, so the rename and the delete are undone.
		// That is why the names below still read one and two.
		transactions.endTransaction();

		assertEquals(List.of("one", "two"), dao.queryForList("itemNames", Map.of(), String.class));
		// The cast to Object only steers overload resolution for the parameter argument.
		assertEquals("two", dao.queryForObject("itemName", (Object) 2, String.class));
		assertEquals("Apache Derby", dao.getConnectionProductName());
		dao.getConnectionProductVersion();
		dao.getConnectionURL();
		dao.getConnectionUsername();
		dao.getConnectionDriverName();
		dao.getConnectionDriverVersion();
		// Each metadata getter gives its connection back to the pool.
		String status = ((SimpleDataSource) client.getDataSource()).getStatus();
		// (?s) lets .* cross the newlines in the status text, and the pattern requires an active
		// connection count of exactly 0.
		assertTrue(status.matches("(?s).*activeConnections\\s+0\\s.*"), status);
		assertThrows(DAOException.class, () -> dao.update("noSuchStatement", Map.of()));
	}
}
