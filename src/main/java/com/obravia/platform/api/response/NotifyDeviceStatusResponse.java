/*
 * Typed Body of the status push: DeviceStatus holds one StatusBody per device, each nesting the
 * device's own Status, its sub-devices by channel number and SubId, and the state of each pin
 * port. Gson matches the nested classes by field name, so their class names never reach the JSON.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Pushed NotifyDeviceStatus: the online state of devices, their sub-devices and pins.
 */
public class NotifyDeviceStatusResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public List<StatusBody> DeviceStatus;
	}

	public class StatusBody {
		public String DeviceId;
		public int Status;
		public List<SuvDev> SubDevList;
		public List<Status> PinStatusList;
	}

	public class SuvDev {
		public int ChanNum;
		public int Online;
		public String SubId;
	}

	public class Status {
		public int PinPort;
		public int PinPortStatus;
	}
}
