/*
 * Process-wide singleton that serialises the arguments of a remote call to an XML file when
 * CommonUtils reports wire debugging on. logRequest and logResponse choose a file name from the
 * method name and direction. log then writes the Burlap-encoded arguments wrapped in a data
 * element.
 */
package com.selteto.at.enterprise.util;

import com.caucho.burlap.io.BurlapOutput;
import com.selteto.at.common.util.CommonUtils;

import java.io.FileOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes request and response data to Burlap XML files when wire debugging is enabled.
 */
public class WireDataLogger {
    private static Logger logger = Logger.getLogger(WireDataLogger.class.getName());

	private static WireDataLogger instance;
	
	private WireDataLogger() {
		
	}
	
	public static synchronized WireDataLogger getInstance(){
		if (instance == null){
			instance = new WireDataLogger();
		}
		return instance;
	}
	
	public void logRequest(String methodName, Object... args){
		if (CommonUtils.isDebugWire()){
			log("Enterprise-"+methodName+"-request.xml", args);
		}
	}
	

	public void logResponse(String methodName, Object... args){
		if (CommonUtils.isDebugWire()){
			log("Enterprise-"+methodName+"-response.xml", args);
		}
	}
	
	/**
	 * Each call overwrites the named file relative to the working directory. Any failure is only
	 * logged as severe and is never rethrown to the caller.
	 */
	private void log(String filename, Object... args){
		try (FileOutputStream os = new FileOutputStream(filename)) {
			BurlapOutput out = new BurlapOutput(os);
			os.write("<data>".getBytes());
			for(Object arg : args){
				out.writeObject(arg);
			}
			os.write("</data>".getBytes());
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Error logging wire data", e);
		} 
		
		
	}
}
