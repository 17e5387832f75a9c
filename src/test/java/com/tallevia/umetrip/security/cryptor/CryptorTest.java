/*
 * Round-trips each static cryptor under the security profile, which loadProfile loads once before
 * any test calls encrypt or decrypt.
 */
package com.tallevia.umetrip.security.cryptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import com.tallevia.msky.util.PropertyProfileUtil;

public class CryptorTest {
	
	@BeforeClass
	public static void loadProfile() throws Exception{
		PropertyProfileUtil.addResourceProperty("security");
	}
	
	@Test
	public void identityRoundTripsTrimmedAndUpperCased(){
		// Padded lower-case input must come back trimmed and upper-cased, so the text is
		// normalised before it is ciphered; null and empty give null in both directions.
		String cipher = IDentityCryptor.encrypt(" 11010519491231002x ");
		assertNotNull(cipher);
		assertEquals("11010519491231002X", IDentityCryptor.decrypt(cipher));
		assertNull(IDentityCryptor.encrypt(null));
		assertNull(IDentityCryptor.encrypt(""));
		assertNull(IDentityCryptor.decrypt(null));
		assertNull(IDentityCryptor.decrypt(""));
	}
	
	@Test
	public void mobileRoundTripsUnderItsOwnKey(){
		String cipher = MobileCryptor.encrypt("13800138000");
		assertNotNull(cipher);
		assertEquals("13800138000", MobileCryptor.decrypt(cipher));
		// The same plaintext under IDentityCryptor must give a different cipher from
		// MobileCryptor's, so the two must not share a key.
		assertNotEquals(IDentityCryptor.encrypt("13800138000"), cipher);
		assertNull(MobileCryptor.encrypt(null));
	}
	
	@Test
	public void propertyRoundTrips(){
		String cipher = PropertyCryptor.encrypt("umetrip");
		assertNotNull(cipher);
		assertEquals("umetrip", PropertyCryptor.decrypt(cipher));
	}

}
