/*
 * Base type for every change recorded against an object, plus the registry that maps short text
 * codes to concrete transaction classes. Each subclass keeps its data in a string-keyed attribute
 * map and, for list changes, in a map of ListTransactions keyed by list name. Both maps are
 * serialized as JSON properties and rendered as log XML by getLogEntry. The XML reader turns a
 * code into an instance through createTransaction and then fills it through setAttribute and
 * getListTransactions, while the Jackson annotations pick the subclass from the "@type" property
 * when reading JSON.
 */
package com.selteto.at.enterprise.transaction;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.util.Validation;
import com.selteto.at.data.beans.ATObject;

import java.io.InvalidObjectException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
* A transaction for Enterprise. 
* 
*/
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
@JsonSubTypes({
    // JSON type names are separate from the log codes registered below, so a new subclass needs
    // both an entry here and a TransactionCode.
    @JsonSubTypes.Type(value = AttachPlanTransaction.class, name = "attach"),
    @JsonSubTypes.Type(value = BlankTransaction.class, name = "blank"),
    @JsonSubTypes.Type(value = ChangeDeviceTransaction.class, name = "change_device"),
    @JsonSubTypes.Type(value = DeleteTransaction.class, name = "delete"),
    @JsonSubTypes.Type(value = MoveNodeTransaction.class, name = "move"),
    @JsonSubTypes.Type(value = RelocateTransaction.class, name = "relocate"),
    @JsonSubTypes.Type(value = SizeNodeTransaction.class, name = "size"),
    @JsonSubTypes.Type(value = UndoTransaction.class, name = "undo"),
    @JsonSubTypes.Type(value = UpdateAttributesTransaction.class, name = "update"),
    @JsonSubTypes.Type(value = UpdateIndexTransaction.class, name = "change_index"),
    @JsonSubTypes.Type(value = UpdateScaleTransaction.class, name = "change_scale"),
})
public abstract class EnterpriseTransaction implements Serializable
{
    // Values passed to ATObject.setState; DeleteTransaction uses STATE_DELETED.
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_UPDATED = 1;
    public static final int STATE_DELETED = 2;
    // Must stay above every TransactionCode constant. Static fields initialise in source order,
    // and each TransactionCode constructor adds itself to this list, which would otherwise still
    // be null.
    public static final List<TransactionCode> ALL_CODES = new ArrayList<TransactionCode>();

    public static final EnterpriseTransaction UNDO                  = new UndoTransaction();
    public static final EnterpriseTransaction DELETE_TRANSACTION    = new DeleteTransaction();
    public static final EnterpriseTransaction BLANK_TRANSACTION     = new BlankTransaction();

    public static final TransactionCode RELOCATE        = new TransactionCode("RLOC", RelocateTransaction.class);

    // Protected codes are visible to subclasses and to this package, for example
    // EnterpriseTransactionSet, which compares against them with isType.
    protected static final TransactionCode BLANK            = new TransactionCode("", BlankTransaction.class);
    protected static final TransactionCode UPDATE_ATTRIBUTES= new TransactionCode("UATT", UpdateAttributesTransaction.class);
    protected static final TransactionCode UNDO_TRANSACTION = new TransactionCode("UNDO", UndoTransaction.class);
    protected static final TransactionCode CHANGE_DEVICE    = new TransactionCode("CDEV", ChangeDeviceTransaction.class);
    protected static final TransactionCode MOVE_NODE_TRANSACTION = new TransactionCode("MOVN", MoveNodeTransaction.class);
    protected static final TransactionCode SIZE_NODE_TRANSACTION = new TransactionCode("SIZN", SizeNodeTransaction.class);
    protected static final TransactionCode DELETE           = new TransactionCode("DELE", DeleteTransaction.class);
    protected static final TransactionCode UPDATE_INDEX     = new TransactionCode("UIDX", UpdateIndexTransaction.class);
    protected static final TransactionCode UPDATE_SCALE     = new TransactionCode("USCL", UpdateScaleTransaction.class);
    protected static final TransactionCode ATTACH_PLAN      = new TransactionCode("APLN", AttachPlanTransaction.class);
    
