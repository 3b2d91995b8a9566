/* Stand-in for the UC game SDK (a sign-in and billing service no registry serves): only the members this channel calls. */
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

import java.util.UUID;

/** Answers at once: init 0; login 0 with a new session id (-10 before init); pay unpaid (-1, no order); exit -702. */
public class UCGameSDK {
	public static final String TAG = "UCGameSDK";

	private static final UCGameSDK sInstance = new UCGameSDK();

	private boolean inited = false;
	private String sid = null;
	private UCCallbackListener<String> logoutListener = null;

	public static UCGameSDK defaultSDK() {
		return sInstance;
	}

	private static void logCall(String call, Object listener) throws UCCallbackListenerNullException {
		Log.d(TAG, call);
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}

	public void setOrientation(UCOrientation orientation) {
		Log.d(TAG, "setOrientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType faceType) {
		Log.d(TAG, "setLoginUISwitch " + faceType);
	}

	public void initSDK(Activity activity, UCLogLevel logLevel, boolean debugMode, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		logCall("initSDK " + logLevel + " debug=" + debugMode + " " + info, listener);
		inited = true;
		listener.callback(0, "init success");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		logCall("login", listener);
		if (!inited) {
			listener.callback(-10, "not init");
			return;
		}
		sid = UUID.randomUUID().toString();
		listener.callback(0, "login success");
	}

	public String getSid() {
		return sid;
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		logCall("setLogoutNotifyListener", listener);
		logoutListener = listener;
	}

	public void logout() throws UCCallbackListenerNullException {
		logCall("logout", logoutListener);
		sid = null;
		logoutListener.callback(0, "logout success");
	}

	public void pay(Activity activity, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		logCall("pay " + info, listener);
		listener.callback(-1, null);
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		Log.d(TAG, "exitSDK");
		listener.callback(-702, "exit");
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.d(TAG, "submitExtendData " + type + " " + data);
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		logCall("createFloatButton", listener);
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible) {
		Log.d(TAG, "showFloatButton " + x + "," + y + " " + visible);
	}
}
