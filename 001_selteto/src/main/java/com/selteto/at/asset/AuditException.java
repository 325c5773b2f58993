/*
 * A checked exception with a message only, thrown when a serial number cannot be decoded.
 */
package com.selteto.at.asset;

public class AuditException extends Exception
{
	public AuditException(String message)
	{
		super(message);
	}
}