    private static Logger logger = Logger.getLogger(EnterpriseTransaction.class.getName());

    /**
     * Construct a new EnterpriseTransaction.
     */
    protected EnterpriseTransaction()
    {}

    // Searches ALL_CODES in order for exact code text and creates a fresh instance through the
    // class's no-argument constructor. It returns null with a warning both when no code matches
    // and when instantiation fails; a null code throws NullPointerException.
    public static EnterpriseTransaction createTransaction(String code)
    {
        for (TransactionCode transactionCode : ALL_CODES)
        {
            if (code.equals(transactionCode.getCode()))
            {
                try
                {
                    return transactionCode.getClazz().newInstance();
                }
                catch (Exception e)
                {
                    logger.warning("Error creating code " + code);
                    return null;
                }
            }
        }
        logger.warning("Transaction Code " + code + " not found");
        return null;
    }

    /**
     * Transaction is of a specific type.
     * @param type
     * @return whether the code is of the correct type
     */
    public boolean isType(TransactionCode type)
    {
        // TransactionCode does not override equals, so this is an identity test against the single
        // registered constant.
        return getTransactionCode().equals(type);
    }

    /**
     * Map holding all attributes of the transaction.
     */
    @JsonProperty("attributes")
    private final Map<String, Object> attributes_ = new HashMap<String, Object>();

    /**
     * Map holding all list related attributes of the transaction.
     */
    @JsonProperty("list_transactions")
    private Map<String, ListTransactions> listTransactions = new HashMap<String, ListTransactions>();

    /**
     * Set an attribute.
     * @param key
     * @param value
     */
    protected void setAttribute(String key, Object value)
    {
        // Replaces any existing value for the key.
        attributes_.put(key, value);
    }

    protected void setAttribute(String key, int value)
    {
        // The value is stored as an Integer, so it must be read back with getIntAttribute; the
        // String cast in getAttribute would fail on it.
        attributes_.put(key, value);
    }

    /**
     * Add a new item to a list.
     * @param listKey
     * @param index
     * @param value
     */
    protected void addListItem(String listKey, int index, String value)
    {
        // Each list key gets its own ListTransactions, created on first use.
        getOrCreateListTransaction(listKey).addListItem(index, value);
    }

    /**
     * Add a delete to a list.
     * @param listKey
     * @param value
     */
    protected void deleteListItem(String listKey, String value)
    {
        getOrCreateListTransaction(listKey).deleteListItem(value);
    }

    /**
     * Add an update to a list.
     * @param listKey
     * @param oldValue
     * @param newValue
     */
    protected void updateListItem(String listKey, String oldValue, String newValue)
    {
        getOrCreateListTransaction(listKey).updateListItem(oldValue, newValue);
    }

    /**
     * Get all the keys that have transactions containing events to a list.
     * @return set of string keys
     */
    protected Set<String> getListTransactionKeys()
    {
        // Read-only view of the live key set, so it reflects keys added later.
        return Collections.unmodifiableSet(getListTransactions().keySet());

    }

    /**
     * Get a list transaction object for the specified key.
     * @param key
     * @return list transaction object
     */
    protected ListTransactions getListTransactions(String key)
    {
        // Null when no event has been recorded for the key.
        return getListTransactions().get(key);
    }

    /**
     * Get (or create if not present) the ListTransactions object for a given key.
     * @param key
     * @return existing or new ListTransactions object
     */
    private ListTransactions getOrCreateListTransaction(String key)
    {
        Map<String, ListTransactions> listTransactions = getListTransactions();
        if (!listTransactions.containsKey(key))
        {
            listTransactions.put(key, new ListTransactions());
        }
        // Looks the entry up again after the possible put, so the stored object is returned
        // whether it existed before or not.
        return getListTransactions(key);
    }

