/*
 * Adds a status code and message to the RPC message root, both set once at construction. The code
 * 1 means success, and the 1xx codes below cover a failed connection, a missing server reply or an
 * invalid message version.
 */
package com.selteto.at.common.rpc.messages;

import java.io.Serializable;

public abstract class AbstractRPCResponse extends AbstractRPCMessage implements Serializable {
    
    // Constants for status codes
    public static final short STATUS_OK                                             = 1;
    public static final short STATUS_CONNECTION_FAILED                              = 101;
    public static final short STATUS_NO_RESPONSE_FROM_SERVER                        = 102;
    public static final short STATUS_MESSAGE_VERSION_INVALID                        = 103;
    
    private static final long serialVersionUID = 6948511997653361944L;

    
    // Member variables
    private final short statusCode;
    /**
     * Holds an empty string rather than null when the one-argument constructor builds a successful
     * response.
     */
    private final String statusMessage;
    

    // Constructors
    public AbstractRPCResponse(String transactionId) {
    
        super(transactionId);
        
        this.statusCode     = STATUS_OK;
        this.statusMessage  = "";
    }
    
    public AbstractRPCResponse(String transactionId, short statusCode, String statusMessage) {
        
        super(transactionId);
        
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
    
    
    // Public methods
    public short getStatusCode() { return statusCode; }
    
    public String getStatusMessage() { return statusMessage; }

    /**
     * Looks at the code only, so a response with code 1 counts as OK whatever its message says.
     */
    public boolean isOK() { return statusCode == STATUS_OK; }
 }
