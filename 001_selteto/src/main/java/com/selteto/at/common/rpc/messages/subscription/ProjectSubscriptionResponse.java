/*
 * Carries the reply to a project subscription request as an immutable message. The success
 * constructor stores the transaction ID as the subscription ID, along with status SC_OK, an empty
 * message and the given revision time and upload count. The two error constructors take a status
 * other than SC_OK and pass an empty transaction ID to the base message. They fill subscriptionId
 * with null and both revisionTime and uploadCount with -1. Readers should therefore test
 * getStatusCode against SC_OK before using the other getters.
 */
package com.selteto.at.common.rpc.messages.subscription;

import com.selteto.at.common.rpc.messages.AbstractRPCMessage;
import com.selteto.at.common.util.Validation;

/** The response class for a project subscription request. */
public class ProjectSubscriptionResponse extends AbstractRPCMessage{
	
	/** Request successfully processed. */
	public static final int SC_OK = 0;
	/** The request had an invalid subscription Id. */
	public static final int SC_INVALID_SUBSCRIPTION_ID = 801;
	/** The project no longer exists for that customer, access policy or login. */
	public static final int SC_NO_PROJECT = 802;
	/** Invalid login */
	public static final int SC_INVALID_LOGIN = 1001;
	/** Login session expired. */
	public static final int SC_LOGIN_EXPIRED = 1005;
	/** Login does not have permission for the project. */
	public static final int SC_NO_PERMISSION = 1006;
	/** Project not accessible, unable to read project. */
	public static final int SC_PROJECT_NO_READ = 1112;
	/** Unexpected problem. */
	public static final int SC_UNEXPECTED_PROBLEM = 1007;
	/** The tcp connection to the web site has encountered problems. */
	public static final int SC_CONNECTION_FAILED = 101;

	/** 
	 * Version 1.
	 */
	private static final int MESSAGE_VERSION = 1;
	
	/**
	 * The status code of response.
	 */
	private final int statusCode;
	
	/**
	 * The status message.
	 */
	private final String statusMessage;
	
	/** The subscription Id. */
	private final String subscriptionId;
	
	/** The time of the last published revision. */
	private final long revisionTime;
	
	/** The count of total uploads. */
	private final int uploadCount;

	/**
	 * Creates an instance of {@link ProjectSubscriptionResponse} for success.
	 * 
	 * @param transactionId the transaction id, also used as subscription id
	 * @param revisionTime the revision time stamp
	 * @param uploadCount the upload count
	 */
	public ProjectSubscriptionResponse(
			final String transactionId,
			final long revisionTime,
			final int uploadCount) {
		// The same transaction ID goes to the base message and, after Validation.notNull, becomes
		// the subscription ID, so the two match on a success reply.
		super(transactionId);
		this.subscriptionId = Validation.notNull(transactionId);
		this.statusCode = SC_OK;
		this.statusMessage = "";
		this.revisionTime = revisionTime;
		this.uploadCount = uploadCount;
	}
	
	/**
	 * Creates an instance of {@link ProjectSubscriptionResponse} with error
	 * message.
	 * 
	 * @param statusCode the nonzero status code
	 * @param statusMessage the status message
	 */
	public ProjectSubscriptionResponse(
			final int statusCode,
			final String statusMessage) {
		super("");
		// Keeps the constructors apart: SC_OK belongs to the success constructor, which is the
		// only one that supplies a subscription ID.
		Validation.checkCondition(statusCode != SC_OK);
		
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
		// Error replies carry no subscription data: a null ID and -1 in both numeric fields.
		subscriptionId = null;
		revisionTime = -1;
		uploadCount = -1;
	}
	
	/**
	 * Creates an instance of {@link ProjectSubscriptionResponse} with error
	 * message.
	 * 
	 * @param statusCode the nonzero status code
	 */
	public ProjectSubscriptionResponse(final int statusCode) {
		super("");
		// Same check and defaults as the two-argument constructor, but with an empty status
		// message instead of a supplied one.
		Validation.checkCondition(statusCode != SC_OK);
		this.statusCode = statusCode;
		this.statusMessage = "";
		subscriptionId = null;
		revisionTime = -1;
		uploadCount = -1;
	}
	
	@Override
	public int getMessageVersion() {
		// Every instance reports version 1, whichever constructor built it.
		return MESSAGE_VERSION;
	}

	/**
	 * @return the status code
	 */
	public int getStatusCode() {
		return statusCode;
	}
	
	/**
	 * @return the statusMessage
	 */
	public String getStatusMessage() {
		return statusMessage;
	}

	/**
	 * @return the subscriptionId
	 */
	public String getSubscriptionId() {
		return subscriptionId;
	}

	/**
	 * @return the revisionTime
	 */
	public long getRevisionTime() {
		return revisionTime;
	}

	/**
	 * @return the uploadCount
	 */
	public int getUploadCount() {
		return uploadCount;
	}
}
