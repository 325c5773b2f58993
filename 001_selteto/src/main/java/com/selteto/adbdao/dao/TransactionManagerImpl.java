/*
 * Delegates transaction and batch calls to an injected iBATIS SqlMapClient while counting, per
 * thread, how many transactions have been started and not yet ended. startTransaction raises the
 * count and endTransaction lowers it, and isTransactionInProgress reports whether the current
 * thread's count is positive. commitTransaction and the batch calls leave the count alone.
 * setSqlMapClient must be called before any other method.
 */
package com.selteto.adbdao.dao;

import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.logging.Logger;

public class TransactionManagerImpl implements TransactionManager {
    private static Logger logger = Logger.getLogger(TransactionManagerImpl.class.getName());
    private SqlMapClient sqlMapClient = null;
    /**
     * A field of each instance, so every manager instance keeps a separate counter for each
     * thread.
     */
    private final TXCountThreadLocal txCount = new TXCountThreadLocal();

    public void setSqlMapClient(SqlMapClient sqlMapClient) {
        this.sqlMapClient = sqlMapClient;
    }

    @Override
    public void startTransaction() throws TransactionException {
        try {
            // The count is raised before the client call, so it stays raised even if
            // startTransaction throws. A matching endTransaction is still needed to bring it back
            // down.
            int count = getTxCount().increment();
            sqlMapClient.startTransaction();
            logger.finest(MessageFormat.format("Started transaction - transaction in progress count is: {0}", count));
        } catch (SQLException e) {
            throw new TransactionException(e);
        }
    }

    @Override
    public void commitTransaction() throws TransactionException {
        try {
            // A commit leaves the count unchanged; only endTransaction lowers it.
            sqlMapClient.commitTransaction();
            logger.finest(MessageFormat.format("Transaction commited - transaction in progress count is: {0}", getTxCount().getCount()));
        } catch (SQLException e) {
            throw new TransactionException(e);
        }
    }

    @Override
    public void endTransaction() throws TransactionException {
        try {
            // Lowered before the client call, mirroring startTransaction. For example, two starts
            // give 2, one end gives 1 (still in progress), and a second end gives 0 (not in
            // progress).
            int count = getTxCount().decrement();
            sqlMapClient.endTransaction();
            logger.finest(MessageFormat.format("Transaction ended - transaction in progress count is: {0}", count));
        } catch (SQLException e) {
            throw new TransactionException(e);
        }
    }

    @Override
    public void startBatch() throws TransactionException {
        try {
            sqlMapClient.startBatch();
        } catch (SQLException e) {
            throw new TransactionException(e);
        }
    }

    @Override
    public void executeBatch() throws TransactionException {
        try {
            sqlMapClient.executeBatch();
        } catch (SQLException e) {
            throw new TransactionException(e);
        }
    }

    @Override
    public boolean isTransactionInProgress() {
        // Reflects only the calling thread's count. A count driven below zero by extra ends also
        // reads as not in progress.
        return getTxCount().hasCount();
    }

    private TxCount getTxCount() {
        return txCount.get();
    }

    /**
     * A mutable counter for one thread, reached only through the thread local. It does no
     * synchronisation, because each instance is used by a single thread.
     */
    static class TxCount {
        private int startedTxCount = 0;

        private TxCount() {
        }

        private boolean hasCount() {
            return startedTxCount > 0;
        }

        private int increment() {
            return ++startedTxCount;
        }

        private int decrement() {
            return --startedTxCount;
        }

        private int getCount() {
            return startedTxCount;
        }
    }

    /**
     * TXCountThreadLocal is a thread local of type TxCount
     */
    static class TXCountThreadLocal extends ThreadLocal<TxCount> {
        /**
         * Called on a thread's first get(), so each thread starts from a count of zero.
         */
        @Override
        protected TxCount initialValue() {
            return new TxCount();
        }
    }
}
