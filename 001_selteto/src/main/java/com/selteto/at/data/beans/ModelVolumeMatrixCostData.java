/*
 * Carries one cost row of a volume matrix: several cpp rates, lease and recurring charges with
 * their period strings, strings identifying the device, feature flags and a tray count. It is a
 * plain data holder. Both constructors route every value through the setters, and nothing here
 * checks a value or derives one value from another. Jackson maps each field by the name in its
 * JsonProperty annotation.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.collaboration.synchronization.SolutionTransactionalMessage;

public class ModelVolumeMatrixCostData implements SolutionTransactionalMessage {

	/**
	 * The five cpp rates are independent doubles, and none is computed from another.
	 */
	@JsonProperty(value = "cppColor")
	private double cppColor;
	@JsonProperty(value = "cppColor2")
	private double cppColor2;
	@JsonProperty(value = "cppColor3")
	private double cppColor3;
	@JsonProperty(value = "cppMono")
	private double cppMono;
	@JsonProperty(value = "cppMonoAndColor1")
	private double cppMonoAndColor1;

	/**
	 * Each cost is paired with a period string; the period is free text, and no unit or format is
	 * enforced here.
	 */
	@JsonProperty(value = "leaseCost")
	private double leaseCost;
	@JsonProperty(value = "recurringCost")
	private double recurringCost;

	@JsonProperty(value = "leasePeriod")
	private String leasePeriod;
	@JsonProperty(value = "recurringPeriod")
	private String recurringPeriod;

	/**
	 * Identifying strings are stored as given, with no lookup or validation of modelId or
	 * retainedAssetId.
	 */
	@JsonProperty(value = "make")
	private String make;
	@JsonProperty(value = "model")
	private String model;

	@JsonProperty(value = "modelId")
	private String modelId;
	@JsonProperty(value = "retainedAssetId")
	private String retainedAssetId;

	/**
	 * Each feature flag is false unless set.
	 */
	@JsonProperty(value = "booklet")
	private boolean booklet;
	@JsonProperty(value = "duplex")
	private boolean duplex;
	@JsonProperty(value = "fax")
	private boolean fax;
	@JsonProperty(value = "finisher")
	private boolean finisher;
	@JsonProperty(value = "hci")
	private boolean hci;
	@JsonProperty(value = "scan")
	private boolean scan;
	@JsonProperty(value = "triMeter")
	private boolean triMeter;

	/**
	 * Stored as given: zero by default and not checked for negatives.
	 */
	@JsonProperty(value = "trayCount")
	private int trayCount;

	/**
	 * Starts every string at empty rather than null and every number at zero. A row built this way
	 * and never filled can therefore be read without null checks on its strings.
	 */
	public ModelVolumeMatrixCostData() {
		this.setCppColor(0);
		this.setCppColor2(0);
		this.setCppColor3(0);
		this.setCppMono(0);
		this.setCppMonoAndColor1(0);
		this.setLeaseCost(0);
		this.setRecurringCost(0);
		this.setLeasePeriod("");
		this.setRecurringPeriod("");
		this.setMake("");
		this.setModel("");
		this.setModelId("");
		this.setRetainedAssetId("");
		this.setBooklet(false);
		this.setDuplex(false);
		this.setFax(false);
		this.setFinisher(false);
		this.setHci(false);
		this.setScan(false);
		this.setTriMeter(false);
		this.setTrayCount(0);
	}

	/**
	 * Takes all twenty-one values positionally in field order, so swapping two doubles or two
	 * strings still compiles. Null strings passed here are kept as null, unlike the empty defaults
	 * of the no-argument constructor.
	 */
	public ModelVolumeMatrixCostData(double cppColor, double cppColor2, double cppColor3, double cppMono,
			double cppMonoAndColor1, double leaseCost, double recurringCost, String leasePeriod, String recurringPeriod,
			String make, String model, String modelId, String retainedAssetId, boolean booklet, boolean duplex,
			boolean fax, boolean finisher, boolean hci, boolean scan, boolean triMeter, int trayCount) {
		this.setCppColor(cppColor);
		this.setCppColor2(cppColor2);
		this.setCppColor3(cppColor3);
		this.setCppMono(cppMono);
		this.setCppMonoAndColor1(cppMonoAndColor1);

		this.setLeaseCost(leaseCost);
		this.setRecurringCost(recurringCost);
		this.setLeasePeriod(leasePeriod);
		this.setRecurringPeriod(recurringPeriod);

		this.setMake(make);
		this.setModel(model);
		this.setModelId(modelId);
		this.setRetainedAssetId(retainedAssetId);

		this.setBooklet(booklet);
		this.setDuplex(duplex);
		this.setFax(fax);
		this.setFinisher(finisher);
		this.setHci(hci);
		this.setScan(scan);
		this.setTriMeter(triMeter);

		this.setTrayCount(trayCount);

	}

	/**
	 * Getters return fields unchanged, with no rounding or defaulting on read.
	 */
	public double getCppColor() {
		return cppColor;
	}

	public double getCppColor2() {
		return cppColor2;
	}

	public double getCppColor3() {
		return cppColor3;
	}

	public double getCppMono() {
		return cppMono;
	}

	public double getCppMonoAndColor1() {
		return cppMonoAndColor1;
	}

	public double getLeaseCost() {
		return leaseCost;
	}

	public String getLeasePeriod() {
		return leasePeriod;
	}

	public double getRecurringCost() {
		return recurringCost;
	}

	public String getRecurringPeriod() {
		return recurringPeriod;
	}

	public String getMake() {
		return make;
	}

	public String getModel() {
		return model;
	}

	public String getModelId() {
		return modelId;
	}

	public String getRetainedAssetId() {
		return retainedAssetId;
	}

	public boolean isBooklet() {
		return booklet;
	}

	public boolean isDuplex() {
		return duplex;
	}

	public boolean isFax() {
		return fax;
	}

	public boolean isFinisher() {
		return finisher;
	}

	public boolean isHci() {
		return hci;
	}

	public boolean isScan() {
		return scan;
	}

	public boolean isTriMeter() {
		return triMeter;
	}

	public int getTrayCount() {
		return trayCount;
	}

	/**
	 * Setters assign without checks, so negative costs and null strings are accepted.
	 */
	public void setCppColor(double cppColor) {
		this.cppColor = cppColor;
	}

	public void setCppColor2(double cppColor2) {
		this.cppColor2 = cppColor2;
	}

	public void setCppColor3(double cppColor3) {
		this.cppColor3 = cppColor3;
	}

	public void setCppMono(double cppMono) {
		this.cppMono = cppMono;
	}

	public void setCppMonoAndColor1(double cppMonoAndColor1) {
		this.cppMonoAndColor1 = cppMonoAndColor1;
	}

	public void setLeaseCost(double leaseCost) {
		this.leaseCost = leaseCost;
	}

	public void setRecurringCost(double recurringCost) {
		this.recurringCost = recurringCost;
	}

	public void setLeasePeriod(String leasePeriod) {
		this.leasePeriod = leasePeriod;
	}

	public void setRecurringPeriod(String recurringPeriod) {
		this.recurringPeriod = recurringPeriod;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public void setRetainedAssetId(String retainedAssetId) {
		this.retainedAssetId = retainedAssetId;
	}

	public void setBooklet(boolean booklet) {
		this.booklet = booklet;
	}

	public void setDuplex(boolean duplex) {
		this.duplex = duplex;
	}

	public void setFax(boolean fax) {
		this.fax = fax;
	}

	public void setFinisher(boolean finisher) {
		this.finisher = finisher;
	}

	public void setHci(boolean hci) {
		this.hci = hci;
	}

	public void setScan(boolean scan) {
		this.scan = scan;
	}

	public void setTriMeter(boolean triMeter) {
		this.triMeter = triMeter;
	}

	public void setTrayCount(int trayCount) {
		this.trayCount = trayCount;
	}

}
