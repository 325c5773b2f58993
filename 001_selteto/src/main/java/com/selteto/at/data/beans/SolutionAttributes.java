/*
 * Plain holder of solution-level targets beside a solution id; no field has a JSON or XML
 * annotation, and every setter stores its argument unchecked.
 */
package com.selteto.at.data.beans;

public class SolutionAttributes extends ATObject {

	private String solutionID;
	/**
	 * Both ratios are ints starting at 0, so an unset ratio reads as 0 rather than as absent.
	 */
	private int targetUserPrinterRatio;
	private int targetUserMFDRatio;
	/**
	 * The level is kept as a raw string that nothing here parses or validates, and it is null
	 * until set.
	 */
	private String retainedDeviceMovementLevelString;

	public SolutionAttributes() {
	}
	
	/**
	 * The associated solution id
	 */
	public String getSolutionId() {
		return this.solutionID;
	}

	/**
	 * The associated solution id
	 * @param solutionId the id
	 */
	public void setSolutionId(String solutionId) {
		this.solutionID = solutionId;
	}

	public int getTargetUserPrinterRatio() {
		return targetUserPrinterRatio;
	}
	
	public void setTargetUserPrinterRatio(int targetUserPrinterRatio) {
		this.targetUserPrinterRatio = targetUserPrinterRatio;
	}

	public int getTargetUserMFDRatio() {
		return targetUserMFDRatio;
	}
	
	public void setTargetUserMFDRatio(int targetUserMFDRatio) {
		this.targetUserMFDRatio = targetUserMFDRatio;
	}
	
	public String getRetainedDeviceMovementLevelString() {
		return retainedDeviceMovementLevelString;
	}
	
	public void setRetainedDeviceMovementLevelString(String retainedDeviceMovementLevelString) {
		this.retainedDeviceMovementLevelString = retainedDeviceMovementLevelString;
	}
}
