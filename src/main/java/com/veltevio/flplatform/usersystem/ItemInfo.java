/*
 * A plain mutable record of role, server, item, price and order values, with no checks or
 * defaults.
 */
package com.veltevio.flplatform.usersystem;

/** the item the native game asks to buy */
public class ItemInfo {
	public String roleID;
	public String roleName;
	public int roleLevel;
	public String serverId;
	public String itemId;
	public float itemPrice;
	public String orderId;
}
