/*
 * Asks for environmental data about a list of devices, tagged with a project, a serial number and
 * a licence key. The credentials handed to the request base are always an empty pair, so
 * identification travels in the serial number and licence key fields instead. The project id and
 * name are read once from the optional project at construction, and no field has a setter.
 */
package com.selteto.at.common.rpc.messages.green;

import com.selteto.at.common.rpc.messages.AbstractRPCRequest;
import com.selteto.at.common.rpc.tco.messages.data.DeviceRequestObject;
import com.selteto.at.data.beans.Project;
import com.selteto.at.enterprise.data.Credentials;

import java.io.Serializable;
import java.util.Collection;

public class DevicesEnvironmentalDataRequest extends AbstractRPCRequest implements Serializable {

    private static final long serialVersionUID = 592249546421217483L;
    
    
    // Member variables
    private int                                     messageVersion              = 0;
    /**
     * Starts as an empty string and keeps that value when no project is given, so a missing
     * project reads as "" rather than null.
     */
    private String                                  projectId                   = "";
    private String                                  projectName                 = "";
    private final Collection<DeviceRequestObject>   devicesRequestList;
    private final String                            serialNumber;
    private final String                            licenceKey;
    
        
    // Constructors
    public DevicesEnvironmentalDataRequest(String transactionID, Project project, Collection<DeviceRequestObject> deviceRequestList, String serialNumber, String licenceKey) {
    
        super(transactionID, new Credentials("", ""));
    
        // Overrides the initial 0, so getMessageVersion returns 2.
        this.messageVersion = 2;
        
        if (project != null) {
            
            // Takes the name from the project's attributes under the exact key "Project Name" and
            // stores whatever that lookup returns.
            this.projectName = project.getAttributes().get("Project Name");
            this.projectId = project.getId();
        }
        
        this.devicesRequestList = deviceRequestList;
        this.serialNumber = serialNumber;
        this.licenceKey = licenceKey;
    }
    

    // Public methods
    public int getMessageVersion() { return messageVersion;}
    
    public String getProjectId() { return projectId; }
    
    public String getProjectName() { return projectName; }

    public Collection<DeviceRequestObject> getDevicesRequestList() { return devicesRequestList; }

    public String getSerialNumber() { return serialNumber; }

    public String getLicenceKey() { return licenceKey; }

    public String toString() {
    
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("DevicesEnvironmentalDataRequest {");
        buffer.append(" Transaction Id: [" + this.getTransactionId() + "]");
        buffer.append(" Credentials: [" + this.getCredentials() + "]");
        buffer.append(" MessageVersion: [" + this.getMessageVersion() + "]");
        buffer.append(" Project Id: [" + this.getProjectId() + "]");
        buffer.append(" Project name: [" + this.getProjectName() + "]");
        // Relies on the collection's own toString for the device entries.
        buffer.append(" Devices request list: [" + devicesRequestList + "]");
        buffer.append(" Serial number: [" + serialNumber + "]");
        buffer.append(" Licence key: [" + licenceKey + "]");
        buffer.append("}");
        
        return buffer.toString();
    }
}
