/*
 * Holds upgrade progress for the "cap43" parameter. getParamElement returns an empty
 * UpgradeStatusParamElement, and fillParamElement copies the item type, progress and status back
 * from a received element.
 */
package com.obravia.platform.api.devparam;

public class UpgradeStatusParam extends DevParam<UpgradeStatusParamElement> {
	public int upgradeItemType;
	public int upgradeProgress;
	public int upgradeStatus;

	public UpgradeStatusParam(int type, int pro, int status) {
		super("cap43");
		this.upgradeItemType = type;
		this.upgradeProgress = pro;
		this.upgradeStatus = status;
	}

	UpgradeStatusParam() {
		super("cap43");
	}

	@Override
	UpgradeStatusParamElement getParamElement() {
		return new UpgradeStatusParamElement();
	}

	@Override
	void fillParamElement(UpgradeStatusParamElement t) {
		// A null element leaves the current values untouched.
		if (t != null) {
			this.upgradeItemType = t.upgrade_item_type;
			this.upgradeProgress = t.upgrade_progress;
			this.upgradeStatus = t.upgrade_status;
		}
	}

}
