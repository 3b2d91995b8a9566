/* Stand-in for the native game (C++ over JNI), not rebuilt: it logs what the platform's UserSystemCallback hands on. */
package com.veltevio.afk;

import android.util.Log;

public class NativeGame {
	public static final String TAG = "NativeGame";

	public static void onUserSystemCallback(int action, String json) {
		Log.i(TAG, action + " " + json);
	}
}
