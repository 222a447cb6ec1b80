/*
 * Typed Body of a device's sensor list; Gson turns the SensorList array into Sensor objects
 * carrying ID, name, enable flag and type.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetDevSensorListRequest.
 */
public class GetDevSensorListResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public List<Sensor> SensorList;
	}

	public class Sensor {
		public String SensorId;
		public String SensorName;
		public int EnableSensor;
		public int SensorType;
	}
}
