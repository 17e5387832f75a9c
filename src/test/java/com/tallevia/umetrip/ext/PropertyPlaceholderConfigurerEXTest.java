/*
 * Checks that PropertyPlaceholderConfigurerEX, added as a bean factory post-processor, resolves
 * ${name} placeholders and decrypts only values wrapped in ***. A plain value and a bare run of
 * stars come back unchanged. The security profile is loaded before PropertyCryptor builds the
 * marked cipher.
 */
package com.tallevia.umetrip.ext;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.context.support.GenericApplicationContext;

import com.tallevia.msky.util.PropertyProfileUtil;
import com.tallevia.umetrip.security.cryptor.PropertyCryptor;

public class PropertyPlaceholderConfigurerEXTest {
	
	@Test
	public void decryptsMarkedValuesOnly() throws Exception{
		PropertyProfileUtil.addResourceProperty("security");
		Properties props = new Properties();
		props.setProperty("secret", "***" + PropertyCryptor.encrypt("s3cret") + "***");
		props.setProperty("plain", "umetrip");
		// Six stars with nothing between the markers must come back as they are, not decrypted.
		props.setProperty("stars", "******");
		PropertyPlaceholderConfigurerEX configurer = new PropertyPlaceholderConfigurerEX();
		configurer.setProperties(props);
		GenericApplicationContext context = new GenericApplicationContext();
		context.addBeanFactoryPostProcessor(configurer);
		// Each property gets a String bean whose constructor argument is its own placeholder, so
		// after refresh each bean holds whatever the configurer substituted.
		for(String name : props.stringPropertyNames()){
			context.registerBeanDefinition(name, BeanDefinitionBuilder.genericBeanDefinition(String.class).addConstructorArgValue("${" + name + "}").getBeanDefinition());
		}
		context.refresh();
		assertEquals("s3cret", context.getBean("secret"));
		assertEquals("umetrip", context.getBean("plain"));
		assertEquals("******", context.getBean("stars"));
		context.close();
	}

}
