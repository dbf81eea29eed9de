/*
 * Immutable description of a free-amount charge passed to BaseSDKManager.charge. The order sent to
 * the game's server carries unitPrice times defaultCount: in the tests, unit price 10 and count 5
 * give amount 50 with type 0. The channel's screen then receives amount 0 and rate 10.
 */
package net.draroren.android.base.model;

/** A free-amount charge: the player picks the count, defaultCount items of unitPrice each to begin with. */
public class YMChargeInfo {

	private final YMGameRoleInfo roleInfo;
	private final String itemName;
	private final int unitPrice;
	private final int defaultCount;
	private final String desc;
	private final String callBackInfo;

	public YMChargeInfo(YMGameRoleInfo roleInfo, String itemName, int unitPrice, int defaultCount, String desc,
			String callBackInfo) {
		this.roleInfo = roleInfo;
		this.itemName = itemName;
		this.unitPrice = unitPrice;
		this.defaultCount = defaultCount;
		this.desc = desc;
		this.callBackInfo = callBackInfo;
	}

	public YMGameRoleInfo getYMGameRoleInfo() {
		return roleInfo;
	}

	public String getItemName() {
		return itemName;
	}

	public int getUnitPrice() {
		return unitPrice;
	}

	public int getDefaultCount() {
		return defaultCount;
	}

	public String getDesc() {
		return desc;
	}

	public String getCallBackInfo() {
		return callBackInfo;
	}

}
