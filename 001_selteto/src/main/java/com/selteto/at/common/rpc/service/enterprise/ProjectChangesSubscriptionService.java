package com.selteto.at.common.rpc.service.enterprise;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.rpc.messages.subscription.ProjectSubscriptionResponse;
import com.selteto.at.common.rpc.service.RPCServiceInterface;
import com.selteto.at.data.beans.Project;
import com.selteto.at.enterprise.data.Credentials;

/**
 * Service for managing subscriptions to project changes.
 * 
 *
 */
public interface ProjectChangesSubscriptionService extends RPCServiceInterface {

	/**
	 * subscribe to project changes.
	 * Should never return OK().
	 * The minimal successful response is ACCEPTED(), meaning subscription is created
	 * 
	 * The response will contain a SubscriptionId which can be used to poll the subscription
	 * 
	 * @param creds
	 * @param project that is to be updated
	 * @return the response
	 */
	@Synchronisation( SynchronisationLevel.ENTERPRISE_4_2 )
	ProjectSubscriptionResponse subscribe( Credentials creds, Project project );
	
	/**
	 * Polls for the status of a given subscription.
	 * If return is ACCEPTED(), it means the project has not changed yet.
	 * If return is OK(), it means the project HAS changed, and the new data is part of the response
	 * If it is a ERROR() Some error occurred.
	 * A BUSY() response after some attempts of polling should be unlikely
	 * an AUTHORIZATION failure is also possible
	 * 
	 * @param subscriptionId to poll
	 * 
	 * @return the project subscription response
	 */
	@Synchronisation( SynchronisationLevel.ENTERPRISE_4_2 )
	ProjectSubscriptionResponse poll( String subscriptionId );

	/**
	 * unsubscribes from the changes to a given subscription.
	 * does NOT have a return value.
	 * Failure won't be propagated to client.
	 * (just means the subscription will be unresponsive)
	 * 
	 * @param subscriptionId to unsubscribe
	 */
	@Synchronisation( SynchronisationLevel.ENTERPRISE_4_2 )
	void unsubscribe( String subscriptionId );

}
