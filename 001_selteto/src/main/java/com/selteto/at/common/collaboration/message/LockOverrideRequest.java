/*
 * Carries element and facet ids plus a long sync_time, all required in JSON. The ids must pass
 * notEmpty, while syncTime is stored as given, with no range check. The private no-argument
 * constructor sets syncTime to 0 and both ids to null.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

public class LockOverrideRequest implements Message {

	@JsonProperty(value = "element_id", required = true)
	private final String elementId;
	@JsonProperty(value = "facet_id", required = true)
	private final String facetId;
	@JsonProperty(value = "sync_time", required = true)
	private final long syncTime;

	private LockOverrideRequest() {
		this.elementId = null;
		this.facetId = null;
		this.syncTime = 0L;
	}

	/**
	 * Jackson matches element_id, facet_id and sync_time by name, so the parameter order does not
	 * affect decoding.
	 */
	@JsonCreator
	public LockOverrideRequest(@JsonProperty("element_id") String elementId, @JsonProperty("facet_id") String facetId, @JsonProperty("sync_time") long syncTime) {
		this.elementId = Validation.notEmpty(elementId);
		this.facetId = Validation.notEmpty(facetId);
		this.syncTime = syncTime;
	}

	/**
	 * @return the elementId
	 */
	public String getElementId() {
		return elementId;
	}

	/**
	 * @return the facetId
	 */
	public String getFacetId() {
		return facetId;
	}

	/**
	 * @return the syncTime
	 */
	public long getSyncTime() {
		return syncTime;
	}
}
