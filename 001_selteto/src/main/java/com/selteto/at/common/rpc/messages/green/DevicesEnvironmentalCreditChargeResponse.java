/*
 * Returns environmental credit charge details for devices, built on the pricing response base. One
 * constructor carries the details in a successful response. The other sets only a status code and
 * message, so the details are null whenever that constructor was used.
 */
package com.selteto.at.common.rpc.messages.green;

import com.selteto.at.common.rpc.messages.green.data.DeviceEnvironmentalCreditChargeDetails;
import com.selteto.at.common.rpc.messages.tco.AbstractDevicesPricingResponse;

import java.io.Serializable;

public class DevicesEnvironmentalCreditChargeResponse extends AbstractDevicesPricingResponse implements Serializable {


    private static final long serialVersionUID = -558554354874291182L;
    
    // Member variables
    private int                         messageVersion                  = 0;
    private DeviceEnvironmentalCreditChargeDetails   creditChargeDetails = null;

    
    // Constructors
    public DevicesEnvironmentalCreditChargeResponse(String transactionId, DeviceEnvironmentalCreditChargeDetails creditChargeDetails) {
            
        super(transactionId);
        
        // Replaces the field's initial 0, so both constructors report version 1.
        this.messageVersion = 1;        
        this.creditChargeDetails = creditChargeDetails;
    }

    public DevicesEnvironmentalCreditChargeResponse(String transactionId, short statusCode, String statusMessage) {
        
        super(transactionId, statusCode, statusMessage);
        
        this.messageVersion = 1;
    }

    
    // Public methods
    public int getMessageVersion() {
            
        return messageVersion;
    }
    
    public DeviceEnvironmentalCreditChargeDetails getCreditChargeDetails() { return creditChargeDetails; }

    
    public String toString() {
    
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("DevicesEnvironmentalCreditChargeResponse {");
        // The Java literal "\\ " yields a backslash and a space, so each field in the text is
        // preceded by a backslash.
        buffer.append("\\ StatusCode: [" + this.getStatusCode() + "]");
        buffer.append("\\ TransactionId: [" + this.getTransactionId() + "]");
        buffer.append("\\ MessageVersion: [" + this.getMessageVersion() + "]");
        // Relies on the details object's own toString; a null is shown as "null".
        buffer.append("\\ CreditChargeDetails : [" + creditChargeDetails + "]");
        buffer.append("}");
        
        return buffer.toString();
    }

}
