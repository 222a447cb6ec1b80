/*
 * Reads the iotGetCountdown reply into pinPort, time and deviceSwitch. parserJson decodes the JSON
 * with the inherited gson into Response, Body and DeviceParam. When all three are present, it
 * copies PinPort, time and device_switch into the public fields.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

/**
 * 获取倒计时时间<br>
 */
public class IotGetCountdownResult
		 extends DevResult {

	/**
	 * 引脚编号
	 */
	public int pinPort;

	/**
	 * 倒计时时间
	 */
	public int time;

	/**
	 * 当前开关状态
	 */
	public int deviceSwitch;

	public IotGetCountdownResult(int custom, int netID, int errorCode, String result){
		super(custom, DevCmd.iotGetCountdown, netID, errorCode, result);
	}

	@Override
	protected void parserJson(String result) {
		Response response =  gson.fromJson(result, Response.class);
		// Any null link skips all three assignments, leaving the fields 0 on a new object; a
		// missing key gives 0 for its own field alone.
		if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
			Response.Param param = response.Body.DeviceParam;
			this.pinPort = param.PinPort;
			this.time = param.time;
			this.deviceSwitch = param.device_switch;
		}
	}

	protected class Response
			 extends BaseResponse {
		public Response() {
		}

		public Response.DevBody Body;

		public class DevBody
				 extends BaseResponse.DevResponseBody {

			public DevBody() {
			}

			public Response.Param DeviceParam;
		}

		public class Param
				 extends DevResponse.ResponseDeviceParam {

			public Param() {
			}

			/**
			 * These names are the reply's keys, mixed in case and style; each one maps to a
			 * differently named public field.
			 */
			public int PinPort;
			public int time;
			public int device_switch;

		}
	}
}
