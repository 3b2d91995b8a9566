/*
 * Static holder of a single user system, where a second init replaces the first. getActivity
 * dereferences the stored system, so calling it before init throws NullPointerException.
 */
package com.veltevio.flplatform.usersystem;

import android.app.Activity;

/** keeps the one user system of the game */
public class UserSystemManager {

	private static UserSystemBase sUserSystem = null;

	public static void init(Activity activity, UserSystemBase userSystem) {
		sUserSystem = userSystem;
		// The activity is set before the two setup calls so that both can already use mActivity.
		userSystem.mActivity = activity;
		userSystem.onSetAgentConfig();
		userSystem.initSDK();
	}

	public static UserSystemBase getUserSystem() {
		return sUserSystem;
	}

	public static Activity getActivity() {
		return sUserSystem.mActivity;
	}
}
