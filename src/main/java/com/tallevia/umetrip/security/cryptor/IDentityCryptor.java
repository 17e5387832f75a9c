/*
 * Encrypts and decrypts identity numbers through DESHelper. The primary key is stored encrypted in
 * property cryptor.identity.key, decrypted with baseKey on first use, and cached statically. Empty
 * input, or a key that cannot be obtained, yields null.
 */
package com.tallevia.umetrip.security.cryptor;

import com.tallevia.msky.util.PropertyProfileUtil;
import com.tallevia.msky.util.logger.LogManager;
import com.tallevia.msky.util.logger.LogManagerImpl;
import com.tallevia.mskyutil.util.StringUtil;
import com.tallevia.umetrip.security.helper.DESHelper;

public class IDentityCryptor extends CryptorBase{
	
	private static LogManager logManager = new LogManagerImpl();
	
	private static String primaryKey = null; 
	
	private static String getPrimaryKey(){
		// A failed key decryption leaves the cache null, so the property is read and decrypted
		// again on the next call.
		if(primaryKey == null){
			String key = PropertyProfileUtil.getProperty("cryptor.identity.key");
			primaryKey = DESHelper.getInstance().decrypt(key, baseKey);
		}
		return primaryKey;
	}
	
	public static String encrypt(String idno){
		if(StringUtil.isNull(idno)){
			return null;
		}
		// Trimming and upper-casing make " 00a " and "00A" encrypt identically; decrypt does not
		// undo this normalisation.
		idno = idno.trim();
		idno = idno.toUpperCase();
		if(getPrimaryKey() != null){
			return DESHelper.getInstance().encrypt(idno, primaryKey);
		}
		return null;
	}
	
	public static String decrypt(String idno){
		if(StringUtil.isNull(idno)){
			return null;
		}
		if(getPrimaryKey() != null){
			return DESHelper.getInstance().decrypt(idno, primaryKey);
		}
		return null;
	}
	
	/**
	 * Loads the security resource first, because getPrimaryKey reads the key property on its first
	 * call.
	 */
	public static void main(String[] args) throws Exception{
		PropertyProfileUtil.addResourceProperty("security");
		System.out.println(encrypt("000000190001010000"));
		System.out.println(decrypt("Oujpfq4S2H+CqZxaIilwYQ6SACDLwxV39M65npH4heY="));
	}

}
