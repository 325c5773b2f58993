/*
 * Serializable holder describing what a pricing request would cost: the project it belongs to, the
 * account to charge, the number of credits to charge, and which assets are still to be charged
 * versus already charged. Plain getters and setters carry the state; isEnoughCreditsForTransaction
 * compares the account's balance with the charge, and toString renders every field for logging.
 */
package com.selteto.at.common.rpc.tco.messages.data;

import com.selteto.at.common.data.tco.TCOAccount;

import java.io.Serializable;
import java.util.Collection;

public class DevicePricingCreditChargeDetails implements Serializable{

	/**
	 * Fixed so that serialized instances stay readable after the class is recompiled; changing it
	 * makes previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1955266621597763980L;
	
	private int creditsToBeCharged=0;
	private String projectId=null;
	private String projectName=null;
	private Collection<DeviceRequestObject> assetsToBeChargedFor=null;
	private Collection<DeviceRequestObject> assetsAlreadyChargedFor=null;
	private TCOAccount account=null;
	
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getProjectName() {
		return projectName;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public TCOAccount getAccount() {
		return account;
	}
	public void setAccount(TCOAccount account) {
		this.account = account;
	}
	public int getCreditsToBeCharged() {
		return creditsToBeCharged;
	}

	public void setCreditsToBeCharged(int creditsToBeCharged) {
		this.creditsToBeCharged = creditsToBeCharged;
	}
	
	public Collection<DeviceRequestObject> getAssetsToBeChargedFor() {
		return assetsToBeChargedFor;
	}
	
	public void setAssetsToBeChargedFor( Collection<DeviceRequestObject> assetsToBeChargedFor) {
		this.assetsToBeChargedFor = assetsToBeChargedFor;
	}
	
	public Collection<DeviceRequestObject> getAssetsAlreadyChargedFor() {
		return assetsAlreadyChargedFor;
	}
	
	public void setAssetsAlreadyChargedFor(Collection<DeviceRequestObject> assetsAlreadyChargedFor) {
		this.assetsAlreadyChargedFor = assetsAlreadyChargedFor;
	}
	
	/**
	 * Returns false when no account is set; otherwise the comparison is inclusive, so 10 credits
	 * available against a charge of 10 passes while a charge of 11 fails, and the default charge
	 * of 0 passes on any non-negative balance.
	 */
	public boolean isEnoughCreditsForTransaction() {
		if(account == null) {
			return false;
		}
		
		return ( account.getCreditsAvailable() >= getCreditsToBeCharged());
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append( "DevicePricingCreditChargeDetails {" );
		sb.append( " ProjectId: [" + getProjectId() + "]" );
		sb.append( " ProjectName: [" + getProjectName() + "]" );
		sb.append( " Account: [" + getAccount() + "]" );
		sb.append( " CreditsToBeCharged : [" + getCreditsToBeCharged() + "]" );
		sb.append( " AssetsAlreadyChargedFor : [" + getAssetsAlreadyChargedFor() + "]" );
		sb.append( " AssetsToBeChargedFor : [" + getAssetsToBeChargedFor() + "]" );
		sb.append("}");
		
		return sb.toString();
	}
}
