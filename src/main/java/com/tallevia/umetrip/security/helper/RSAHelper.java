package com.tallevia.umetrip.security.helper;

public class RSAHelper implements ICryptHelper{

	@Override
	public String encrypt(String message, String key) {
		return null;
	}

	@Override
	public String decrypt(String message, String key) {
		return null;
	}

}
