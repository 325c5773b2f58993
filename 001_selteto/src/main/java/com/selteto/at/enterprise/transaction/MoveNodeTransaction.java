/*
 * Moves a node by storing its new x and y as integer attributes of the transaction, then copying
 * them onto the node when applied.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ATObject;
import com.selteto.at.data.beans.BaseNode;

import java.awt.Point;

@Synchronisation(SynchronisationLevel.BASELINE)
public class MoveNodeTransaction extends EnterpriseTransaction {

	private static final String X = "x";
	private static final String Y = "y";

	public MoveNodeTransaction() {
	}

	public MoveNodeTransaction(Point location) {
		setAttribute(X, location.x);
		setAttribute(Y, location.y);
	}

	@Override
	public void applyTransaction(ATObject object) {
		// The target must be a BaseNode; any other ATObject fails this cast with a
		// ClassCastException before either coordinate is set.
		BaseNode node = (BaseNode) object;
		node.setX(getIntAttribute(X));
		node.setY(getIntAttribute(Y));
	}

	@Override
	public TransactionCode getTransactionCode() {
		return MOVE_NODE_TRANSACTION;
	}

}
