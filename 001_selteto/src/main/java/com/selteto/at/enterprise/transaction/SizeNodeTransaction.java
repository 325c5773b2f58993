/*
 * Resizes a node by storing width and height as the integer attributes "w" and "h" and copying
 * them onto the object when applied.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ATObject;
import com.selteto.at.data.beans.DimensionedBaseNode;

import java.awt.Dimension;
import java.io.InvalidObjectException;
import java.text.MessageFormat;
import java.util.logging.Logger;

@Synchronisation(SynchronisationLevel.BASELINE)
public class SizeNodeTransaction extends EnterpriseTransaction {

	private static final String W = "w";
	private static final String H = "h";

	public SizeNodeTransaction() {
	}

	public SizeNodeTransaction(Dimension size) {
		setAttribute(W, size.width);
		setAttribute(H, size.height);
	}

	@Override
	public void applyTransaction(ATObject object) throws InvalidObjectException {
		// Only DimensionedBaseNode targets are resized. Any other object is logged at SEVERE with
		// its id and rejected with InvalidObjectException, so the caller gets a checked exception
		// rather than a cast failure.
		if (object instanceof DimensionedBaseNode) {
			DimensionedBaseNode node = (DimensionedBaseNode) object;
			node.setWidth(getIntAttribute(W));
			node.setHeight(getIntAttribute(H));
		} else {
			String errorMessage = MessageFormat.format("Resize transaction does not reference resizable object [{0}]", object.getId());
			Logger.getLogger(getClass().getName()).severe(errorMessage);
			throw new InvalidObjectException(errorMessage);
		}
	}

	@Override
	public TransactionCode getTransactionCode() {
		return SIZE_NODE_TRANSACTION;
	}

}
