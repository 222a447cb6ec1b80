/*
 * Builds the station-bells command, storing the bells value in a_station_bells of the Param that
 * the base constructor created and tagged with the command type and channel 0.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetStationBellsRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetStationBellsRequest(String devId, int stationBells) {
        super(devId, EventType.IOTYPE_USER_STATION_SET_STATION_BELLS_REQ);
        Param param = (Param) Body.DeviceParam;
        param.a_station_bells = stationBells;
    }

    class Param extends RequestDeviceParam {
        public int a_station_bells;
    }
}
