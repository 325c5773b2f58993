/*
 * Sits between the device response base and the environmental device responses. It adds no state
 * or codes and only passes the transaction id, plus an optional status code and message, to its
 * parent.
 */
package com.selteto.at.common.rpc.messages.green;

import com.selteto.at.common.rpc.messages.AbstractDevicesResponse;

import java.io.Serializable;

public abstract class AbstractDevicesEnvironmentalResponse extends AbstractDevicesResponse implements Serializable {

    
    private static final long serialVersionUID = -1577067851562896679L;
    
    
    // Constructor
    public AbstractDevicesEnvironmentalResponse(String transactionId, short statusCode, String statusMessage){
        
        super(transactionId, statusCode, statusMessage);
    }
    
    public AbstractDevicesEnvironmentalResponse(String transactionId) {
        
        super(transactionId);
    }
}
