/*
 * A transaction that records a plan image file name and, when applied, sets it as the image file
 * of a Floor. The name is kept in the inherited attribute map, so it travels with the
 * transaction's other attributes into the log XML and back.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.beans.ATObject;
import com.selteto.at.data.beans.Floor;

/**
* Transaction for attaching a plan to a floor.
*/
@Synchronisation(SynchronisationLevel.BASELINE)
public class AttachPlanTransaction extends EnterpriseTransaction
{
    /**
     * Attribute key for the image file name; the XML handler sets attributes by name, so a parsed
     * log entry fills this key as well.
     */
    public static final String IMAGE_FILE               = "imageFile";

    /**
     * Constructs an AttachPlanTransaction
     */
    public AttachPlanTransaction()
    {}

    /**
     * Constructs an AttachPlanTransaction using the specified plan name.
     * @param imageFile
     */
    public AttachPlanTransaction(String imageFile)
    {
        setAttribute(IMAGE_FILE, imageFile);
    }

    /* (non-Javadoc)
     * @see com.selteto.at.enterprise.transaction.EnterpriseTransaction#applyTransaction(com.selteto.at.data.beans.ATObject)
     */
    @Override
    public void applyTransaction(ATObject object)
    {
        // Objects that are not a Floor are left unchanged, with no error raised.
        if(object instanceof Floor)
        {
            Floor placementObject = (Floor)object;
            placementObject.setImageFile(getImageFile());
        }
    }

    /**
     * Get the plan file name.
     * @return the plan name
     */
    public String getImageFile()
    {
        return getAttribute(IMAGE_FILE);
    }

    /* (non-Javadoc)
     * @see com.selteto.at.enterprise.transaction.EnterpriseTransaction#getTransactionCode()
     */
    @Override
    public TransactionCode getTransactionCode()
    {
        // createTransaction uses the ATTACH_PLAN registration to map this code back to this class.
        return ATTACH_PLAN;
    }
}
