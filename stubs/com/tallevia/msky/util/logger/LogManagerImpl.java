// Stand-in for the msky util library's LogManagerImpl, which no registry serves: hands errors on to commons-logging.
package com.tallevia.msky.util.logger;

import org.apache.commons.logging.LogFactory;

public class LogManagerImpl implements LogManager{

	@Override
	public void logErr(String module, Class<?> clazz, String message) {
		LogFactory.getLog(clazz).error(module + message);
	}

}
