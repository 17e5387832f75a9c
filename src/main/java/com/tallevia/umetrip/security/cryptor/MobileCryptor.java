/*
 * Encrypts and decrypts mobile numbers exactly as given, without normalising, through DESHelper.
 * The primary key is named by keyProp, stored encrypted, decrypted with baseKey on first use and
 * then cached. Empty input or an unavailable key yields null.
 */
package com.tallevia.umetrip.security.cryptor;

import com.tallevia.msky.util.PropertyProfileUtil;
import com.tallevia.mskyutil.util.StringUtil;
import com.tallevia.umetrip.security.helper.DESHelper;

public class MobileCryptor extends CryptorBase{
	
	private static String keyProp = "cryptor.mobile.key";
	
	private static String primaryKey = null; 
	
	
	/**
	 * Until a decryption succeeds, the property is read and decrypted again on every call.
	 */
	private static String getPrimaryKey(){
		if(primaryKey == null){
			String key = PropertyProfileUtil.getProperty(keyProp);
			primaryKey = DESHelper.getInstance().decrypt(key, baseKey);
		}
		return primaryKey;
	}
	
	public static String encrypt(String mobile){
		if(StringUtil.isNull(mobile)){
			return null;
		}
		if(getPrimaryKey() != null){
			return DESHelper.getInstance().encrypt(mobile, primaryKey);
		}
		return null;
	}
	
	public static String decrypt(String mobile){
		if(StringUtil.isNull(mobile)){
			return null;
		}
		if(getPrimaryKey() != null){
			return DESHelper.getInstance().decrypt(mobile, primaryKey);
		}
		return null;
	}
	
	public static void main(String[] args) throws Exception{
		PropertyProfileUtil.addResourceProperty("security");
		// The null calls return null before any key is loaded.
		System.out.println(encrypt(null));
		System.out.println(decrypt(null));
		System.out.println(decrypt("ynbY0wD5bxjDDj+Qk/Ef4w=="));
	}
}
