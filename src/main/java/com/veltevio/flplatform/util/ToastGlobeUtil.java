/*
 * Shows a toast over the activity held by UserSystemManager. The text is posted to that activity's
 * UI thread because Toast needs its looper, and the call throws before posting if init has not
 * run.
 */
package com.veltevio.flplatform.util;

import android.app.Activity;
import android.widget.Toast;

import com.veltevio.flplatform.usersystem.UserSystemManager;

public class ToastGlobeUtil {

	/** a short toast over the game activity, from any thread */
	public static void toastString(final String text) {
		final Activity activity = UserSystemManager.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
