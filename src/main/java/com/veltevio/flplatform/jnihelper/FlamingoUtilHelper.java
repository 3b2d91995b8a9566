/*
 * The static exit call logs, then finishes the activity that UserSystemManager holds, so it throws
 * if init has not run.
 */
package com.veltevio.flplatform.jnihelper;

import com.veltevio.flplatform.usersystem.UserSystemManager;
import com.veltevio.flplatform.util.LogUtil;

public class FlamingoUtilHelper {

	/** ends the game: the game activity finishes */
	public static void JNI_exitGame() {
		LogUtil.log(" exit game ");
		UserSystemManager.getActivity().finish();
	}
}
