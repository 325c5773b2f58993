package com.selteto.at.enterprise.transaction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selteto.at.data.beans.LabelNode;
import com.selteto.at.data.beans.Node;

import java.awt.Point;
import java.io.InvalidObjectException;
import java.util.List;

import org.junit.jupiter.api.Test;

class TransactionTest {

	@Test
	void aTransactionLogIsParsedBackAndAppliedToANode() throws Exception {
		EnterpriseTransactionSet written = new EnterpriseTransactionSet();
		written.setTransactions(List.of(new MoveNodeTransaction(new Point(12, 34))));

		EnterpriseTransactionSet read = new EnterpriseTransactionSet();
		read.setTranLog(written.getTranLog() + "<t t=\"NEWCODE\"><a k=\"x\" v=\"1\"/></t>");
		assertEquals(1, read.getTransactions().size());

		Node node = new Node();
		read.applyTransactions(node);
		assertEquals(12, node.getX());
		assertEquals(34, node.getY());
	}

	@Test
	void onlyDimensionedNodesCanBeResized() {
		EnterpriseTransactionSet set = new EnterpriseTransactionSet();
		set.setTranLog("<t t=\"SIZN\"><a k=\"w\" v=\"5\"/><a k=\"h\" v=\"6\"/></t>");

		assertThrows(InvalidObjectException.class, () -> set.applyTransactions(new LabelNode()));
	}
}
