/*
 * Robolectric tests of start-up. The first test follows the launcher intent into LoadingActivity
 * and checks that the splash image is present but not yet animating. It then makes the activity
 * visible and checks that FanRen starts only after the fade, while the splash finishes itself. The
 * second test starts FanRen directly and checks that the uc channel is configured and that login
 * reaches the native game.
 */
package com.veltevio.afk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.veltevio.afk.usersystem.UserSystem;
import com.veltevio.flplatform.jnihelper.Config;
import com.veltevio.flplatform.usersystem.UserSystemManager;
import com.veltevio.flplatform.util.AfkUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: the launcher's splash, then the game. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Before
	public void printLog() {
		// Prints Robolectric's captured log to stdout, so failures show the flplatform, UCGameSDK
		// and NativeGame lines.
		ShadowLog.stream = System.out;
	}

	@Test
	public void splashFadesInThenStartsTheGame() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(LoadingActivity.class.getName(), launch.getComponent().getClassName());
		ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class, launch).create();
		LoadingActivity loading = controller.get();
		View img = loading.findViewById(AfkUtil.getResourceId(loading, "loading_img", "id"));
		assertNotNull(img.getBackground());
		// The fade animation is attached at create, but it must not start until the activity has
		// been resumed and made visible.
		assertFalse(img.getAnimation().hasStarted());
		assertNull(shadowOf(loading).getNextStartedActivity());

		long shown = SystemClock.uptimeMillis();
		controller.start().resume().visible(); // the host draws frame after frame until the fade ends
		// The game start is checked only after at least 1500 ms of uptime since the splash was
		// shown, so starting before the fade ends would fail here.
		assertTrue(SystemClock.uptimeMillis() - shown >= 1500);
		Intent next = shadowOf(loading).getNextStartedActivity();
		assertEquals(FanRen.class.getName(), next.getComponent().getClassName());
		assertTrue(loading.isFinishing());
		// The started FanRen must survive full setup, which runs UserSystemManager.init with the
		// channel's system.
		assertFalse(Robolectric.buildActivity(FanRen.class, next).setup().get().isFinishing());
	}

	@Test
	public void gameStartSetsUpTheUcChannel() {
		Robolectric.buildActivity(FanRen.class).setup();
		// The channel code and the stored system both come from FanRen's onCreate, which setup
		// above ran.
		assertEquals("uc", Config.AGENT_CODE);
		assertTrue(UserSystemManager.getUserSystem() instanceof UserSystem);
		UserSystemManager.getUserSystem().onGoLogin();
		// Login reaches the native game within this call, so the first NativeGame line can be read
		// at once, and 1 is USAction.kActionLogin.
		assertTrue(UserSystemTest.nativeLog().get(0).startsWith("1 {\"verifyToken\":"));
	}
}
