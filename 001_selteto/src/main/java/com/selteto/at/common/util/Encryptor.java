package com.selteto.at.common.util;

import com.selteto.at.util.FileUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.KeySpec;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

/**
 * This class can be used for basic encryption and decryption of Strings.
 * 
 */
@SuppressWarnings("nls")
public class Encryptor {
	public static class EncryptionException extends Exception {
		private static final long serialVersionUID = -8328374891859786834L;

		public EncryptionException(Throwable e) {
			super(e);
		}
	}

	/**
	 * Encryption scheme using the 3DES algorithm
	 */
	public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";

	/**
	 * Encryption scheme using the DES algorithm
	 */
	public static final String DES_ENCRYPTION_SCHEME = "DES";

	/**
	 * Key used by this instance of the Encryptor class.
	 */
	private static final String DEFAULT_ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER_0000000000000000";

	private static Logger logger = Logger.getLogger(Encryptor.class.getName());

	/**
	 * Encoding type used for the key.
	 */
	private static final String UNICODE_FORMAT = "UTF8";

	private KeySpec keySpec;
	private SecretKeyFactory keyFactory;
	private Cipher cipher;
	/**
	 * This flag is set to <code>FALSE</code> if any kind of exception occurs
	 * during an operation. If that happens the Encryptor instance should not be
	 * used anymore.
	 */
	private boolean validState = true;

	/**
	 * Generate an Encryptor using the specified encryption scheme.
	 * 
	 * @param encryptionScheme
	 *            One of the encryption schemes supported by this class.
	 */
	public Encryptor(String encryptionScheme) {
		try {

			// seed the random generator for padding
			random_ = new Random();

			byte[] keyAsBytes = DEFAULT_ENCRYPTION_KEY.getBytes(UNICODE_FORMAT);
			if (encryptionScheme.equals(DESEDE_ENCRYPTION_SCHEME)) {
				keySpec = new DESedeKeySpec(keyAsBytes);
			} else if (encryptionScheme.equals(DES_ENCRYPTION_SCHEME)) {
				keySpec = new DESKeySpec(keyAsBytes);
			} else {
				stateInvalidated(new EncryptionException(
						new IllegalArgumentException(
								"Encryption scheme not supported: "
										+ encryptionScheme)));
			}
			keyFactory = SecretKeyFactory.getInstance(encryptionScheme);
			cipher = Cipher.getInstance(encryptionScheme);

		} catch (InvalidKeyException e) {
			stateInvalidated(new EncryptionException(e));
		} catch (UnsupportedEncodingException e) {
			stateInvalidated(new EncryptionException(e));
		} catch (NoSuchAlgorithmException e) {
			stateInvalidated(new EncryptionException(e));
		} catch (NoSuchPaddingException e) {
			stateInvalidated(new EncryptionException(e));
		}
	}

	/**
	 * Method to encrypt a String using the given charset, or the default
	 * platform encoding if it is <code>null</code>.
	 * 
	 * @param plainText
	 *            the string to be encrypted
	 * @param charsetName
	 * @return encrypted String
	 */
	public byte[] encrypt(String plainText, String charsetName)
			throws EncryptionException {
		if (plainText == null) {
			throw new IllegalArgumentException("unencrypted string was null");
		}

		// prefix with a random printable char for padding
		plainText = ((char) (random_.nextInt(50) + 40)) + plainText;

		try {
			SecretKey keySpec = keyFactory.generateSecret(this.keySpec);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			byte[] bytes = charsetName == null ? plainText.getBytes()
					: plainText.getBytes(charsetName);
			return cipher.doFinal(bytes);
		} catch (Exception e) {
			throw new EncryptionException(e);
		}

	}

	/**
	 * Method to decrypt a String using the given charset, or the default
	 * platform encoding if it is <code>null</code>.
	 * 
	 * @param bytes
	 *            the bytes to be decrypted
	 * @param charsetName
	 * @return The unencrypted string
	 */
	public String decrypt(byte[] bytes, String charsetName)
			throws EncryptionException {
		try {
			SecretKey keySpec = keyFactory.generateSecret(this.keySpec);
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] decryptedBytes = cipher.doFinal(bytes);
			String s = charsetName == null ? new String(decryptedBytes)
					: new String(decryptedBytes, charsetName);
			return s.substring(1);
		} catch (Exception e) {
			throw new EncryptionException(e);
		}
	}

	public byte[] encrypt(File unencryptedFile) throws EncryptionException {
		return processFile(unencryptedFile, Cipher.ENCRYPT_MODE);
	}

	public byte[] decrypt(File encryptedFile) throws EncryptionException {
		return processFile(encryptedFile, Cipher.DECRYPT_MODE);
	}

	private byte[] processFile(File file, int mode) throws EncryptionException {
		try {
			SecretKey keySpec = keyFactory.generateSecret(this.keySpec);
			cipher.init(mode, keySpec);
			byte[] bytes = FileUtils.readBytes(file);

			return cipher.doFinal(bytes);
		} catch (Exception e) {
			throw new EncryptionException(e);
		}
	}

	public boolean isValidState() {
		return validState;
	}

	/**
	 * Method to encrypt a String using the default platform encoding.
	 * 
	 * @param unencryptedString
	 *            the string to be encrypted
	 * @return encrypted String
	 */
	public byte[] encrypt(String unencryptedString) throws EncryptionException {
		return encrypt(unencryptedString, null);
	}

	/**
	 * Random number generator used to seed padding bytes.
	 */
	private Random random_;

	/**
	 * Method to decrypt a String using the default platform encoding.
	 * 
	 * @param encryptedBytes
	 *            the bytes to be decrypted
	 * @return The unencrypted string
	 */
	public String decrypt(byte[] encryptedBytes) throws EncryptionException {
		return decrypt(encryptedBytes, null);
	}

	/**
	 * Flags this Encryptor as invalid. Also logs a message containing
	 * <code>error</code>'s stack trace. After this method has been called
	 * isValidState() will return <code>FALSE</code>.
	 * 
	 * @param error
	 *            the error/exception that caused the state to be invalidated.
	 */
	private void stateInvalidated(EncryptionException error) {
		validState = false;
		logger.log(Level.SEVERE, "State has been invalidated!", error);
	}

}
