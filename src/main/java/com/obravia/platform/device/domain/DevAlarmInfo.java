/*
 * One alarm notification from a device: which device and channel raised it, the alarm kind, an
 * optional picture URL, a humitureValue reading and text for display, kept Serializable so it can
 * be passed whole.
 */
package com.obravia.platform.device.domain;

import java.io.Serializable;

public class DevAlarmInfo implements Serializable {

	private static final long serialVersionUID = 2744612674531182032L;
	public int pushType; // push type
	public int channel;
	public String deviceId;
	public int alarmType; // 报警类型
	public String picUrl;
	public String time; //时间
	public double humitureValue;
	public int msgid;
	public String date;//只表示显示时间用的
	public String msgExt; //短信分割ID
	public String showTitle; //通知栏显示描述

	/**
	 * Leaves out channel and showTitle, so logged output does not show them.
	 */
	@Override
	public String toString() {
		return "DevAlarmInfo [pushType=" + pushType + ", deviceId=" + deviceId
				+ ", alarmType=" + alarmType + ", picUrl=" + picUrl + ", time="
				+ time + ", humitureValue=" + humitureValue + ", msgid=" + msgid
				+ ", date=" + date + ", msgExt=" + msgExt + "]";
	}
}
