/*
 * Describes one device placed in a volume band of a profile: the band's category, its min and max
 * bounds, the device value and the id of the owning profile. Everything but the profile id is
 * fixed at construction, and Jackson builds instances through the annotated constructor.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.collaboration.synchronization.SolutionTransactionalMessage;

public class ModelVolumeMatrixBandDevice implements SolutionTransactionalMessage {

	@JsonProperty(value = "volume_profile_id")
	private String volumeProfileId;

	@JsonProperty(value = "category")
	private final String categoryName;

	@JsonProperty(value = "min")
	private final int min;

	@JsonProperty(value = "max")
	private final int max;

	@JsonProperty(value = "device")
	private final String device;

	public ModelVolumeMatrixBandDevice(@JsonProperty(value = "volume_profile_id") String volumeProfileId,
			@JsonProperty(value = "category") String categoryName, @JsonProperty(value = "min") int min,
			@JsonProperty(value = "max") int max, @JsonProperty(value = "device") String device) {
		this.volumeProfileId = volumeProfileId;
		this.categoryName = categoryName;
		this.min = min;
		this.max = max;
		this.device = device;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public int getMin() {
		return min;
	}

	public int getMax() {
		return max;
	}

	public String getDevice() {
		return device;
	}

	/**
	 * The message id is the owning profile's id, so every device of one profile reports the same
	 * id.
	 */
	public String getId() {
		return volumeProfileId;
	}

	public void setVolumeProfileId(String volumeProfileId) {
		this.volumeProfileId = volumeProfileId;
	}

	public String getVolumeProfileId() {
		return volumeProfileId;
	}
}
