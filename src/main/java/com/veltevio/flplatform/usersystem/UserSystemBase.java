/*
 * The abstract base a channel extends. init supplies mActivity and then calls onSetAgentConfig and
 * initSDK. The optional hooks default to doing nothing, and their boolean queries default to
 * false.
 */
package com.veltevio.flplatform.usersystem;

import android.app.Activity;

/** a channel's user system; the defaults are those of a channel without user centre or exit dialog */
public abstract class UserSystemBase {

	protected Activity mActivity;

	public abstract void onSetAgentConfig();

	public abstract void initSDK();

	public void onGoLogin() {
	}

	public abstract void onGoPurchase(ItemInfo itemInfo);

	public void onGoSwitchUser() {
	}

	public boolean hasUserCenter() {
		return false;
	}

	public void openUserCenter() {
	}

	public boolean onExitGame() {
		return false;
	}

	public void extraAPI(String jsonStr) {
	}
}
