/*
 * Received scan list made of Info entries with SSID and signal level, plus a separate count field.
 */
package com.obravia.platform.api.devparam;

import java.util.List;

@Deprecated
class WifiInfoListParamElement extends ParamElement {
	
	/** 无线信号SSID列表 */
	public List<Info> ssid_info;
	/** ssid的个数  */
	public int un_ssid_num;

	public class Info {
		/** 无线信号 */
		public String a_SSID;
		/** 无线信号等级  */
		public int un_signal_level;
	}
}
