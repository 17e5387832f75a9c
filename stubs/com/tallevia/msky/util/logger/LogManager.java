// Stand-in for the msky util library's LogManager, which no registry serves: only the members this project calls.
package com.tallevia.msky.util.logger;

public interface LogManager {
	
	public void logErr(String module, Class<?> clazz, String message);

}
