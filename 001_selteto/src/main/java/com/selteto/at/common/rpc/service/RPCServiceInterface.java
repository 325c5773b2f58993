package com.selteto.at.common.rpc.service;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.rpc.messages.ServiceStatusResponse;

/*
 * Common interface for RPC Services
 * We should see some informations on all -- or most -- RPC Services
 * 
 */
public interface RPCServiceInterface {

	/**
	 * get whatever information / status information of the service that can be revealed to the public.
	 * 
	 * @return the status of the service
	 */
	@Synchronisation(SynchronisationLevel.ENTERPRISE_4_0)
	ServiceStatusResponse getServiceStatus();
	
}
