/*
 * Carries a lock request for an element's facet, with two required long timestamps, sync_time and
 * project_sync_time. The ids must pass notEmpty in the constructor. The timestamps are stored
 * unchecked, so zero or negative values are kept as they are.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

public class LockRequestMessage implements Message {
	
	public static final String PRODUCT_CATALOG_ID = "XXX_PRODUCT_CATALOGUE_XXX";

	@JsonProperty(value = "element_id", required = true)
	private final String elementId;
	@JsonProperty(value = "facet_id", required = true)
	private final String facetId;
	@JsonProperty(value = "sync_time", required = true)
	private final long syncTime;
	@JsonProperty(value = "project_sync_time", required = true)
	private final long projectSyncTime;

	/**
	 * The constructor takes projectSyncTime before syncTime, the reverse of the field order.
	 * Because both are long, a direct call that swaps them still compiles and silently exchanges
	 * the two times; Jackson is unaffected because it matches by name.
	 */
	@JsonCreator
	public LockRequestMessage(@JsonProperty("element_id") String elementId, @JsonProperty("facet_id") String facetId, @JsonProperty("project_sync_time") long projectSyncTime, @JsonProperty("sync_time") long syncTime) {
		this.elementId = Validation.notEmpty(elementId);
		this.facetId = Validation.notEmpty(facetId);
		this.syncTime = syncTime;
		this.projectSyncTime = projectSyncTime;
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

	@Override
	public String toString() {
		// projectSyncTime is not part of this text. For example, ids e1 and f1 with syncTime 5
		// give LockRequestMessage[elementId=e1, facetId=f1, syncTime= 5].
		return this.getClass().getSimpleName() + "[elementId=" + elementId + ", facetId=" + facetId + ", syncTime= " + syncTime + "]";
	}

	public long getProjectSyncTime() {
		return projectSyncTime;
	}
	
}
