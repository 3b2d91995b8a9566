/*
 * A lazily created singleton. nativeCallback logs the pair and passes it unchanged to NativeGame,
 * for example action 3 with {"payResult":0}, as the tests expect.
 */
package com.veltevio.flplatform.usersystem;

import com.veltevio.afk.NativeGame;
import com.veltevio.flplatform.util.LogUtil;

public class UserSystemCallback {

	private static UserSystemCallback sInstance = null;

	public static UserSystemCallback getInstance() {
		if (sInstance == null) {
			sInstance = new UserSystemCallback();
		}
		return sInstance;
	}

	/** hands an action and its json to the native game */
	public void nativeCallback(int action, String json) {
		LogUtil.log(" nativeCallback action " + action + " json " + json);
		NativeGame.onUserSystemCallback(action, json);
	}
}
