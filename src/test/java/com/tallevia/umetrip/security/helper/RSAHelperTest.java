/*
 * Checks RSAHelper with fresh 2048-bit key pairs, each key passed as Base64 of its encoded form:
 * the public key encrypts and the private key decrypts.
 */
package com.tallevia.umetrip.security.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;

import com.tallevia.umetrip.security.encode.Base64;

public class RSAHelperTest {
	
	@Test
	public void roundTripsAndOtherKeyGivesNull() throws Exception{
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair pair = generator.generateKeyPair();
		KeyPair other = generator.generateKeyPair();
		RSAHelper helper = new RSAHelper();
		// Non-ASCII text tests the conversion between string and bytes; decrypting with the second
		// pair's private key must give null rather than throw.
		String cipher = helper.encrypt("身份 message", Base64.encodeToString(pair.getPublic().getEncoded()));
		assertEquals("身份 message", helper.decrypt(cipher, Base64.encodeToString(pair.getPrivate().getEncoded())));
		assertNull(helper.decrypt(cipher, Base64.encodeToString(other.getPrivate().getEncoded())));
	}

}
