/*
 * Extends the environmental data request with a make, model, category and equipment type name. The
 * project fields, serial number and licence key all come from the parent, which also supplies the
 * empty credentials. This class keeps its own message version field, which hides the parent's
 * field of the same name, and overrides getMessageVersion to return it; both fields end up at 2.
 */
package com.selteto.at.common.rpc.messages.green;

import com.selteto.at.common.rpc.tco.messages.data.DeviceRequestObject;
import com.selteto.at.data.beans.Project;

import java.io.Serializable;
import java.util.Collection;

public class SimilarDevicesEnvironmentalDataRequest extends DevicesEnvironmentalDataRequest implements Serializable {

    private static final long serialVersionUID = -2675198520870197339L;

    // Data Members
    private int     messageVersion          = 0;    
    /**
     * Field initialisers run after the parent constructor returns and before the body below, so
     * these nulls are set first and then replaced by the arguments.
     */
    private String  make                    = null;
    private String  model                   = null;
    private String  category                = null;
    private String  equipementTypeName      = null;
    
    // Constructors
    public SimilarDevicesEnvironmentalDataRequest(      String                                  transactionID, 
                                                        Project                                 project, 
                                                        Collection<DeviceRequestObject>         deviceRequestList, 
                                                        String                                  make,
                                                        String                                  model, 
                                                        String                                  category, 
                                                        String                                  equipementTypeName, 
                                                        String                                  serialNumber, 
                                                        String                                  licenceKey) {
        // The parent sets its own message version to 2 and copies the project id and name, leaving
        // both as "" when project is null.
        super(transactionID, project, deviceRequestList, serialNumber, licenceKey);
    
        // Sets this class's field; because getMessageVersion is overridden below, callers see this
        // value rather than the parent's.
        this.messageVersion = 2;

        this.make               = make;
        this.model              = model;
        this.category           = category;
        this.equipementTypeName = equipementTypeName;

    }
    
    // Implementation of abstract classes
    public int      getMessageVersion() { return messageVersion; }

    // Public methods
    public String getMake() { return make; }

    public String getModel() { return model; }

    public String getCategory() { return category; }

    public String getEquipmentTypeName() { return equipementTypeName; }

    /**
     * Lists the parent's fields in the same order and inserts the four device attributes between
     * the device list and the serial number.
     */
    public String toString() {
    
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("SimilarDevicesEnvironmentalDataRequest {");
        buffer.append(" Transaction Id: [" + this.getTransactionId() + "]");
        buffer.append(" Credentials: [" + this.getCredentials() + "]");
        buffer.append(" MessageVersion: [" + this.getMessageVersion() + "]");
        buffer.append(" Project Id: [" + this.getProjectId() + "]");
        buffer.append(" Project name: [" + this.getProjectName() + "]");
        buffer.append(" Devices request list: [" + this.getDevicesRequestList() + "]");
        buffer.append(" Make: [" + this.getMake() + "]");
        buffer.append(" Model: [" + this.getModel() + "]");
        buffer.append(" Category: [" + this.getCategory() + "]");
        buffer.append(" Equipment type: [" + this.getEquipmentTypeName() + "]");
        buffer.append(" Serial number: [" + this.getSerialNumber() + "]");
        buffer.append(" Licence key: [" + this.getLicenceKey() + "]");
        buffer.append("}");
        
        return buffer.toString();
    }

 }
