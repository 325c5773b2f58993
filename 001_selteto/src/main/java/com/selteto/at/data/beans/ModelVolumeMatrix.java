/*
 * Holds one volume matrix: its identity, owning project and solution ids, a raw volume profiles
 * string, a list of cost rows and a map of volume profiles keyed by profile id. Callers fill the
 * map through addVolumeProfile and read it back by id or as an ordered collection. The raw string
 * and the map are stored separately, and nothing here keeps them in step.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModelVolumeMatrix {

	@JsonProperty(value = "id")
	private String id;

	@JsonProperty(value = "name")
	private String name;

	@JsonProperty(value = "volume_profiles")
	private String volumeProfilesString;

	@JsonProperty(value = "sync_time")
	private long syncTime;

	@JsonProperty(value = "projectId")
	private String projectId;

	@JsonProperty(value = "solutionId")
	private String solutionId;

	/**
	 * Created lazily by getCosts, so it stays null until the first read or after setCosts(null).
	 */
	private List<ModelVolumeMatrixCostData> costs;

	/**
	 * Insertion ordered, so getProfiles yields profiles in the order their ids were first added.
	 */
	private final Map<String, ModelVolumeMatrixVolumeProfile> profiles = new LinkedHashMap<>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVolumeProfilesString() {
		return volumeProfilesString;
	}

	public void setVolumeProfilesString(String volumeProfiles) {
		this.volumeProfilesString = volumeProfiles;
	}

	public long getSyncTime() {
		return syncTime;
	}

	public void setSyncTime(long syncTime) {
		this.syncTime = syncTime;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(String solutionId) {
		this.solutionId = solutionId;
	}

	public List<ModelVolumeMatrixCostData> getCosts() {
		if (null == costs) {
			costs = new ArrayList<ModelVolumeMatrixCostData>();
		}
		return costs;
	}

	public void setCosts(List<ModelVolumeMatrixCostData> costs) {
		this.costs = costs;
	}

	/**
	 * Returns the map's live values view, not a copy, so removals through it change this matrix.
	 */
	public Collection<ModelVolumeMatrixVolumeProfile> getProfiles() {
		return profiles.values();
	}

	/**
	 * A profile whose id is already present replaces the old one but keeps the old position in the
	 * order.
	 */
	public void addVolumeProfile(ModelVolumeMatrixVolumeProfile volumeProfile) {
		this.profiles.put(volumeProfile.getId(), volumeProfile);
	}

	public ModelVolumeMatrixVolumeProfile getProfile(String id) {
		return this.profiles.get(id);
	}
}
