/*
 * Param carries alarm_ring_no beside alarm_ring_play_flag, both ints, on top of the inherited
 * CMDType.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with the alarm ring; alarm_ring_play_flag 1 means it is playing.
 */
public class GetDevRingResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int alarm_ring_no;
        public int alarm_ring_play_flag;
    }
}
