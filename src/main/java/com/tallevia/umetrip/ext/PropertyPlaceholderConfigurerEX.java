/*
 * Resolves Spring placeholders directly from the loaded properties. When a value is wrapped in
 * three asterisks at both ends, the markers are stripped and the inner text is returned decrypted
 * by PropertyCryptor. All other values pass through unchanged.
 */
package com.tallevia.umetrip.ext;

import com.tallevia.mskyutil.util.StringUtil;
import com.tallevia.umetrip.security.cryptor.PropertyCryptor;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class PropertyPlaceholderConfigurerEX extends PropertyPlaceholderConfigurer{
	
	private boolean secutiry = false;
	
	private Log logger = LogFactory.getLog(PropertyPlaceholderConfigurerEX.class);

	@Override
	protected String resolvePlaceholder(String placeholder, Properties props) {
		String placeholderValue = props.getProperty(placeholder);
		if(!StringUtil.isNull(placeholderValue)){
			// values wrapped as ***...*** are encrypted and get decrypted here
			String encryptMark = "***";
			int len = placeholderValue.length(),markLen = encryptMark.length();
			// The value must be longer than two markers, so at least one character sits between
			// them; "******" (length 6) is returned unchanged.
			if(len > 2*markLen){
				int beginPos = placeholderValue.indexOf(encryptMark);
				int endPos = placeholderValue.lastIndexOf(encryptMark);
				// Only the two ends are checked. For "***abc***", len is 9, begin is 0 and end is
				// 6 = 9-3, so substring(3,6) yields "abc".
				if(beginPos == 0 && endPos == len-markLen){
					placeholderValue = placeholderValue.substring(markLen,len-markLen);
					// A failed decrypt returns null, and that null becomes the resolved value.
					placeholderValue = PropertyCryptor.decrypt(placeholderValue);
				}
			}
		}
		return placeholderValue;
	}
	
	public boolean isSecutiry() {
		return secutiry;
	}

	public void setSecutiry(boolean secutiry) {
		this.secutiry = secutiry;
	}

}
