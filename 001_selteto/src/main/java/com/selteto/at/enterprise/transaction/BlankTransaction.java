/*
 * A transaction that changes nothing when applied and writes an empty log entry. Because of this
 * it adds no text to a concatenated transaction log, while still carrying its own code.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ATObject;

@Synchronisation(SynchronisationLevel.BASELINE)
class BlankTransaction extends EnterpriseTransaction
{
    /* (non-Javadoc)
     * @see com.selteto.at.enterprise.transaction.EnterpriseTransaction#applyTransaction(com.selteto.at.data.beans.ATObject)
     */
    @Override
    public void applyTransaction(ATObject object)
    {
    }

    /* (non-Javadoc)
     * @see com.selteto.at.enterprise.transaction.EnterpriseTransaction#getLogEntry()
     */
    @Override
    public String getLogEntry()
    {
        // Overrides the XML builder so that this transaction contributes no log text at all.
        return "";
    }

    /* (non-Javadoc)
     * @see com.selteto.at.enterprise.transaction.EnterpriseTransaction#getTransactionCode()
     */
    @Override
    public TransactionCode getTransactionCode()
    {
        return BLANK;
    }
}
