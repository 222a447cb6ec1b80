/*
 * Converts the area-list reply into AreaInfo objects holding id, name and parent id, returned by
 * getAreaInfos.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.AreaInfo;
import com.obravia.platform.api.response.GetAllAreaInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class GetAllAreaInfoResult extends PlatResult {
    protected List<AreaInfo> areaInfos;

    public GetAllAreaInfoResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.getAllAreaInfo, requestCode, responseCode, json);
    }

    @Override
    protected void response(String json) {
        GetAllAreaInfoResponse response = gson.fromJson(json, GetAllAreaInfoResponse.class);
        // Needs a non-null reply, ResultCode 0, a Body and an AreaList; otherwise areaInfos stays
        // null.
        if(response != null && response.ResultCode == 0 && response.Body != null && response.Body.AreaList != null){
            areaInfos = new ArrayList<>();
            List<GetAllAreaInfoResponse.Area> server = response.Body.AreaList;
            // Keeps reply order and maps one to one, so an AreaList of three areas gives three
            // AreaInfo objects, linked to each other only through parentAreaId.
            for(int i=0; server != null && i<server.size(); i++){
                AreaInfo ai = new AreaInfo();
                GetAllAreaInfoResponse.Area bsInfo = server.get(i);
                ai.areaId = bsInfo.AreaId;
                ai.areaName = bsInfo.AreaName;
                ai.parentAreaId = bsInfo.ParentAreaId;
                areaInfos.add(ai);
            }
        }
    }

    /**
     * 获取区域列表
     * @return areaInfos
     */
    public List<AreaInfo> getAreaInfos() {
        // Returns null when the reply was rejected, and the list itself otherwise, not a copy.
        return areaInfos;
    }
}
