/*
 * Carries environmental data for devices back to the client, with a flag that says whether the
 * list was cut short. A successful response holds the list, while the error constructor sets only
 * a status code and message and leaves the list null. The list is fixed at construction, but the
 * truncation flag stays mutable and is set afterwards through its setter.
 */
package com.selteto.at.common.rpc.messages.green;

import com.selteto.at.common.data.green.DeviceEnvironmentalData;

import java.io.Serializable;
import java.util.Collection;

public class DevicesEnvironmentalDataResponse extends AbstractDevicesEnvironmentalResponse implements Serializable {

    private static final long serialVersionUID = -9050021801781123637L;
    
    
    // Member variables
    private int                                         messageVersion         = 1;
    private final Collection<DeviceEnvironmentalData>   dataResponseList;
    /**
     * Stays false unless setDataTruncated is called after construction, because neither
     * constructor sets it.
     */
    private boolean isDataTruncated = false;  

    
    // Constructors
    public DevicesEnvironmentalDataResponse(String transactionId, Collection<DeviceEnvironmentalData> dataResponseList) {
        
        super(transactionId);

        // Same value as the field's initial 1, so both constructors report version 1.
        this.messageVersion = 1;
        this.dataResponseList = dataResponseList;
    }
    
    public DevicesEnvironmentalDataResponse(String transactionId, short statusCode, String statusMessage) {
        
        super(transactionId, statusCode, statusMessage);
        
        this.messageVersion = 1;
        // Must be assigned here because the field is final; null marks a response that carries no
        // data.
        this.dataResponseList = null;
    }

    // Property methods
    public int getMessageVersion() { return messageVersion; }
    
    public Collection<DeviceEnvironmentalData> getDataResponseList() { return dataResponseList; }
    
    public boolean isDataTruncated() { return this.isDataTruncated; }
    
    public void setDataTruncated(boolean isTruncated) { this.isDataTruncated = isTruncated; }
    
    // Implementation methods - Overrides
    public String toString() {
    
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("DevicesEnvironmentalDataResponse {");
        buffer.append(" StatusCode [" + this.getStatusCode() + "]");
        buffer.append(" TransactionId [" + this.getTransactionId() + "]");
        buffer.append(" MessageVersion [" + this.getMessageVersion() + "]");
        buffer.append(" DataResponseList [" + dataResponseList + "]");
        buffer.append(" IsDataTruncated [" + isDataTruncated + "]");
        buffer.append("}");
        
        return buffer.toString();
    }

 }
