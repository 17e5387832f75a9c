/*
 * Encrypts with an RSA public key and decrypts with the matching private key, using PKCS#1 v1.5
 * padding. Messages are UTF-8 text, while keys and ciphertext are Base64. Keys are parsed from
 * their Base64 form on every call, and any security or argument exception is logged and turned
 * into null.
 */
package com.tallevia.umetrip.security.helper;

import com.tallevia.msky.util.logger.LogManager;
import com.tallevia.msky.util.logger.LogManagerImpl;
import com.tallevia.umetrip.security.encode.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAHelper implements ICryptHelper{

	private LogManager logManager = new LogManagerImpl();

	// key: X.509-encoded public key in Base64
	@Override
	public String encrypt(String message, String key) {
		try {
			// PKCS#1 padding caps plaintext at the key size in bytes minus 11. A 2048-bit key
			// takes at most 256 - 11 = 245 bytes; longer messages fail in doFinal and return null.
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key))));
			return Base64.encodeToString(cipher.doFinal(message.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			logManager.logErr("security", getClass(), String.format("|encrypt|message:%s|exception:%s", message,e.getMessage()));
		}
		return null;
	}

	// key: PKCS#8-encoded private key in Base64
	@Override
	public String decrypt(String message, String key) {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key))));
			return new String(cipher.doFinal(Base64.decode(message)), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			logManager.logErr("security", getClass(), String.format("|decrypt|message:%s|exception:%s", message,e.getMessage()));
		}
		return null;
	}

}
