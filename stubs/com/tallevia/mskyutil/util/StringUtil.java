// Stand-in for the msky util library's StringUtil, which no registry serves: only the members this project calls.
package com.tallevia.mskyutil.util;

public class StringUtil {
	
	// true for null or blank
	public static boolean isNull(String value){
		return value == null || value.trim().isEmpty();
	}

}
