/*
 * Changes an object's parent by storing the new parent id under "parentId" and setting it on the
 * object when applied.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ATObject;

@Synchronisation(SynchronisationLevel.BASELINE)
public class RelocateTransaction extends EnterpriseTransaction {

	public static final String PARENT_ID = "parentId";

	public RelocateTransaction() {
	}

	public RelocateTransaction(String parentId) {
		setAttribute(PARENT_ID, parentId);
	}

	@Override
	public void applyTransaction(ATObject object) {
		// The id is read back as a string attribute, exactly as the constructor stored it.
		object.setParentId(getAttribute(PARENT_ID));
	}

	@Override
	public TransactionCode getTransactionCode() {
		return RELOCATE;
	}

}
