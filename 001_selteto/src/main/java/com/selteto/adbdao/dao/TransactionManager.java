/*
 * Declares the transaction and batch calls that TransactionManagerImpl implements over iBATIS. A
 * caller starts a transaction, optionally commits, and then ends it, and isTransactionInProgress
 * reports whether starts are still unmatched by ends.
 */
package com.selteto.adbdao.dao;

public interface TransactionManager {
    void startTransaction() throws TransactionException;

    void commitTransaction() throws TransactionException;

    void endTransaction() throws TransactionException;

    boolean isTransactionInProgress();

    void startBatch() throws TransactionException;

    void executeBatch() throws TransactionException;
}
