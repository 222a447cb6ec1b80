/*
 * Gives the shared reply shape. ResponseBody extends DevResponseBody with a DeviceParam, and
 * ResponseDeviceParam holds only CMDType, the base class that every typed reply's Param extends.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Generic bypass envelope: {"MessageType":"BypassParamResponse","ResultCode":n,
 * "Body":{"DeviceId":"…","DeviceParam":{"CMDType":n,…}}}. Only CMDType of DeviceParam is read
 * here; each command's reply class reads its own fields.
 */
public class DevResponse extends BaseResponse {
	public ResponseBody Body;

	public static class ResponseBody extends DevResponseBody {
		public ResponseDeviceParam DeviceParam;
	}

	public static class ResponseDeviceParam {
		public int CMDType;
	}
}
