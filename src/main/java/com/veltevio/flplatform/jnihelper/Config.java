/*
 * One static string shared by the whole process, empty until something assigns it.
 */
package com.veltevio.flplatform.jnihelper;

public class Config {

	// 渠道号, set by the channel's UserSystem.onSetAgentConfig()
	public static String AGENT_CODE = "";
}
