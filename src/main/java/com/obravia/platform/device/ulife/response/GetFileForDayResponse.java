/*
 * page_data holds one page's entries as a single string, with direction and page_total_num beside
 * it.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with one page of a day's event list; page_data is "|"-separated.
 */
public class GetFileForDayResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int direction;
        public int page_total_num;
        /**
         * Splitting with String.split needs "\\|", because a bare "|" is a regex alternation that
         * splits between every character.
         */
        public String page_data;
    }
}
