/*
 * Tests DESHelper's shared instance: a 16-character key round-trips, a 17-character key makes
 * encrypt return null, and decrypting under another key returns null instead of throwing.
 */
package com.tallevia.umetrip.security.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DESHelperTest {
	
	private DESHelper helper = DESHelper.getInstance();
	
	@Test
	public void keyLongerThan16GivesNull(){
		assertEquals("message", helper.decrypt(helper.encrypt("message", "0123456789abcdef"), "0123456789abcdef"));
		assertNull(helper.encrypt("message", "0123456789abcdefg"));
	}
	
	@Test
	public void otherKeyGivesNull(){
		assertNull(helper.decrypt(helper.encrypt("message", "first key"), "second key"));
	}

}
