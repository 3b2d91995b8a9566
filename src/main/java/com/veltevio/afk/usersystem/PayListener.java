/*
 * Maps each UC payment callback to one pay result sent to the native layer as {"payResult": n}.
 */
package com.veltevio.afk.usersystem;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.info.OrderInfo;

import com.veltevio.flplatform.usersystem.UserSystemCallback;
import com.veltevio.flplatform.usersystem.UserSystemConfig;
import com.veltevio.flplatform.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PayListener implements UserSystemConfig,UCCallbackListener<OrderInfo>{
	
	private static PayListener sInstance = null;
	
	public static PayListener getInstance(){
		if(sInstance == null){
			sInstance = new PayListener();
		}
		return sInstance;
	}

	@Override
	public void callback(int statuscode, OrderInfo orderInfo) {
		JSONObject jsonObject = new JSONObject();
		// Starts as FAILED, so an uninitialized SDK, an unknown code, or status 0 without order
		// info all report failure.
		int payResult = USPayResult.FAILED;
		if(statuscode == -10){
			LogUtil.logE(" sdk not init ");
		}else if (statuscode == 0) {
			// Status 0 counts as success only when the SDK also returns order info.
			if (orderInfo != null) {
				payResult = USPayResult.SUCCESS;
				LogUtil.log(" uspay success");
			} else {
				LogUtil.logE(" orderInfo is null ");
			}
		} else if(statuscode == -500 ){
			LogUtil.logE(" sdk close pay dialog ");
			// 关闭支付界面也按成功处理
			payResult = USPayResult.SUCCESS;
		} else {
			LogUtil.logE(" sdk unknow code is  "+statuscode);
		}
		// The result is sent for every status code, not just success.
		try {
			jsonObject.put("payResult", payResult);
			UserSystemCallback.getInstance().nativeCallback(
					USAction.kActionPay, jsonObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
