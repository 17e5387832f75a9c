/*
 * Common encrypt/decrypt contract implemented by DESHelper and RSAHelper.
 */
package com.tallevia.umetrip.security.helper;

public interface ICryptHelper {
	
	public String encrypt(String message,String key);
	
	public String decrypt(String message,String key);

}
