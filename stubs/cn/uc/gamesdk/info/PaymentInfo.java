/* Stand-in for the UC game SDK (a sign-in and billing service no registry serves): only the members this channel calls. */
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private String customInfo, roleId, roleName, grade, transactionNumCP;
	private int serverId;
	private float amount;

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public void setTransactionNumCP(String transactionNumCP) {
		this.transactionNumCP = transactionNumCP;
	}

	@Override
	public String toString() {
		return "customInfo=" + customInfo + " serverId=" + serverId + " roleId=" + roleId + " roleName=" + roleName
				+ " grade=" + grade + " amount=" + amount + " transactionNumCP=" + transactionNumCP;
	}
}
