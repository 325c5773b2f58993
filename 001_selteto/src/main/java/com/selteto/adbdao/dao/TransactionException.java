/*
 * A checked exception that carries only the cause of a failed transaction or batch call.
 */
package com.selteto.adbdao.dao;

public class TransactionException extends Exception {
    public TransactionException(Throwable cause) {
        super(cause);
    }
}
