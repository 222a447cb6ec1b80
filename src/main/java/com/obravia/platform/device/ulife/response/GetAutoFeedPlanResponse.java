/*
 * Param holds auto_feed, a list of Info entries, each giving an hour, a minute, a weight and a
 * week bit mask.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

import java.util.List;

/**
 * Device reply with the feeder's timed feedings.
 */
public class GetAutoFeedPlanResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public List<Info> auto_feed;
    }

    public class Info {
        //week: 0x80 is the on/off bit, 0x01 to 0x40 are Monday to Sunday
        public int hour;
        public int minute;
        public int weight;
        /**
         * For example, 0x81 sets the on/off bit and Monday, while 0x7F marks all seven days with
         * that bit clear.
         */
        public int week;
    }
}
