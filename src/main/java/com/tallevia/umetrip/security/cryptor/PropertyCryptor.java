/*
 * Decrypts configuration values, such as the ***-wrapped ones handled by
 * PropertyPlaceholderConfigurerEX, and encrypts new ones with DESHelper. The primary key is read
 * from cryptor.property.key, decrypted with baseKey once and cached. Empty input or an unavailable
 * key gives null.
 */
package com.tallevia.umetrip.security.cryptor;

import com.tallevia.msky.util.PropertyProfileUtil;
import com.tallevia.mskyutil.util.StringUtil;
import com.tallevia.umetrip.security.helper.DESHelper;

public class PropertyCryptor extends CryptorBase{
	
	private static String primaryKey = null; 
	
	private static String getPrimaryKey(){
		if(primaryKey == null){
			String key = PropertyProfileUtil.getProperty("cryptor.property.key");
			primaryKey = DESHelper.getInstance().decrypt(key, baseKey);
		}
		return primaryKey;
	}
	
	public static String encrypt(String value){
		if(StringUtil.isNull(value)){
			return null;
		}
		if(getPrimaryKey() != null){
			return DESHelper.getInstance().encrypt(value, primaryKey);
		}
		return null;
	}
	
	public static String decrypt(String value){
		if(StringUtil.isNull(value)){
			return null;
		}
		if(getPrimaryKey() != null){
			return DESHelper.getInstance().decrypt(value, primaryKey);
		}
		return null;
	}
	
	public static void main(String[] args) throws Exception{
		PropertyProfileUtil.addResourceProperty("security");
		System.out.println(decrypt("CiJwmGARElZ8BRj43f3ggg=="));
		// Prints a key encrypted under baseKey, which is the form getPrimaryKey expects to find in
		// the property.
		System.out.println("key is:" + DESHelper.getInstance().encrypt("PROPERTY_KEY", baseKey));
		System.out.println(encrypt("umetrip"));
		System.out.println(encrypt("PASSWORD_HERE"));
	}
	
}
