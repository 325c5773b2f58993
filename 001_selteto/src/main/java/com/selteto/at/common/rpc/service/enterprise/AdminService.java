/*
 * Declares one remote call through which the caller, identified by its credentials, asks to change
 * its own password and receives the result as a ServerData object.
 */
package com.selteto.at.common.rpc.service.enterprise;

import com.selteto.at.enterprise.data.Credentials;
import com.selteto.at.enterprise.data.ServerData;

public interface AdminService {

	/**
	 * allows changing the password of the currently logged-in User
	 * 
	 * @param credentials obviously
	 * @param newPassword the password the user wants to change to
	 * @return the ServerData object containing the result of the operation
	 */
	ServerData changePassword( Credentials credentials, String newPassword );
	
}
