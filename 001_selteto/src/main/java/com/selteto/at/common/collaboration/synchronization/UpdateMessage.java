/*
 * Describes an update to one object as its identifier plus a list of enterprise transactions,
 * serialized under object and transactions. getId and getObjectType read the identifier, and
 * getTransactionSet rebuilds a transaction set from these parts each time it is called.
 */
package com.selteto.at.common.collaboration.synchronization;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.data.beans.ObjectIdentifier;
import com.selteto.at.enterprise.transaction.EnterpriseTransaction;
import com.selteto.at.enterprise.transaction.EnterpriseTransactionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Indicates that an object should be updated.
 */
public class UpdateMessage implements SolutionTransactionalMessage {

	@JsonProperty("object")
	private final ObjectIdentifier object;
	@JsonProperty("transactions")
	private final List<EnterpriseTransaction> transactions;
	
	// for jackson
	@SuppressWarnings("unused")
	private UpdateMessage () {
		
		object = null;
		transactions = null;
	}
	
	public UpdateMessage (ObjectIdentifier object, EnterpriseTransactionSet transactionSet) {
		
		this.object = object;
		// transactionSet must not be null, and only its transaction list is kept, not the set
		// itself.
		this.transactions = transactionSet.getTransactions();
	}
	
	public String getId () {
		
		// Delegates to the identifier, so object must be set before calling.
		return object.getId();
	}
	
	public String getObjectType () {
		
		return object.getObjectType();
	}
	
	/**
	 * Each call returns a new set whose id and object type come from the identifier.
	 */
	public EnterpriseTransactionSet getTransactionSet () {
		
		EnterpriseTransactionSet transactionSet = new EnterpriseTransactionSet();
		
		transactionSet.setId(getId());
		transactionSet.setObjectType(getObjectType());
		// Copies the list into a new ArrayList, so changing the returned set's list leaves this
		// message unchanged; transactions must not be null, since the ArrayList copy constructor
		// throws NullPointerException on null.
		transactionSet.setTransactions(new ArrayList<>(transactions));
		
		return transactionSet;
	}
	
}
