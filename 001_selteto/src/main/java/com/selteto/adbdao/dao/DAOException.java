/*
 * A checked exception used by AbstractMapDAO to report database failures, with an optional message
 * and cause.
 */
package com.selteto.adbdao.dao;

public class DAOException extends Exception {

	private static final long serialVersionUID = -6890459045195677255L;

	public DAOException(String message) {
		super(message);
	}
	
	public DAOException(Throwable t) {
		super(t);
	}
	
	public DAOException(String message, Throwable t) {
		super(message, t);
	}
	
}