    /**
     * Get an attribute from the transaction.
     * @param key
     * @return Value as a string.
     */
    protected String getAttribute(String key)
    {
        // Null for an absent key; values stored through the int overload are Integers and make
        // this cast throw ClassCastException.
        return (String) attributes_.get(key);
    }

    /**
     * Get an attribute from the transaction as an int.
     * @param key
     * @return value as an int.
     */
    protected int getIntAttribute(String key)
    {
        // Parses the value's text, so it works both for an Integer from setAttribute(int) and for
        // a numeric String read from log XML. An absent key throws NullPointerException, and
        // non-numeric text throws NumberFormatException.
        return Integer.parseInt(attributes_.get(key).toString());
    }

    /**
     * Get the master map of attributes for this transaction.
     * @return the master map of attributes
     */
    protected Map<String, Object> getAttributes()
    {
        // Returns the live map, not a copy, so changes made through it alter this transaction.
        return attributes_;
    }

    /**
    * Apply the transaction to the specified object.
    * @param object
    */
    public abstract void applyTransaction(ATObject object) throws InvalidObjectException;

    /**
    * Generate a log entry in XML format.
    * @return log entry
    */
    public String getLogEntry()
    {
        // An override here, such as the one in BlankTransaction, also changes toString and the
        // text that transaction sets put into their log.
        return TransactionXml.buildXml(getTransactionCode(), attributes_, getListTransactions());
    }

    /**
     * Textual representation of the transaction
     * @return String
     */
    public String toString()
    {
        // Transaction sets concatenate these strings to form their transaction log.
        return this.getLogEntry();
    }

    /**
     * Get the code for this transaction.
     * @return transaction type code
     */
    public abstract TransactionCode getTransactionCode();

    /**
     * Get the map of list Transaction events for this transaction.
     * @return the listTransactions property
     */
    @Synchronisation(SynchronisationLevel.ENTERPRISE_4_1)
    public Map<String, ListTransactions> getListTransactions()
    {
        // The field is assignable, so a null is replaced by a new empty map here; callers such as
        // the XML handler always get a map they can add to.
        if (listTransactions == null)
        {
            this.listTransactions = new HashMap<String, ListTransactions>();
        }
        return listTransactions;
    }

    // A registered pairing of a log code with the class that implements it. The constructor is
    // private, so instances are made only inside EnterpriseTransaction, and each one adds itself
    // to ALL_CODES.
    public static class TransactionCode implements Serializable
    {
        private final String code_;
        private final Class<? extends EnterpriseTransaction> clazz_;

        /**
         * Constructs a TransactionCode with the specified codeText and codeClass.
         * @param codeText
         * @param codeClass
         */
        private TransactionCode(String codeText, Class<? extends EnterpriseTransaction> codeClass)
        {
            code_ = Validation.notNull(codeText);
            clazz_ = Validation.notNull(codeClass);
            // Registering in the constructor means that declaring a constant is enough to make its
            // code known to createTransaction and getTransactionCode; nothing removes entries.
            EnterpriseTransaction.ALL_CODES.add(this);
        }

        /**
         * Get the code
         * @return the code
         */
        public String getCode()
        {
            return code_;
        }

        /**
         * Get the associated class.
         * @return the associated class
         */
        public Class<? extends EnterpriseTransaction> getClazz()
        {
            return clazz_;
        }

        /**
         * string of the object.
         * @return the string of the object.
         */
        public String toString()
        {
            return getCode();
        }

        /**
         * Same linear search as createTransaction, but it returns the registered constant itself,
         * or null when no code matches; a null name throws.
         */
        public static TransactionCode getTransactionCode(String codeName)
        {
            for (int i = 0, len = EnterpriseTransaction.ALL_CODES.size(); i < len; ++i)
            {
                TransactionCode c = EnterpriseTransaction.ALL_CODES.get(i);
                if (codeName.equals(c.getCode()))
                {
                    return c;
                }
            }
            return null;
        }
    }

}
