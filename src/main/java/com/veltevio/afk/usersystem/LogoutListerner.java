/*
 * Turns the UC SDK logout notice into a native switch-user action and reopens login.
 */
package com.veltevio.afk.usersystem;

import android.app.Activity;

import cn.uc.gamesdk.UCCallbackListener;

import com.veltevio.flplatform.usersystem.UserSystemCallback;
import com.veltevio.flplatform.usersystem.UserSystemConfig;
import com.veltevio.flplatform.usersystem.UserSystemManager;
import com.veltevio.flplatform.util.ToastGlobeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutListerner implements UserSystemConfig,UCCallbackListener<String> {
	private static LogoutListerner sInstance = null;

	private static Activity mActivity = null;

	public static LogoutListerner getInstance(Activity activity) {
		if (sInstance == null) {
			sInstance = new LogoutListerner();
			mActivity = activity;
		}
		return sInstance;
	}

	@Override
	public void callback(int code, String s) {
		// The shared UserSystem.isLogout flag, set by onGoSwitchUser, selects type 0; it is
		// cleared here so the next notice defaults to type 1.
		if(code == 0){
			// 1: 切换帐号, 0: 注销
			int type = 1;
			if(UserSystem.isLogout){
				UserSystem.isLogout = false;
				type = 0;
			}
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("type", type);
				UserSystemCallback.getInstance().nativeCallback(
						USAction.kActionSwitchUser, jsonObject.toString());
				// Login is reopened right after the native callback, and only if the JSON was
				// built.
				UserSystemManager.getUserSystem().onGoLogin();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else if (code == -2){
			// Status -2 shows a failure toast; any other non-zero status is ignored.
			ToastGlobeUtil.toastString("切换帐号失败");
		}
		
	}
	
	
}
