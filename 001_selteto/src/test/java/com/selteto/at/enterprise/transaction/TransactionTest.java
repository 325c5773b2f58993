/*
 * Checks enterprise transaction sets. A transaction log is parsed back into transactions and
 * applied to a node. Sets for the same object merge down to what a synchronisation level can
 * carry. Resizing a node type that has no size is refused.
 */
package com.selteto.at.enterprise.transaction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.LabelNode;
import com.selteto.at.data.beans.Node;

import java.awt.Point;
import java.io.InvalidObjectException;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

class TransactionTest {

	@Test
	void aTransactionLogIsParsedBackAndAppliedToANode() throws Exception {
		EnterpriseTransactionSet written = new EnterpriseTransactionSet();
		written.setTransactions(List.of(new MoveNodeTransaction(new Point(12, 34))));

		EnterpriseTransactionSet read = new EnterpriseTransactionSet();
		// An element with an unknown type code is appended to the log. It is dropped while
		// parsing, so only the move is left.
		read.setTranLog(written.getTranLog() + "<t t=\"NEWCODE\"><a k=\"x\" v=\"1\"/></t>");
		assertEquals(1, read.getTransactions().size());

		Node node = new Node();
		// Applying the move sets the node's x and y from the point.
		read.applyTransactions(node);
		assertEquals(12, node.getX());
		assertEquals(34, node.getY());
	}

	@Test
	void coalescedSetsKeepOnlyWhatTheLevelCanSerialise() {
		MoveNodeTransaction move = new MoveNodeTransaction(new Point(1, 2));
		EnterpriseTransactionSet first = new EnterpriseTransactionSet();
		first.setId("n1");
		// The anonymous subclass is a class the level cannot serialise, so coalescing drops it.
		first.setTransactions(List.of(move, new MoveNodeTransaction(new Point(3, 4)) {
		}));
		EnterpriseTransactionSet second = new EnterpriseTransactionSet();
		second.setId("n1");
		second.setTransactions(List.of(move));

		// Both sets have id n1 and merge into one set. It holds the first set's kept move,
		// followed by the second set's move.
		Collection<EnterpriseTransactionSet> coalesced = EnterpriseTransactionSet.getCoalescedList(List.of(first, second),
				SynchronisationLevel.ENTERPRISE_4_0);
		assertEquals(1, coalesced.size());
		assertEquals(List.of(move, move), coalesced.iterator().next().getTransactions());
	}

	@Test
	void onlyDimensionedNodesCanBeResized() {
		EnterpriseTransactionSet set = new EnterpriseTransactionSet();
		// SIZN carries width and height as w and h. A LabelNode takes no size, so applying the set
		// throws InvalidObjectException.
		set.setTranLog("<t t=\"SIZN\"><a k=\"w\" v=\"5\"/><a k=\"h\" v=\"6\"/></t>");

		assertThrows(InvalidObjectException.class, () -> set.applyTransactions(new LabelNode()));
	}
}
