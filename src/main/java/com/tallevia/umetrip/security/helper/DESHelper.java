/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, through one lazily
 * created shared instance. Each call turns the string key into a 16-byte AES-128 key via
 * getSecretKey. Encryption takes the UTF-8 bytes and Base64-encodes the result; decryption decodes
 * Base64 and returns UTF-8 text. Checked crypto failures and over-long keys yield null instead of
 * an exception, and the cryptor classes pass that null on to their callers.
 */
package com.tallevia.umetrip.security.helper;

import com.tallevia.msky.util.logger.LogManager;
import com.tallevia.msky.util.logger.LogManagerImpl;
import com.tallevia.umetrip.security.encode.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DESHelper implements ICryptHelper{
	
	private LogManager logManager = new LogManagerImpl();
	
	private static DESHelper instance;
	
	/**
	 * Creates the instance on the first request; later calls return the same object.
	 */
	public static DESHelper getInstance(){
		if(instance == null){
			instance = new DESHelper();
		}
		return instance;
	}
	
	// key bytes zero-padded to len; null if the key is longer than len
	private byte[] getSecretKey(String key, int len){
        // For key "abc" and len 16, bytes 0-2 hold the UTF-8 bytes of abc and bytes 3-15 are zero.
        // A 17-character key returns null.
        byte[] keyBytes = null;
        try {
        	keyBytes = key.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
			logManager.logErr("security", getClass(), String.format("|getSecretKey|len:%d|exception:%s", len,e.getMessage()));
			return null;
        }
        byte[] newBytes = new byte[len];
        int keyLen = key.length();
        if(keyLen > len){
        	return null;
        }
        int leftLen = len - keyLen;
        for(int i=0;i<keyLen;i++){
        	newBytes[i] = keyBytes[i];
        }
        for(int j=0;j<leftLen;j++){
        	newBytes[keyLen+j] = 0;
        }
		return newBytes;
	}

	@Override
	public String encrypt(String message,String key) {
		// A null key or message throws NullPointerException, which none of the catch clauses
		// handle.
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			// A length of 16 bytes selects AES-128. Keys longer than 16 characters give null
			// keyBytes, and the method returns null without logging.
			byte[] keyBytes = getSecretKey(key,16);
			if(keyBytes == null){
				return null;
			}
			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			// ECB mode uses no IV, so the same message and key always produce the same Base64
			// text.
			return Base64.encodeToString(cipher.doFinal(message.getBytes("UTF-8")));
		} catch (NoSuchPaddingException e) {
			logManager.logErr("security", getClass(), String.format("|encrypt|message:%s|exception:%s", message,e.getMessage()));
		} catch (InvalidKeyException e) {
			logManager.logErr("security", getClass(), String.format("|encrypt|message:%s|exception:%s", message,e.getMessage()));
		} catch (UnsupportedEncodingException e) {
			logManager.logErr("security", getClass(), String.format("|encrypt|message:%s|exception:%s", message,e.getMessage()));
		} catch (NoSuchAlgorithmException e) {
			logManager.logErr("security", getClass(), String.format("|encrypt|message:%s|exception:%s", message,e.getMessage()));
		} catch (IllegalBlockSizeException e) {
			logManager.logErr("security", getClass(), String.format("|encrypt|message:%s|exception:%s", message,e.getMessage()));
		} catch (BadPaddingException e) {
			logManager.logErr("security", getClass(), String.format("|encrypt|message:%s|exception:%s", message,e.getMessage()));
		}
		return null;
	}

	@Override
	public String decrypt(String message,String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			byte[] keyBytes = getSecretKey(key,16);
			if(keyBytes == null){
				return null;
			}
			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			// Input must be Base64 text of the kind encrypt produces; the decoded length has to be
			// a multiple of 16 or doFinal fails.
			byte[] buffer = Base64.decode(message);
			// A wrong key usually surfaces here as BadPaddingException, which is logged and turned
			// into null.
			byte[] utf8 = cipher.doFinal(buffer);
			return new String(utf8, "UTF8");
		} catch (NoSuchPaddingException e) {
			logManager.logErr("security", getClass(), String.format("|decrypt|message:%s|exception:%s", message,e.getMessage()));
		} catch (InvalidKeyException e) {
			logManager.logErr("security", getClass(), String.format("|decrypt|message:%s|exception:%s", message,e.getMessage()));
		} catch (UnsupportedEncodingException e) {
			logManager.logErr("security", getClass(), String.format("|decrypt|message:%s|exception:%s", message,e.getMessage()));
		} catch (NoSuchAlgorithmException e) {
			logManager.logErr("security", getClass(), String.format("|decrypt|message:%s|exception:%s", message,key,e.getMessage()));
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			logManager.logErr("security", getClass(), String.format("|decrypt|message:%s|exception:%s", message,e.getMessage()));
		} catch (BadPaddingException e) {
			logManager.logErr("security", getClass(), String.format("|decrypt|message:%s|exception:%s", message,e.getMessage()));
		}
		return null;
	}
	

}
