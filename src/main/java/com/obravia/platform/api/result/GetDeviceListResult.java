/*
 * Turns the JSON body of a device-list reply into a list of DeviceEntity objects. response parses
 * the body into GetDeviceListResponse and checks the reply. It then copies each DeviceBody entry
 * field by field into a new DeviceEntity. getDeviceEntityList hands out the list that response
 * built.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.DeviceEntity;
import com.obravia.platform.api.response.GetDeviceListResponse;

import java.util.ArrayList;
import java.util.List;

public class GetDeviceListResult extends PlatResult {
    /**
     * Null when the reply fails the checks in response; otherwise holds one entity per device
     * entry, in the reply's order.
     */
    protected List<DeviceEntity> deviceEntityList;

    public GetDeviceListResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getDeviceList, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {

        GetDeviceListResponse ret = gson.fromJson(body, GetDeviceListResponse.class);
        // Leaves the list untouched when parsing yields nothing, the inherited responseCode is
        // nonzero or the reply has no Body.
        if(ret == null || responseCode != 0 || ret.Body == null) {
            return;
        }

        GetDeviceListResponse.ResponseBody devBody = ret.Body;
        deviceEntityList = new ArrayList<DeviceEntity>();
        // The DeviceList null test sits in the loop condition, so a successful reply without
        // devices gives an empty list rather than null.
        for (int i = 0; devBody.DeviceList != null && i < devBody.DeviceList.size(); i++)
        {
            DeviceEntity entity = new DeviceEntity();
            GetDeviceListResponse.DeviceBody info = devBody.DeviceList.get(i);
            entity.deviceId= info.DeviceId;
            entity.deviceName = info.DeviceName;
            entity.deviceOwner = info.DeviceOwner;
            entity.deviceType = info.DeviceType;
            entity.streamUser = info.StreamUser;
            entity.streamPassword = info.StreamPassword;
            // The reply's Status field goes into devStatus and DeviceCap into devCap.
            entity.devStatus = info.Status;
            entity.areaId = info.AreaId;
            entity.devCap = info.DeviceCap;
            entity.mediaTransportType = info.MediaTransportType;
            entity.deviceSfwVer = info.DeviceSfwVer;
            entity.deviceHdwVer = info.DeviceHdwVer;
            entity.deviceHdType = info.DeviceHdType;
            entity.matchType=info.MatchType;
            entity.cap=info.Cap;
            deviceEntityList.add(entity);
        }
    }

    public List<DeviceEntity> getDeviceEntityList() {
        return deviceEntityList;
    }

}
