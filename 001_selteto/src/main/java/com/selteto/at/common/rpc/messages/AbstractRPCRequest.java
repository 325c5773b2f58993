/*
 * Adds a credentials object to the message root, given once to the constructor and kept final, so
 * every request carries whatever credentials its subclass passes, with no null check.
 */
package com.selteto.at.common.rpc.messages;

import com.selteto.at.enterprise.data.Credentials;

import java.io.Serializable;

public abstract class AbstractRPCRequest extends AbstractRPCMessage implements Serializable {

    private static final long serialVersionUID = 5020427067787815672L;
    
    // Private member to ensure this object gets customers credentials
    private final Credentials credentials;
    
    
    // Constructor
    public AbstractRPCRequest(String transactionID, Credentials credentials) {
        
        super(transactionID);
        
        this.credentials = credentials;
    }
    
    
    // Public methods
    public Credentials getCredentials() { return credentials; }

}
