/*
 * Shows a full-screen splash whose logo fades in, then starts the game activity and finishes
 * itself; with the splash off it hands off at once. Both the LOADING flag and the target activity
 * class are looked up by reflection, the target first in a gfan subpackage and then in the package
 * root.
 */
package com.veltevio.afk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.veltevio.flplatform.util.AfkUtil;
import com.veltevio.flplatform.util.LogUtil;

import java.lang.reflect.Field;

/**
 * 启动图
 */
public class LoadingActivity extends Activity {

	public final String CLASS_NAME = "com.veltevio.afk.usersystem.AgentConfig";
	public final String DEFAULT_PACKAGE_DIR = "com.veltevio.afk";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window feature and flags are set before any setContentView, as Android requires.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		boolean loading = false;
		try {
			Class<?> c = Class.forName(CLASS_NAME);
			Field f = c.getField("LOADING");
			// LOADING is static, so the argument is ignored; any lookup failure leaves loading
			// false and skips the splash.
			loading = f.getBoolean(c);
			LogUtil.log(" the loading is " + loading);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (loading) {
		setContentView(AfkUtil.getResourceId(this, "splash", "layout"));

		// 设置动画
		AlphaAnimation enterAnim = new AlphaAnimation(0.0f, 1.0f);
		// Fades the logo in over 1.5 s; the hand-off waits for the animation to end.
		enterAnim.setDuration(1500);
		// 动画效果
		final ImageView img_logo = findViewById(AfkUtil.getResourceId(this, "loading_img", "id"));
		// 设置动画效果
		img_logo.setBackgroundResource(AfkUtil.getResourceId(this, "loading", "drawable"));
		img_logo.setAnimation(enterAnim);
		// 动画效果监听
		enterAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				startActivity(getFanrenIntent());
				finish();
				// Called right after startActivity and finish to cross-fade instead of the default
				// transition.
				overridePendingTransition(android.R.anim.fade_in,
						android.R.anim.fade_out);
			}
		});
		} else {
			startActivity(getFanrenIntent());
			finish();
		}
	}

	@SuppressWarnings("rawtypes")
	public Intent getFanrenIntent() {
		Class FanrenClass = null;
		try {
			FanrenClass = Class.forName("com.veltevio.afk.gfan.FanRen");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			try {
				FanrenClass = Class.forName(DEFAULT_PACKAGE_DIR + ".FanRen");
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		return new Intent(this, FanrenClass);
	}

}
