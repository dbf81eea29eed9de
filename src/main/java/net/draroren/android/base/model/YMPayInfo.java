/*
 * Immutable fixed-price purchase passed to BaseSDKManager.pay. The order's amount is total, not
 * count: in the tests, 6 items for 600 give amount "600" both on the server order and on the
 * channel's payment screen, which also receives rate 100.
 */
package net.draroren.android.base.model;

/** A fixed-amount payment: count items for total. */
public class YMPayInfo {

	private final YMGameRoleInfo roleInfo;
	private final String itemName;
	private final int count;
	private final int total;
	private final String desc;
	private final String callBackInfo;

	public YMPayInfo(YMGameRoleInfo roleInfo, String itemName, int count, int total, String desc,
			String callBackInfo) {
		this.roleInfo = roleInfo;
		this.itemName = itemName;
		this.count = count;
		this.total = total;
		this.desc = desc;
		this.callBackInfo = callBackInfo;
	}

	public YMGameRoleInfo getYMGameRoleInfo() {
		return roleInfo;
	}

	public String getItemName() {
		return itemName;
	}

	public int getCount() {
		return count;
	}

	public int getTotal() {
		return total;
	}

	public String getDesc() {
		return desc;
	}

	public String getCallBackInfo() {
		return callBackInfo;
	}

}
