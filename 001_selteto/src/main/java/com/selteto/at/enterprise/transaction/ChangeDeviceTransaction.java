/*
 * Records an equipment type name and, when applied, sets it on the target object. The target must
 * be a BaseNode; any other ATObject makes the cast throw ClassCastException.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ATObject;
import com.selteto.at.data.beans.BaseNode;

/**
 * ChangeDeviceTransaction
 */
@Synchronisation(SynchronisationLevel.BASELINE)
public class ChangeDeviceTransaction extends EnterpriseTransaction
{
    /**
     * Short attribute key; it is stored in the attribute map and written into the log XML.
     */
    private static final String EQUIPMENT_TYPE = "et";

    /**
     * Constructs a ChangeDeviceTransaction
     */
    public ChangeDeviceTransaction()
    {
    }

    /**
     * Constructs a ChangeDeviceTransaction that change a placement object to have a specified device.
     * @param equipmentType
     */
    public ChangeDeviceTransaction(String equipmentType)
    {
        setAttribute(EQUIPMENT_TYPE, equipmentType);
    }

    /* (non-Javadoc)
     * @see com.selteto.at.enterprise.transaction.EnterpriseTransaction#applyTransaction(com.selteto.at.data.beans.ATObject)
     */
    @Override
    public void applyTransaction(ATObject object)
    {
        ((BaseNode) object).setEquipmentTypeName(getAttribute(EQUIPMENT_TYPE));
    }

    /* (non-Javadoc)
     * @see com.selteto.at.enterprise.transaction.EnterpriseTransaction#getTransactionCode()
     */
    @Override
    public TransactionCode getTransactionCode()
    {
        // createTransaction uses the CHANGE_DEVICE registration to map this code back to this
        // class.
        return CHANGE_DEVICE;
    }
}
