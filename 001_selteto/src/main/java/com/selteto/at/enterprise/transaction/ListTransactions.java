/*
 * Records an ordered queue of list edits and replays them on a list. Edits are queued through the
 * three protected methods, and the queue is serialised to JSON as "transactions".
 */
package com.selteto.at.enterprise.transaction;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@Synchronisation(SynchronisationLevel.ENTERPRISE_4_1)
public class ListTransactions implements Serializable, Iterable<ListTransaction> {

	@JsonProperty("transactions")
	private final List<ListTransaction> transactions = new LinkedList<>();

	ListTransactions() {
	}

	protected void addListItem(int index, String value) {
		transactions.add(new ListInsert(index, value));
	}

	protected void deleteListItem(String value) {
		transactions.add(new ListDelete(value));
	}

	protected void updateListItem(String oldValue, String newValue) {
		transactions.add(new ListUpdate(oldValue, newValue));
	}

	/**
	 * Each edit receives the previous edit's result. The edits shown modify the list they receive,
	 * so the caller's list is changed in place as well as returned.
	 */
	public List<String> apply(List<String> values) {
		List<String> newValues = values;
		for (ListTransaction transaction : transactions) {
			newValues = transaction.apply(newValues);
		}
		return newValues;
	}

	public void append(ListTransactions listTransactions) {
		// Appends the other queue's edit objects after this queue's edits, sharing them rather
		// than copying them. The other instance keeps its own entries.
		transactions.addAll(listTransactions.transactions);
	}

	@Override
	public Iterator<ListTransaction> iterator() {
		return transactions.iterator();
	}

}
