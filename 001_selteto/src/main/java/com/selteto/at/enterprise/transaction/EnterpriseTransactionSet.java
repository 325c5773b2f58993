/*
 * Holds the ordered transactions recorded for one object, identified by id and object type, and
 * converts them to and from a concatenated log XML string. setTranLog parses a log and then
 * simplifies the list in place: undone pairs are dropped, a trailing delete wipes out earlier
 * entries, attribute updates merge into the first one, and only the last transaction of each code
 * survives. The same step records the plan image of any remaining attach transaction. Static
 * helpers merge several sets that share an id or merge raw log strings, and applyTransactions
 * replays the list onto an object.
 */
package com.selteto.at.enterprise.transaction;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.ImageDescriptor;
import com.selteto.at.data.beans.ATObject;
import com.selteto.at.data.beans.TypedObject;

import java.io.InvalidObjectException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class EnterpriseTransactionSet implements Serializable, TypedObject {
    @JsonProperty("transactions")
    private List<EnterpriseTransaction> transactions_ = new LinkedList<EnterpriseTransaction>();

    @JsonProperty("id")
    private String id_;

    @JsonProperty("object_type")
    private String objectType_;

    /**
     * Set by setTranLog from the simplified list; setTransactions leaves it unchanged.
     */
    @JsonProperty("changed_image")
    private ImageDescriptor changedImage_;

    /**
     * Set the objectId.
     * @param id the id for this transaction set.
     */
    public void setId(String id)
    {
        id_ = id;
    }

    /**
     * Get the objectId.
     * @return the objectId
     */
    public String getId()
    {
        return id_;
    }

    /**
     * Set the objectType.
     * @param type the type for this transaction set.
     */
    public void setObjectType(String type)
    {
        objectType_ = type;
    }

    /**
     * Get the object type.
     */
    public String getObjectType()
    {
        return objectType_;
    }
    /**
     * Get an ImageDescriptor for a any background image changed by the transaction set.
     * This may be null if the transaction set did not involve a background image.
     * @return an ImageDescriptor.
     */
    public ImageDescriptor getChangedImageDescriptor()
    {
        return changedImage_;
    }

    /**
     * Whether this transaction set contains a background image change.
     * @return truth of whether this transaction set contains a background image
     */
    public boolean hasChangedImage()
    {
        return changedImage_ != null;
    }

    /**
     * Set the transaction log XML.
     * @param transactions
     */
    public void setTranLog(String transactions)
    {
        // Parsing comes first so the simplification works on the new list; the image descriptor
        // then reflects only this log and is null when it has no attach transaction.
        this.transactions_ = TransactionXml.parse(transactions);
        this.changedImage_ = rationaliseTransactions(transactions_);
    }

    /**
     * Get the transaction log XML that represents all the transactions in this object.
     * @return transaction log XML
     */
    public String getTranLog()
    {
        // Each transaction's toString is its log XML, so the result is the entries run together
        // with no separator, which is the form setTranLog reads back.
        StringBuffer result = new StringBuffer();
        for (EnterpriseTransaction transaction : transactions_)
        {
            result.append(transaction);
        }
        return result.toString();
    }

    /**
     * Set a list of the transactions.
     * @param transactions
     */
    public void setTransactions(List<EnterpriseTransaction> transactions)
    {
        // Copies into an ArrayList, so later changes to the caller's list do not reach this set.
        // Unlike setTranLog, it neither simplifies the list nor updates the changed image.
        this.transactions_ = new ArrayList<EnterpriseTransaction>(transactions);
    }

     /**
     * whether any transactions are currently set.
     * @return whether any transactions are currently set.
     */
    public boolean hasTransactions()
    {
        return transactions_.size() > 0;
    }

    /**
     * Simplify the list of transactions in place and return a descriptor
     * for the plan image of any attach plan transaction left, or null.
     */
    protected static ImageDescriptor rationaliseTransactions(List<EnterpriseTransaction> trans)
    {
        // An empty list returns null and is left unchanged. The order of the steps matters: undos
        // go before the delete check so an undone delete is not treated as final, and updates are
        // merged before the per-code pass so that pass does not discard earlier update data.
        if (trans.size() > 0)
        {         

            // remove undo transactions together with the transaction before each
            removeUndoneTransactions(trans);

            // if the last transaction is a delete, retain only it.
            retainDeleteIfPresent(trans);

            // merge all update attribute transactions into the first one
            coalesceUpdateTransactions(trans);

            // if multiple of the same transaction type are present,
            // only keep the last.
            retainFinalTransactionByType(trans);

            // The first attach transaction found supplies the descriptor, with its file name
            // placed under "plans/".
            for (EnterpriseTransaction tran : trans)
            {
                if (tran instanceof AttachPlanTransaction)
                {
                    return new ImageDescriptor(((AttachPlanTransaction) tran).getImageFile(), "plans/");
                }
            }
        }
        return null;
    }

    /**
     * Each undo removes itself and the transaction just before it. For A, B, UNDO, C the list
     * becomes A, C; for A, B, UNDO, UNDO the second undo also removes A, so the list ends empty.
     * An undo at the start removes only itself.
     */
    private static void removeUndoneTransactions(List<EnterpriseTransaction> trans)
    {
        ListIterator<EnterpriseTransaction> it = trans.listIterator();
        while (it.hasNext())
        {
            EnterpriseTransaction tran = it.next();
            if (tran.isType(EnterpriseTransaction.UNDO_TRANSACTION))
            {
                it.remove();
                if (it.hasPrevious())
                {
                    it.previous();
                    it.remove();
                }
            }
        }
    }

    /**
     * For A, B, DELETE only DELETE remains; a delete in any other position is left where it is.
     */
    private static void retainDeleteIfPresent(List<EnterpriseTransaction> trans)
    {
        if (trans.size() > 0)
        {
            EnterpriseTransaction lastTran = trans.get(trans.size() - 1);
            if (lastTran.isType(EnterpriseTransaction.DELETE))
            {
                trans.subList(0, trans.size() - 1).clear();
            }
        }
    }

    /**
     * The first update transaction absorbs the values and list events of every later one, and the
     * later ones are removed. For U1, M, U2 the result is U1 (now carrying U2's values), M. After
     * each removal both the index and the length are decremented so the element that shifts into
     * place is not skipped.
     */
    private static void coalesceUpdateTransactions(List<EnterpriseTransaction> trans)
    {
        UpdateAttributesTransaction lastUpdateTrans = null;
        Map<String, ListTransactions> lastListTrans = null;
        int numTran = trans.size();
        for (int i = 0; i < numTran; i++)
        {
            EnterpriseTransaction tran = trans.get(i);
            if (tran.isType(EnterpriseTransaction.UPDATE_ATTRIBUTES))
            {
                if (lastUpdateTrans == null)
                {
                    lastUpdateTrans = (UpdateAttributesTransaction) tran;
                    // Holds the first transaction's own live map, so merging into it changes that
                    // transaction directly.
                    lastListTrans = lastUpdateTrans.getListTransactions();
                }
                else
                {
                    UpdateAttributesTransaction updateTran = (UpdateAttributesTransaction) tran;
                    lastUpdateTrans.addValues(updateTran.getValues());
                    Map<String, ListTransactions> updateListTran = updateTran.getListTransactions();
                    lastListTrans = coalesceListTransactions(lastListTrans, updateListTran);
                    trans.remove(i--);
                    numTran--;
                }
            }
        }
    }

    /**
     * For a key that both maps share, the later events are appended to the earlier
     * ListTransactions; otherwise the later object itself is put in, shared rather than copied.
     */
    private static Map<String, ListTransactions> coalesceListTransactions(Map<String, ListTransactions> lastListTrans, Map<String, ListTransactions> updateListTran)
    {
        Set<Map.Entry<String, ListTransactions>> updateListTranSet = updateListTran.entrySet();
        for (Map.Entry<String, ListTransactions> e : updateListTranSet)
        {
            String k = e.getKey();
            ListTransactions listTrans = e.getValue();
            if (lastListTrans.containsKey(k))
            {
                lastListTrans.get(k).append(listTrans);
            }
            else
            {
                lastListTrans.put(k, listTrans);
            }
        }
        return lastListTrans;
    }

    /**
     * Walks backwards, so the first occurrence seen is the last in the list. For M1, S, M2 the
     * result is S, M2, and each survivor keeps its relative position.
     */
    private static void retainFinalTransactionByType(List<EnterpriseTransaction> trans)
    {
        Set<EnterpriseTransaction.TransactionCode> foundList = new HashSet<EnterpriseTransaction.TransactionCode>();
        for (int i = trans.size() - 1; i >= 0; i--)
        {
            EnterpriseTransaction tran = trans.get(i);
            if (foundList.contains(tran.getTransactionCode()))
            {
                trans.remove(i);
            }
            else
            {
                foundList.add(tran.getTransactionCode());
            }
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter this set.
     */
    public List<EnterpriseTransaction> getTransactions()
    {
        return transactions_;
    }

    private void addTransactions(List<EnterpriseTransaction> transactions)
    {
        transactions_.addAll(transactions);
    }

    public String toString()
    {
        return "TransactionSet[id=" + getId() + ",transactions=" + toString(transactions_) + "]";
    }

    /**
     * Lists only each transaction's code, run together without separators.
     */
    protected static String toString(List<EnterpriseTransaction> trans)
    {
        StringBuffer result = new StringBuffer();
        for (EnterpriseTransaction transaction : trans)
        {
            result.append(transaction.getTransactionCode());
        }
        return result.toString();
    }       

    /**
     * Collections of zero or one set are returned as given, with no filtering. Otherwise sets are
     * grouped by id. For a level below ENTERPRISE_4_1, each set's transactions are first filtered
     * through level.canSerialize, and sets left empty are skipped. The first remaining set for an
     * id is stored itself, its transactions replaced by the filtered ones, and later ones append
     * their transactions to it in place. The result is the map's values, in no set order.
     */
    public static Collection<EnterpriseTransactionSet> getCoalescedList(Collection<EnterpriseTransactionSet> logSets, SynchronisationLevel level)
    {
        if (logSets.size() <= 1)
        {
            return logSets;
        }
        Map<String, EnterpriseTransactionSet> coalescedMap = new HashMap<String, EnterpriseTransactionSet>();
        Iterator<EnterpriseTransactionSet> logSetIt = logSets.iterator();
        while (logSetIt.hasNext())
        {
            EnterpriseTransactionSet logSet = logSetIt.next();
            // Works on a copy so the filter below does not remove anything from the set's own
            // list; only the first set stored for an id takes the copy in its place.
            List<EnterpriseTransaction> trans = new ArrayList<EnterpriseTransaction>(logSet.getTransactions());
            if (level.ordinal() < SynchronisationLevel.ENTERPRISE_4_1.ordinal())
            {
                Iterator<EnterpriseTransaction> tranIt = trans.iterator();
                while (tranIt.hasNext())
                {
                    EnterpriseTransaction tran = tranIt.next();
                    if (!level.canSerialize(tran))
                    {
                        tranIt.remove();
                    }
                }
            }
            if (trans.size() > 0)
            {
                if (coalescedMap.containsKey(logSet.getId()))
                {
                    EnterpriseTransactionSet coalescedLogSet = coalescedMap.get(logSet.getId());
                    coalescedLogSet.addTransactions(trans);
                }
                else
                {
                    logSet.setTransactions(trans);
                    coalescedMap.put(logSet.getId(), logSet);
                }
            }
        }
        return coalescedMap.values();
    }

    /**
     * StringUtils.join with no separator concatenates the logs before they are parsed and
     * simplified together. A log of attribute updates followed by a log ending in a delete
     * therefore merges to the delete alone.
     */
    public static String mergeTranLogs(String... tranLogs)
    {
        EnterpriseTransactionSet tranSet = new EnterpriseTransactionSet();
        tranSet.setTranLog(StringUtils.join(tranLogs));
        return tranSet.getTranLog();
    }

    public void applyTransactions(ATObject object) throws InvalidObjectException
    {
        applyTransactions(object, null);
    }

    /**
     * A null code applies every transaction in list order; otherwise only transactions whose
     * isType matches are applied. An exception from applyTransaction stops the loop, and the
     * transactions already applied stay applied.
     */
    public void applyTransactions(ATObject object, EnterpriseTransaction.TransactionCode transactionCode) throws InvalidObjectException
    {
        Iterator<EnterpriseTransaction> transIt = getTransactions().iterator();
        while (transIt.hasNext())
        {
            EnterpriseTransaction transaction = transIt.next();
            if (transactionCode == null || transaction.isType(transactionCode))
            {
                transaction.applyTransaction(object);
            }
        }
    }
}
