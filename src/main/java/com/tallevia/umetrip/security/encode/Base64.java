package com.tallevia.umetrip.security.encode;

/**
 * Base64 with the standard alphabet, = padding and no line breaks
 */
public class Base64 {
	
	public static String encodeToString(byte[] data){
		return java.util.Base64.getEncoder().encodeToString(data);
	}
	
	public static byte[] decode(String data){
		return java.util.Base64.getDecoder().decode(data);
	}

}
