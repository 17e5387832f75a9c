// Stand-in for the msky util library's PropertyProfileUtil, which no registry serves: only the members this project calls.
package com.tallevia.msky.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyProfileUtil {
	
	private static final Properties properties = new Properties();
	
	// loads name + ".properties" from the classpath
	public static void addResourceProperty(String name) throws IOException{
		String resource = name + ".properties";
		InputStream in = PropertyProfileUtil.class.getClassLoader().getResourceAsStream(resource);
		if(in == null){
			throw new IOException("resource not found: " + resource);
		}
		try {
			properties.load(in);
		} finally {
			in.close();
		}
	}
	
	public static String getProperty(String key){
		return properties.getProperty(key);
	}

}
