/*
 * Supplies the static base key that each subclass uses to decrypt its stored primary key, plus the
 * cryptor type read from properties at class load.
 */
package com.tallevia.umetrip.security.cryptor;

import com.tallevia.msky.util.PropertyProfileUtil;

/**
 * 默认密钥的proerty文件中拿，使用专用密钥加密。主要防止通过SourceCode拿到密钥
 * 没拿到密钥的包括专用密钥，即使拿到配置文件，也拿不到加密后的结果（空的）
 * 解密时，先用专用密钥解开配置文件，再用标准密钥解开人员信息配置文件
 * 标准密钥的proerty文件中拿（加密后的状态），解开用的密钥来自源码
 */
public class CryptorBase {
	
	protected static String baseKey = "BASE_KEY_HERE";
	
	protected static String cryptType = PropertyProfileUtil.getProperty("cryptor.type");

}
