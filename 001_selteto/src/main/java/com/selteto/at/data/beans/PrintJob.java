/*
 * Records one print job: who sent it, which printer received it over what host and connection,
 * page volumes, paper and colour flags, and two timestamps. It is a plain holder whose setters
 * assign without checks. toString renders every field on its own line for logs.
 */
package com.selteto.at.data.beans;

public class PrintJob extends ATObject {

	/**
	 * User and printer identity are stored as given by the caller and are not validated or
	 * resolved here.
	 */
	private String userId;
	private String username;
	private String printerId;
	private String printerIP;

	/**
	 * Make and model strings are independent of printerId, and nothing here keeps them consistent.
	 */
	private String make;
	private String model;

	private String host;
	private String connection;

	/**
	 * Total, colour and mono volumes are stored separately. Nothing requires volume to equal
	 * colorVolume plus monoVolume, and all default to zero.
	 */
	private int volume;
	private int colorVolume;
	private int monoVolume;
	/**
	 * Job flags, false until set.
	 */
	private boolean color;
	private boolean largePaper;
	private boolean duplex;

	/**
	 * Raw long timestamps whose unit is not fixed here; both are zero by default.
	 */
	private long timestampPrinted;
	private long timestampSent;

	public PrintJob() {
		getId();
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPrinterId() {
		return printerId;
	}

	public void setPrinterId(String printerId) {
		this.printerId = printerId;
	}

	public String getPrinterIP() {
		return printerIP;
	}

	public void setPrinterIP(String printerIP) {
		this.printerIP = printerIP;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getConnection() {
		return connection;
	}

	public void setConnection(String connection) {
		this.connection = connection;
	}

	public String getMake() {
		return make;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getColorVolume() {
		return colorVolume;
	}

	public void setColorVolume(int colorVolume) {
		this.colorVolume = colorVolume;
	}

	public int getMonoVolume() {
		return monoVolume;
	}

	public void setMonoVolume(int monoVolume) {
		this.monoVolume = monoVolume;
	}

	public boolean isColor() {
		return color;
	}

	public void setColor(boolean color) {
		this.color = color;
	}

	public boolean isLargePaper() {
		return largePaper;
	}

	public void setLargePaper(boolean largePaper) {
		this.largePaper = largePaper;
	}

	public boolean isDuplex() {
		return duplex;
	}

	public void setDuplex(boolean duplex) {
		this.duplex = duplex;
	}

	public long getTimestampPrinted() {
		return timestampPrinted;
	}

	public void setTimestampPrinted(long timestampPrinted) {
		this.timestampPrinted = timestampPrinted;
	}

	public long getTimestampSent() {
		return timestampSent;
	}

	public void setTimestampSent(long timestampSent) {
		this.timestampSent = timestampSent;
	}

	/**
	 * Prints the fields in a fixed order, each line ended by a newline. The id inherited from
	 * ATObject is not included, and unset strings print as null.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("-------PRINTJOB-------");
		buffer.append("\n");
		buffer.append("UserID: " + this.userId);
		buffer.append("\n");
		buffer.append("Username: " + this.username);
		buffer.append("\n");
		buffer.append("PrinterID: " + this.printerId);
		buffer.append("\n");
		buffer.append("PrinterIP: " + this.printerIP);
		buffer.append("\n");
		buffer.append("Volume: " + this.volume);
		buffer.append("\n");
		buffer.append("Mono Volume: " + this.monoVolume);
		buffer.append("\n");
		buffer.append("Color Volume: " + this.colorVolume);
		buffer.append("\n");
		buffer.append("Color: " + this.color);
		buffer.append("\n");
		buffer.append("LargePaper: " + this.largePaper);
		buffer.append("\n");
		buffer.append("Duplex: " + this.duplex);
		buffer.append("\n");
		buffer.append("Make: " + this.make);
		buffer.append("\n");
		buffer.append("Model: " + this.model);
		buffer.append("\n");
		buffer.append("Host: " + this.host);
		buffer.append("\n");
		buffer.append("Connection: " + this.connection);
		buffer.append("\n");
		buffer.append("TimestampPrinted: " + this.timestampPrinted);
		buffer.append("\n");
		buffer.append("TimestampSent: " + this.timestampSent);
		buffer.append("\n");
		return buffer.toString();
	}
}
