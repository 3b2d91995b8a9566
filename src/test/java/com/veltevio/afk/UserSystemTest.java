/*
 * Robolectric tests of the uc channel as the native game drives it. Each test first sets up FanRen
 * so that UserSystemManager holds a ready system, then calls one of its methods. Results are read
 * back as messages from the captured log: the NativeGame tag shows what reached the game, and the
 * UCGameSDK tag shows what reached the stubbed SDK. Listener singletons are called directly to
 * replay SDK answers that the stub never gives, such as a paid order or a logout started by the
 * SDK.
 */
package com.veltevio.afk;

import static org.junit.Assert.*;

import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.OrderInfo;

import com.veltevio.afk.usersystem.LoginListerner;
import com.veltevio.afk.usersystem.LogoutListerner;
import com.veltevio.afk.usersystem.PayListener;
import com.veltevio.afk.usersystem.UserSystem;
import com.veltevio.flplatform.usersystem.ItemInfo;
import com.veltevio.flplatform.usersystem.UserSystemBase;
import com.veltevio.flplatform.usersystem.UserSystemManager;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The channel's jobs, each started as the native game starts it, after FanRen has set up the channel. */
@RunWith(RobolectricTestRunner.class)
public class UserSystemTest {

	private FanRen game;
	private UserSystemBase userSystem;

	/**
	 * Returns only the message texts, in logging order, for one tag of Robolectric's captured log.
	 */
	static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/** what reached the native game, one "action json" a line */
	static List<String> nativeLog() {
		return log(NativeGame.TAG);
	}

	@Before
	public void startGame() {
		// setup runs create through resume, so init has already stored the system that the game
		// built.
		game = Robolectric.buildActivity(FanRen.class).setup().get();
		userSystem = UserSystemManager.getUserSystem();
	}

	/**
	 * A fixed purchase whose values must appear in the payment. For example, customInfo
	 * r9_s3_gem60 joins roleID, serverId and itemId with underscores.
	 */
	private ItemInfo item() {
		ItemInfo item = new ItemInfo();
		item.roleID = "r9";
		item.roleName = "hero";
		item.roleLevel = 12;
		item.serverId = "s3";
		item.itemId = "gem60";
		item.itemPrice = 6f;
		item.orderId = "cp-1";
		return item;
	}

	@Test
	public void loginSendsSessionIdToTheGame() {
		userSystem.onGoLogin();
		assertEquals("1 {\"verifyToken\":\"" + UCGameSDK.defaultSDK().getSid() + "\"}", nativeLog().get(0));
	}

	@Test
	public void purchasePaysTheItemAndReportsTheResult() {
		userSystem.onGoPurchase(item());
		// Expected mapping: serverId becomes 0 even though the item carries s3, and grade is
		// roleLevel 12 as text. The stub answers pay with -1, which must reach the game as
		// payResult 1, FAILED.
		assertTrue(log(UCGameSDK.TAG).contains("pay customInfo=r9_s3_gem60 serverId=0 roleId=r9 roleName=hero"
				+ " grade=12 amount=6.0 transactionNumCP=cp-1"));
		assertEquals("3 {\"payResult\":1}", nativeLog().get(0));
		// The stub never pays, so the listener is called by hand with code 0, which must give
		// payResult 0, SUCCESS.
		PayListener.getInstance().callback(0, new OrderInfo());
		assertEquals("3 {\"payResult\":0}", nativeLog().get(1));
	}

	@Test
	public void switchUserLogsOutAndInAgain() {
		userSystem.onGoLogin();
		String firstSid = UCGameSDK.defaultSDK().getSid();
		userSystem.onGoSwitchUser();
		// Switching must first send action 2 with type 0, then a fresh login with a new session
		// id. A logout raised later by the SDK itself must arrive as type 1.
		assertEquals("2 {\"type\":0}", nativeLog().get(1));
		assertTrue(nativeLog().get(2).startsWith("1 {\"verifyToken\""));
		assertNotEquals(firstSid, UCGameSDK.defaultSDK().getSid());
		LogoutListerner.getInstance(game).callback(0, "switched in UC");
		assertEquals("2 {\"type\":1}", nativeLog().get(3));
	}

	@Test
	public void exitFinishesTheGame() {
		// The stub's exitSDK answers -702 at once, so the whole exit path, including finishing the
		// activity, completes inside this call.
		assertTrue(userSystem.onExitGame());
		assertTrue(game.isFinishing());
	}

	@Test
	public void roleReportSubmitsLoginGameRole() throws Exception {
		// roleLevel arrives as a JSON string and must be submitted as the string 12, while
		// serverId fills both zoneId and zoneName.
		userSystem.extraAPI("{\"roleID\":\"r9\",\"roleName\":\"hero\",\"roleLevel\":\"12\",\"serverId\":\"s3\"}");
		String submitted = log(UCGameSDK.TAG).stream().filter(m -> m.startsWith("submitExtendData loginGameRole "))
				.findFirst().get();
		// The submitted JSON is parsed from the first brace of the log line, which skips the
		// leading type word.
		JSONObject data = new JSONObject(submitted.substring(submitted.indexOf('{')));
		assertEquals("r9", data.getString("roleId"));
		assertEquals("hero", data.getString("roleName"));
		assertEquals("12", data.getString("roleLevel"));
		assertEquals("s3", data.getString("zoneId"));
		assertEquals("s3", data.getString("zoneName"));
	}

	@Test
	public void noUserCenter() {
		assertFalse(userSystem.hasUserCenter());
		userSystem.openUserCenter();
		assertFalse(game.isFinishing());
	}

	@Test
	public void errorPathsSendNothingOrFail() {
		// A UserSystem that was never passed to init must log " not init " for both login and
		// purchase and must pass nothing on.
		UserSystem notInited = new UserSystem();
		notInited.onGoLogin();
		notInited.onGoPurchase(item());
		assertTrue(log("flplatform").contains(" not init "));
		// A login answer of -600, and role data that has only roleID, must both leave the game and
		// the SDK untouched.
		LoginListerner.getInstance(game).callback(-600, "closed");
		userSystem.extraAPI("{\"roleID\":\"r9\"}");
		assertTrue(nativeLog().isEmpty());
		assertFalse(log(UCGameSDK.TAG).stream().anyMatch(m -> m.startsWith("pay") || m.startsWith("submitExtendData")));

		// Traced in call order: the -500 answer with no order must send payResult 0, and the 0
		// answer with no order must send payResult 1.
		PayListener.getInstance().callback(-500, null);
		PayListener.getInstance().callback(0, null);
		assertEquals("3 {\"payResult\":0}", nativeLog().get(0));
		assertEquals("3 {\"payResult\":1}", nativeLog().get(1));

		// A failed SDK-side logout, code -2, must show a toast saying the account switch failed.
		LogoutListerner.getInstance(game).callback(-2, "failed");
		assertEquals("切换帐号失败", ShadowToast.getTextOfLatestToast());
	}
}
