package com.selteto.at.common.util;

import java.io.Serializable;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This class is used to generate globally unique identifiers (GUIDs).
 * <p>
 * The GUID is a compilation of time, plus an incremented counter, plus the MAC
 * address of the network card that the software is running on.
 * </p>
 * <p>
 * If no MAC can be found, the hash code of a new object provides the last
 * string of characters.
 * </p>
 */
@SuppressWarnings("nls")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "GUID")
public class GUID implements Serializable {

	private static final Object LOCK = new Object();

	private static boolean initialised = false;

	private static String mac;

	private static long lastCount;
	private static long lastTime;
	private static Logger logger = Logger.getLogger(GUID.class.getName());

	private final String externalForm;

	public GUID() {
		this(generateGUID());
	}

	/**
	 * Use {@link GUID#GUID()} instead.
	 * 
	 * @param externalForm
	 */
	public GUID(String externalForm) {
		this.externalForm = externalForm;
	}

	@XmlAttribute(name = "id")
	public String getId() {
		return externalForm;
	}

	private static String generateGUID() {
		synchronized (LOCK) {

			if (!initialised) {
				mac = getMac();
				initialised = true;
			}
			long time = System.currentTimeMillis();
			long count;
			if (time == lastTime) {
				count = ++lastCount;
			} else {
				count = 0;
				lastCount = 0;
				lastTime = time;
			}
			return Long.toString(count, 36)
					+ Long.toString(time, 36).toUpperCase() + mac;
		}
	}

	@Override
	public int hashCode() {
		// Upper-cased, as equals ignores case.
		return externalForm.toUpperCase(Locale.ROOT).hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (obj instanceof GUID) {
			GUID other = (GUID) obj;
			String otherExternalForm = other.externalForm;
			if (externalForm == null) {
				return otherExternalForm == null;
			}
			return externalForm.equalsIgnoreCase(otherExternalForm);
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		return externalForm;
	}

	/**
	 * Return a MAC address for this host, or a fallback value if none can be
	 * found.
	 * 
	 * @return the MAC address without separators
	 */
	@SuppressWarnings("boxing")
	private static String getMac() {
		String mac = null;

		try {
			mac = MacAddresses.getMAC().replaceAll("-", "");
		} catch (Exception e) {
			logger.log(Level.SEVERE, "MAC not found. Using default.", e);
			Object obj = new Object();
			mac = Integer.toString(obj.hashCode(), 36).toUpperCase();
		}

		return mac;
	}
}
