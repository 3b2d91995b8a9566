/*
 * Singleton that receives the UC SDK login result. On success it sends the SDK session id to the
 * native layer as a login action, shows the float button and registers the logout listener; a
 * closed dialog or an uninitialized SDK is only logged.
 */
package com.veltevio.afk.usersystem;

import android.app.Activity;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;

import com.veltevio.flplatform.usersystem.UserSystemCallback;
import com.veltevio.flplatform.usersystem.UserSystemConfig;
import com.veltevio.flplatform.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginListerner implements UserSystemConfig,UCCallbackListener<String> {
	private static LoginListerner sInstance = null;

	private static Activity mActivity = null;

	/**
	 * The activity is captured only on the first call; later calls return the same instance and
	 * keep that first activity, which is also used for the float button and the logout listener.
	 */
	public static LoginListerner getInstance(Activity activity) {
		if (sInstance == null) {
			sInstance = new LoginListerner();
			mActivity = activity;
		}
		return sInstance;
	}

	@Override
	public void callback(int code, String s) {
		if (code == 0) {

			// The SDK session id, not the callback string, becomes verifyToken, e.g.
			// {"verifyToken":"<sid>"}.
			String sessionId = UCGameSDK.defaultSDK().getSid();
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("verifyToken", sessionId);
				UserSystemCallback.getInstance().nativeCallback(
						USAction.kActionLogin, jsonObject.toString());
			} catch (JSONException e) {

				e.printStackTrace();
			}
			try {
				UCGameSDK.defaultSDK().createFloatButton(mActivity,
						new UCCallbackListener<String>() {

							@Override
							public void callback(int statuscode, String data) {

							}
						});
				UCGameSDK
						.defaultSDK()
						.showFloatButton(
								mActivity,
								0.0,
								50.0, true);
			} catch (UCCallbackListenerNullException e) {
				e.printStackTrace();
			} catch (UCFloatButtonCreateException e) {
				e.printStackTrace();
			}
			// Runs on every successful login; getInstance keeps one listener, so repeated logins
			// register the same object.
			setLogoutListener();
		} else if (code == -600) {
			LogUtil.logE(" login dialog close");
		}else if (code == -10){
			LogUtil.logE(" uc sdk not init ");
		}
	}

	public void setLogoutListener() {
		try {
			UCGameSDK.defaultSDK().setLogoutNotifyListener(
					LogoutListerner.getInstance(mActivity));
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
}
