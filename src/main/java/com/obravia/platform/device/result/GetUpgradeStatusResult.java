/*
 * Decodes the getUpgradeStatus reply into three public ints: upgradeItemType, upgradeStatus and
 * upgradeProgress. parserJson decodes the JSON with the inherited gson into Response and checks
 * Body and DeviceParam for null. It then copies upgrade_item_type, upgrade_progress and
 * upgrade_status across.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

/**
 * 获取升级状态<br>
 */
public class GetUpgradeStatusResult
        extends DevResult {

    /**
     * 升级项类型<br>
     */
    public int upgradeItemType;

    /**
     * 升级状态<br>
     */
    public int upgradeStatus;

    /**
     * 升级进度<br>
     */
    public int upgradeProgress;

    /**
     * This constructor takes no custom value, so 0 goes to DevResult instead.
     */
    public GetUpgradeStatusResult(int netId, int errorCode, String result){
        super(0, DevCmd.getUpgradeStatus, netId, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response = gson.fromJson(result, Response.class);
        // If any link is null, none of the three fields change, so a new object reads 0 for type,
        // status and progress; a single missing key zeroes only its own field.
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            this.upgradeItemType = response.Body.DeviceParam.upgrade_item_type;
            this.upgradeProgress = response.Body.DeviceParam.upgrade_progress;
            this.upgradeStatus = response.Body.DeviceParam.upgrade_status;
        }
    }

    public class Response
            extends BaseResponse {
        public Response() {
        }

        public Response.DevBody Body;

        public class DevBody
                extends BaseResponse.DevResponseBody {

            public DevBody() {
            }

            public Response.Param DeviceParam;
        }

        public class Param
                extends DevResponse.ResponseDeviceParam {

            public Param() {
            }

            /**
             * These snake-case names are the reply's keys; the public fields carry the same values
             * under camel-case names.
             */
            public int upgrade_item_type;
            public int upgrade_status;
            public int upgrade_progress;

        }
    }
}
