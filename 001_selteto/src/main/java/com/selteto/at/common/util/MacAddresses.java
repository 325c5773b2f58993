/*
 * Reads a hardware address from the host's network interfaces, for use as a machine identifier;
 * GUID falls back to an object hash when getMAC throws. getMAC walks every interface and, on the
 * first IPv4 address of an interface with a non-empty hardware address, formats that address and
 * moves to the next interface, so a later qualifying interface overwrites an earlier one.
 */
package com.selteto.at.common.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 
 * This program obtains the currently used MacAddress.
 * 
 *
 */
public class MacAddresses {
	/**
	 * Hide c'tor;
	 */
	private MacAddresses() {

	}

	public static void main(String[] args) {
		try {
			System.out.println(MacAddresses.getMAC());
		} catch (CouldntObtainMACAddressException e) {
			System.out.println("Couldn't obtain MAC!!");
		}
	}

	/**
	 * 
	 * Returns the hardware address of the last network interface that has
	 * one and an IPv4 address, formatted as hex bytes separated by '-'.
	 * 
	 */
	public static String getMAC() throws CouldntObtainMACAddressException {

		String macAddress = null;

		try {

			Enumeration<NetworkInterface> networkInterfaces = NetworkInterface
					.getNetworkInterfaces();

			while (networkInterfaces.hasMoreElements()) {

				// The label lets the inner loop leave this interface's block after one match
				// without ending the outer scan.
				currentInterface: {
					NetworkInterface networkInterface = networkInterfaces.nextElement();
					boolean hardwareAddressIsValid = networkInterface
							.getHardwareAddress() != null
							&& networkInterface.getHardwareAddress().length != 0;

					Enumeration<InetAddress> inetAddrs = networkInterface
							.getInetAddresses();

					while (inetAddrs.hasMoreElements()) {
						InetAddress inetAddr = inetAddrs.nextElement();
						if (inetAddr instanceof Inet4Address) {
							if (hardwareAddressIsValid) {
								byte addr[] = networkInterface.getHardwareAddress();
								StringBuilder sb = new StringBuilder();
								for (int i = 0; i < addr.length; i++) {
									// Each byte becomes two upper-case hex digits with '-' between
									// bytes, so bytes 0x00, 0x1A, 0xFF give 00-1A-FF.
									sb.append(String
											.format("%02X%s",
													Byte.valueOf(addr[i]),
													(i < addr.length - 1) ? "-"
															: ""));
								}
								macAddress = sb.toString();
								break currentInterface;
							}
						}
					}
				}
			}
			// Reached when no interface has both an IPv4 address and a hardware address, including
			// when there are no interfaces at all.
			if (macAddress == null) {
				throw new CouldntObtainMACAddressException(
						"MAC not found, no suitable network adapter!");
			}
			return macAddress;
		} catch (SocketException e) {
			throw new CouldntObtainMACAddressException(e);
		}

	}

}
