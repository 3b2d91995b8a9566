/*
 * When the activity is created, it passes itself and a new UserSystem to UserSystemManager.init,
 * which stores both and sets the channel up.
 */
package com.veltevio.afk;

import android.app.Activity;
import android.os.Bundle;

import com.veltevio.afk.usersystem.UserSystem;
import com.veltevio.flplatform.usersystem.UserSystemManager;

/**
 * 游戏主界面: sets up the channel's user system
 */
public class FanRen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UserSystemManager.init(this, new UserSystem());
	}
}
