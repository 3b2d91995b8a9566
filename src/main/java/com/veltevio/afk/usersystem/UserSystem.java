/*
 * Implements the platform's user system on the UC game SDK: it sets the channel code, initializes
 * the SDK, and routes login, purchase, switch-user, exit and role reports to it. Results return
 * through LoginListerner, LogoutListerner and PayListener, which call the native layer. The isInit
 * flag, set only by the init callback, gates login and purchase, so initSDK must succeed before
 * either does anything. The static isLogout flag is shared with LogoutListerner to mark a logout
 * requested here.
 */
package com.veltevio.afk.usersystem;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.veltevio.flplatform.jnihelper.Config;
import com.veltevio.flplatform.jnihelper.FlamingoUtilHelper;
import com.veltevio.flplatform.usersystem.ItemInfo;
import com.veltevio.flplatform.usersystem.UserSystemBase;
import com.veltevio.flplatform.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSystem extends UserSystemBase {

	/**
	 * Stays false until the init callback reports code 0; any failure resets it.
	 */
	private boolean isInit = false;

	public static boolean isLogout = false;

	@Override
	public void onSetAgentConfig() {

		Config.AGENT_CODE = AgentConfig.AGENT_CODE;

	}

	@Override
	public void initSDK() {

		UCLogLevel logLevel = UCLogLevel.WARN;
		boolean debugMode = false;

		GameParamInfo gpi = new GameParamInfo();
		// CP id and server id are passed as 0; only the game id comes from AgentConfig.
		gpi.setCpId(0);
		gpi.setGameId(AgentConfig.GAME_ID);
		gpi.setServerId(0);

		UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT); 
		UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_STANDARD);

		// Activity activity, UCLogLevel logLevel, boolean debugMode,
		// GameParamInfo gameParamInfo, UCCallbackListener<String>
		// initCallbackListener
		try {
			UCGameSDK.defaultSDK().initSDK(mActivity, logLevel, debugMode, gpi,
					new UCCallbackListener<String>() {

						@Override
						public void callback(int code, String msg) {
							switch (code) {
							case 0:
								isInit = true;
								break;
							case -100:
								isInit = false;
								LogUtil.logE(" init fail ,msg is " + msg);
								break;
							default:
								isInit = false;
								LogUtil.logE(" init fail ,msg is " + msg);
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			isInit = false;
			LogUtil.logE(" init fail UCCallbackListenerNullException ");
			e.printStackTrace();
		}
	}

	@Override
	public void onGoLogin() {
		super.onGoLogin();
		if (isInit) {
			try {
				UCGameSDK.defaultSDK().login(mActivity,
						LoginListerner.getInstance(mActivity));
			} catch (UCCallbackListenerNullException e) {
				e.printStackTrace();
			}
		} else {
			LogUtil.logE(" not init ");
		}
	}

	@Override
	public void onGoPurchase(ItemInfo itemInfo) {
		// Built before the init check and sent as the order's custom info, e.g. role 1001, server
		// 3, item 7 gives "1001_3_7".
		String customInfo = itemInfo.roleID + "_" + itemInfo.serverId + "_"
				+ itemInfo.itemId;
		if (isInit) {
			PaymentInfo pInfo = new PaymentInfo();
			pInfo.setCustomInfo(customInfo);
			pInfo.setServerId(0);

			pInfo.setRoleId(itemInfo.roleID);
			pInfo.setRoleName(itemInfo.roleName);
			// The numeric level is turned into its decimal text for setGrade.
			pInfo.setGrade("" + itemInfo.roleLevel);
			pInfo.setAmount(itemInfo.itemPrice);
			pInfo.setTransactionNumCP(itemInfo.orderId);
			try {
				UCGameSDK.defaultSDK().pay(mActivity, pInfo,
						PayListener.getInstance());
			} catch (UCCallbackListenerNullException e) {
				e.printStackTrace();
			}
		} else {
			LogUtil.logE(" not init ");
		}
	}

	@Override
	public boolean hasUserCenter() {
		return super.hasUserCenter();
	}

	@Override
	public void openUserCenter() {

	}

	@Override
	public boolean onExitGame() {
		UCGameSDK.defaultSDK().exitSDK(mActivity, new UCCallbackListener<String>() {

			@Override
			public void callback(int statuscode, String data) {
				// Only status -702 exits the game natively; -703 and every other status leave the
				// game running.
				if(-703 != statuscode ){
					if(-702 == statuscode){
						FlamingoUtilHelper.JNI_exitGame();
					}
				}
			}
		});
		// Returns true without waiting for the exit callback.
		return true;
	}

	@Override
	public void onGoSwitchUser() {
		// Set before logout so LogoutListerner reports this as type 0 and then clears it.
		isLogout = true;
		try {
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void extraAPI(String jsonStr) {
		super.extraAPI(jsonStr);
	    LogUtil.logE(" the extra jsons is " + jsonStr);
		try {
			JSONObject infoJson = new JSONObject(jsonStr);
			// Copies the platform's keys into the names submitted for loginGameRole; serverId
			// fills both zoneId and zoneName. A missing key throws JSONException, which skips the
			// submit.
			infoJson.put("roleId", infoJson.getString("roleID"));
			infoJson.put("roleName", infoJson.getString("roleName"));
			infoJson.put("roleLevel", infoJson.getString("roleLevel"));
			infoJson.put("zoneId", infoJson.getString("serverId"));
			infoJson.put("zoneName", infoJson.getString("serverId"));
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", infoJson);
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}

}
