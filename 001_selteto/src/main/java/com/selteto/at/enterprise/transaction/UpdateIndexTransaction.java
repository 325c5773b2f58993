/*
 * Sets an object's child index, when applied, from an integer stored under "index".
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ATObject;

@Synchronisation(SynchronisationLevel.BASELINE)
public class UpdateIndexTransaction extends EnterpriseTransaction {

	public static final String INDEX = "index";

	public UpdateIndexTransaction() {
	}

	public UpdateIndexTransaction(int index) {
		// The int is stored through setAttribute and read back with getIntAttribute when applied.
		setAttribute(INDEX, index);
	}

	@Override
	public void applyTransaction(ATObject object) {
		object.setChildIndex(getIntAttribute(INDEX));
	}

	@Override
	public TransactionCode getTransactionCode() {
		return UPDATE_INDEX;
	}

}
