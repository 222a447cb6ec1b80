/*
 * page_data is the only field; as with GetFileForDayResponse, String.split must be given "\\|"
 * rather than "|".
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with a month's days that hold records; page_data is "|"-separated "yyyyMMdd" plus the count.
 */
public class GetFileForMonthResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public String page_data;
    }
}
