/*
 * Typed Body of the pin port query: one Data entry per port, giving its device, port number and
 * status.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetPinPortStatusRequest.
 */
public class GetPinPortStatusResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public List<Data> PinPortList;
	}

	public class Data {
		public String DeviceId;
		public int PinPort;
		public int PinPortStatus;
	}
}
