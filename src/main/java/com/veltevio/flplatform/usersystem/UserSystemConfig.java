/*
 * Int constants shared with the native game: the actions passed to nativeCallback and the
 * payResult values that action 3 carries.
 */
package com.veltevio.flplatform.usersystem;

public interface UserSystemConfig {

	/** the actions handed to the native game */
	interface USAction {
		int kActionLogin = 1;
		int kActionSwitchUser = 2;
		int kActionPay = 3;
	}

	interface USPayResult {
		int SUCCESS = 0;
		int FAILED = 1;
	}
}
