/*
 * Root of every RPC message: it holds the client's transaction id, fixed at construction, and
 * requires each subclass to report its own message version.
 */
package com.selteto.at.common.rpc.messages;

import java.io.Serializable;

public abstract class AbstractRPCMessage implements Serializable {

    private static final long serialVersionUID = -4461221757840211886L;
    
    /**
     * Final, so the id set by the constructor never changes; a null is stored as given.
     */
    private final String transactionId;
    
    
    // Constructor
    public AbstractRPCMessage(String transactionId) {
        
        this.transactionId = transactionId;
    }
    
    
    // Public methods
    /**
     * The version number of this message.  Inheriting classes report their own version.
     * 
     * @return the message version
     */
    public abstract int getMessageVersion();
    
    /**
     * The client side transaction id.
     */
    public String getTransactionId() { return transactionId; }
    
}
