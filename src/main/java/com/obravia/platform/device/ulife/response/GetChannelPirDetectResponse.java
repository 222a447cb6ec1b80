/*
 * Param adds a channel number plus that channel's PIR switch, sensitivity, delay and alarm-ring
 * values to the inherited CMDType.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with the PIR settings of one channel.
 */
public class GetChannelPirDetectResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int channel;
        public int un_switch;
        public int un_sensitivity;
        public int un_delay;
        public int un_alarm_ring;
    }
}
