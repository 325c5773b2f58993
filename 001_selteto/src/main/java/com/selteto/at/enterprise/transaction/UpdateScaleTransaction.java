/*
 * Copies a floor's scale, in its string form, into the "scale" attribute. When applied, the string
 * is written back onto the target, which must be a Floor.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ATObject;
import com.selteto.at.data.beans.Floor;

@Synchronisation(SynchronisationLevel.BASELINE)
public class UpdateScaleTransaction extends EnterpriseTransaction {

	private static final String SCALE = "scale";

	public UpdateScaleTransaction() {
	}

	public UpdateScaleTransaction(Floor floor) {
		setAttribute(SCALE, floor.getScaleAsString());
	}

	/**
	 * Any object that is not a Floor fails the cast with a ClassCastException before anything is
	 * set.
	 */
	@Override
	public void applyTransaction(ATObject object) {
		((Floor) object).setScaleAsString(getAttribute(SCALE));
	}

	@Override
	public TransactionCode getTransactionCode() {
		return UPDATE_SCALE;
	}

}
