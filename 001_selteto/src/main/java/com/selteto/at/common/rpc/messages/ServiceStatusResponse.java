/*
 * Reports service status and stores the synchronisation level as an int message version. It
 * converts that int back to a level on request through SynchronisationLevel.getLevel, and uses the
 * current level when none is given.
 */
package com.selteto.at.common.rpc.messages;

import com.selteto.at.common.rpc.SynchronisationLevel;

public class ServiceStatusResponse extends AbstractRPCResponse {

    // Constants
    public static final short   STATUS_SERVER_NOT_OK                                = 101;
    
    private static final long serialVersionUID = -2722262597282810500L;

    /**
     * Holds the int form of the level, so getMessageVersion and getSynchronisationLevel both
     * derive from this one value.
     */
    private int                 messageVersion;
    
    
    // Constructor
    public ServiceStatusResponse(String transactionId, short statusCode, String statusMessage) {
        
        // Reads SynchronisationLevel.getCurrent() each time a response is built this way.
        this(transactionId, statusCode, statusMessage, SynchronisationLevel.getCurrent());
    }
    
    public ServiceStatusResponse(String transactionId, short statusCode, String statusMessage, SynchronisationLevel synchronisationLevel) {
        
        super(transactionId, statusCode, statusMessage);
        
        messageVersion = SynchronisationLevel.getLevel(synchronisationLevel);
    }
    
    
    // Public methods
    public int getMessageVersion() {
        
        return messageVersion;
    }
    
    public SynchronisationLevel getSynchronisationLevel() {
        
        return SynchronisationLevel.getLevel(messageVersion);
    }

}
