/*
 * Carries only the UNDO_TRANSACTION code; applying it leaves the object untouched, so its only
 * content is the code it reports.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ATObject;

@Synchronisation(SynchronisationLevel.BASELINE)
public class UndoTransaction extends EnterpriseTransaction {

	public UndoTransaction() {
	}

	@Override
	public void applyTransaction(ATObject object) {
		// No Operation
	}

	@Override
	public TransactionCode getTransactionCode() {
		return UNDO_TRANSACTION;
	}

}
