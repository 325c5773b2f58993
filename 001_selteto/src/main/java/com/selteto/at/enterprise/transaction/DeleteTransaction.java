/*
 * A transaction with no data that marks its target as deleted by setting the state to
 * STATE_DELETED, rather than removing the object.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ATObject;

/**
 * DeleteTransaction
 */
@Synchronisation(SynchronisationLevel.BASELINE)
public class DeleteTransaction extends EnterpriseTransaction
{
    /**
     * Constructs a DeleteTransaction.
     */
    public DeleteTransaction()
    {
    }

    /* (non-Javadoc)
     * @see com.selteto.at.enterprise.transaction.EnterpriseTransaction#applyTransaction(com.selteto.at.data.beans.ATObject)
     */
    @Override
    public void applyTransaction(ATObject object)
    {
        object.setState(STATE_DELETED);
    }

    /* (non-Javadoc)
     * @see com.selteto.at.enterprise.transaction.EnterpriseTransaction#getTransactionCode()
     */
    @Override
    public TransactionCode getTransactionCode()
    {
        // rationaliseTransactions checks the last transaction for this code to drop everything
        // recorded before a trailing delete.
        return DELETE;
    }
}
