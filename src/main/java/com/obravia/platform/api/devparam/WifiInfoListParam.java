/*
 * Reads the "cap14-1" Wi-Fi scan list. getParamElement sends an empty element, and
 * fillParamElement maps each ssid_info entry to a DevWifiInfo with its SSID and signal level.
 */
package com.obravia.platform.api.devparam;

import com.obravia.platform.device.domain.DevWifiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取wifi信息
 * <br>参数类型：cap14-1
 *
 */
@Deprecated
public class WifiInfoListParam extends DevParam<WifiInfoListParamElement> {
	
	/** 无线信号SSID列表 */
	public List<DevWifiInfo> devWifiInfoList;
	
	WifiInfoListParam() {
		super("cap14-1");
	}

	@Override
	WifiInfoListParamElement getParamElement() {
		return new WifiInfoListParamElement();
	}

	@Override
	void fillParamElement(WifiInfoListParamElement t) {
		if (t != null) {
			// A non-null element always yields a fresh list, which is empty when ssid_info is null
			// or empty. The count field is not consulted.
			devWifiInfoList = new ArrayList<DevWifiInfo>();
			for (int i = 0; t.ssid_info != null && i < t.ssid_info.size(); i++) {
				WifiInfoListParamElement.Info info = t.ssid_info.get(i);
				DevWifiInfo wifiInfo = new DevWifiInfo();
				wifiInfo.SSID = info.a_SSID;
				wifiInfo.signal = info.un_signal_level;
				this.devWifiInfoList.add(wifiInfo);
			}
		}
	}

}
