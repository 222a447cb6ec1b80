/*
 * Groups the sub-device list reply by parent device: each SubDeviceBody becomes a DevSubEntity,
 * and entries are collected into a map from DeviceId to the list of that device's sub-devices.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.DevSubEntity;
import com.obravia.platform.api.response.AppGetSubDeviceListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppGetSubDeviceListResult extends PlatResult {
    /**
     * Stays null unless the reply is present, has a Body and ResultCode 0; a reply with no
     * SubDevList gives an empty map.
     */
    public Map<String, List<DevSubEntity>> devSubEntitis;

    public AppGetSubDeviceListResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.appGetSubDeviceList, requestCode, responseCode, json);
    }

    @Override
    protected void response(String json) {
        AppGetSubDeviceListResponse response = gson.fromJson(json, AppGetSubDeviceListResponse.class);
        if(null != response && null != response.Body) {
            if (response.ResultCode == 0) {
                devSubEntitis = new HashMap<>();
                for (int i = 0; response.Body.SubDevList != null && i < response.Body.SubDevList.size(); ++i) {
                    AppGetSubDeviceListResponse.SubDeviceBody body = response.Body.SubDevList.get(i);
                    DevSubEntity entity = new DevSubEntity();

                    // Example: entries (A,1), (A,2), (B,1) give {A:[1,2], B:[1]}; a repeated pair
                    // is kept twice, and a null DeviceId becomes a null key, which HashMap
                    // accepts.
                    List<DevSubEntity> entities = devSubEntitis.get(body.DeviceId);
                    if(entities == null)
                    {
                        entities = new ArrayList<>();
                        devSubEntitis.put(body.DeviceId,entities);
                    }
                    entity.deviceId = body.DeviceId;
                    entity.subId = body.SubId;
                    entity.chanName = body.ChanName;
                    entity.chanNum = body.ChanNum;
                    entity.status = body.Status;

                    // The list is already in the map, so adding to it here updates the map without
                    // another put.
                    entities.add(entity);
                }
            }
        }
    }
}
