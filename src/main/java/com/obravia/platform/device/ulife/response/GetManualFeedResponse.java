/*
 * Param carries manual_feed, the same field that SetManualFeedRequest fills from its setType
 * argument.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with its manual feed setting.
 */
public class GetManualFeedResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int manual_feed;
    }
}
