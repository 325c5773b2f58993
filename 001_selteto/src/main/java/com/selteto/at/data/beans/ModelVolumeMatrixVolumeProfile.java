/*
 * Models one volume profile as ordered bands, each band grouping the devices of a category within
 * a min to max range. Bands arrive either one device at a time through addBand or by parsing a
 * flat string in setVolumeBandString. getVolumeBandString writes them back in that flat form
 * through VolumeBandBuilder. getBandDevices flattens all bands into one list and stamps each
 * device with this profile's id.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.collaboration.synchronization.SolutionTransactionalMessage;
import com.selteto.at.common.util.AttributesFormatter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModelVolumeMatrixVolumeProfile implements SolutionTransactionalMessage {

	@JsonProperty(value = "id")
	private final String id;

	@JsonProperty(value = "name")
	private final String name;

	/**
	 * Keyed by BandDeviceKey, whose equality looks only at the category name, so each category
	 * holds one band whatever its bounds. Insertion order fixes the output order.
	 */
	final private Map<BandDeviceKey, List<ModelVolumeMatrixBandDevice>> bandedDevices;

	public ModelVolumeMatrixVolumeProfile(@JsonProperty(value = "id") String id,
			@JsonProperty(value = "name") String name) {
		this.name = name;
		this.id = id;
		this.bandedDevices = new LinkedHashMap<BandDeviceKey, List<ModelVolumeMatrixBandDevice>>();
	}

	/**
	 * Empty id and name; devices parsed under this profile carry the empty id.
	 */
	public ModelVolumeMatrixVolumeProfile() {
		this.name = "";
		this.id = "";
		this.bandedDevices = new LinkedHashMap<BandDeviceKey, List<ModelVolumeMatrixBandDevice>>();
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getVolumeBandString() {
		VolumeBandBuilder builder = new VolumeBandBuilder();
		for (Map.Entry<BandDeviceKey, List<ModelVolumeMatrixBandDevice>> entry : this.bandedDevices.entrySet()) {
			builder = builder.append(entry.getKey(), entry.getValue());
		}
		return builder.toString();
	}

	/**
	 * Splits the input into bands on SEPARATOR and each band into parts on EQUALS, both treated as
	 * regular expressions: category, min, max, then zero or more devices. With E for EQUALS,
	 * AE0E500Ed1Ed2 gives band A from 0 to 500 holding d1 and d2. AE0E500E loses its trailing
	 * empty part in split and yields one device with a null value. An empty input, as written for
	 * a profile with no bands, adds none. Fewer than three parts, or a bound that is not numeric,
	 * throws.
	 */
	public void setVolumeBandString(String volumeBands) {
		if (volumeBands.isEmpty()) {
			return;
		}
		String[] bands = volumeBands.split(AttributesFormatter.SEPARATOR);
		for (String band : bands) {
			String[] bandParts = band.split(AttributesFormatter.EQUALS);
			String categoryName = bandParts[0];
			int min = Integer.parseInt(bandParts[1]);
			int max = Integer.parseInt(bandParts[2]);
			BandDeviceKey key = new BandDeviceKey(categoryName, min, max);
			// Replaces any band already held for the same category, bounds included, and discards
			// its devices; the key is removed first, as put would keep the old key's bounds.
			this.bandedDevices.remove(key);
			this.bandedDevices.put(key, new ArrayList<ModelVolumeMatrixBandDevice>());
			List<ModelVolumeMatrixBandDevice> devices = this.bandedDevices.get(key);
			if (bandParts.length > 3) {
				for (int i = 3; i < bandParts.length; i++) {
					devices.add(new ModelVolumeMatrixBandDevice(id, categoryName, min, max, bandParts[i]));
				}
			} else {
				devices.add(new ModelVolumeMatrixBandDevice(id, categoryName, min, max, null));
			}
		}
	}

	/**
	 * Rewrites each stored device's profile id to this profile's id before copying, so the devices
	 * themselves change. The returned list is new but shares the device objects.
	 */
	public List<ModelVolumeMatrixBandDevice> getBandDevices() {
		List<ModelVolumeMatrixBandDevice> devices = new ArrayList<ModelVolumeMatrixBandDevice>();
		for (List<ModelVolumeMatrixBandDevice> bandDevices : this.bandedDevices.values()) {
			for (ModelVolumeMatrixBandDevice bandDevice : bandDevices) {
				bandDevice.setVolumeProfileId(getId());
			}
			devices.addAll(bandDevices);
		}
		return devices;
	}

	/**
	 * A device whose category already has a band joins that band even if its min and max differ,
	 * and the band keeps the bounds of its first key.
	 */
	public void addBand(ModelVolumeMatrixBandDevice bandDevice) {
		BandDeviceKey key = new BandDeviceKey(bandDevice.getCategoryName(), bandDevice.getMin(), bandDevice.getMax());

		if (!bandedDevices.containsKey(key)) {
			bandedDevices.put(key, new ArrayList<ModelVolumeMatrixBandDevice>());
		}

		bandedDevices.get(key).add(bandDevice);
	}

	private static class VolumeBandBuilder {
		private final StringBuilder builder;

		VolumeBandBuilder() {
			this.builder = new StringBuilder();
		}

		/**
		 * Writes category, min and max, then each non-null device, all joined by EQUALS, with
		 * SEPARATOR before every band but the first. A band with no non-null device ends in a bare
		 * EQUALS, which setVolumeBandString reads back as one null device.
		 */
		VolumeBandBuilder append(BandDeviceKey key, List<ModelVolumeMatrixBandDevice> bandDevices) {
			if (this.builder.length() > 0) {
				this.builder.append(AttributesFormatter.SEPARATOR);
			}
			this.builder.append(key.getCategoryName());
			this.builder.append(AttributesFormatter.EQUALS);
			this.builder.append(key.getMin());
			this.builder.append(AttributesFormatter.EQUALS);
			this.builder.append(key.getMax());
			boolean noDevice = true;
			for (int i = 0; i < bandDevices.size(); i++) {
				ModelVolumeMatrixBandDevice thisDevice = bandDevices.get(i);
				if (null != thisDevice.getDevice()) {
					this.builder.append(AttributesFormatter.EQUALS);
					this.builder.append(thisDevice.getDevice());
					noDevice = false;
				}
			}
			if (noDevice) {
				this.builder.append(AttributesFormatter.EQUALS);
			}
			return this;
		}

		@Override
		public String toString() {
			return this.builder.toString();
		}
	}

	private static class BandDeviceKey {

		private final String categoryName;
		private final int min;
		private final int max;

		public BandDeviceKey(String categoryName, int min, int max) {
			super();
			this.categoryName = categoryName;
			this.min = min;
			this.max = max;
		}

		public String getCategoryName() {
			return this.categoryName;
		}

		public int getMin() {
			return this.min;
		}

		public int getMax() {
			return this.max;
		}

		/**
		 * Only the category name decides equality and hash; min and max are ignored.
		 */
		@Override
		public boolean equals(Object obj) {
			return obj instanceof BandDeviceKey ? this.categoryName.equals(((BandDeviceKey) obj).categoryName)
					: super.equals(obj);
		}

		@Override
		public int hashCode() {
			return this.categoryName.hashCode();
		}
	}
}
