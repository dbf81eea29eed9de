/*
 * Immutable snapshot of a player's role. setExtData posts all eight fields as form text, and
 * orders take the role id, name, level and balance along with svrid. roleLevel and vip are strings
 * and go out exactly as given; AppActivity keeps the current role in a static field.
 */
package net.draroren.android.base.model;

public class YMGameRoleInfo {

	private final String roleId;
	private final String roleName;
	private final String roleLevel;
	/**
	 * The only numeric field; it is sent as decimal text, e.g. 250 becomes "250".
	 */
	private final int balance;
	private final String svrid;
	private final String svrName;
	private final String partName;
	private final String vip;

	public YMGameRoleInfo(String roleId, String roleName, String roleLevel, int balance, String svrid,
			String svrName, String partName, String vip) {
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.balance = balance;
		this.svrid = svrid;
		this.svrName = svrName;
		this.partName = partName;
		this.vip = vip;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public int getBalance() {
		return balance;
	}

	public String getSvrid() {
		return svrid;
	}

	public String getSvrName() {
		return svrName;
	}

	public String getPartName() {
		return partName;
	}

	public String getVip() {
		return vip;
	}

}
