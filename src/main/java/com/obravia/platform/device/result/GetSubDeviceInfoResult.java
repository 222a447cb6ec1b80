/*
 * Converts the getSubDeviceInfo reply into a SubDeviceInfo object. parserJson lets the inherited
 * gson decode the JSON into GetSubDeviceInfoResponse, then follows Body to DeviceParam. When both
 * exist, it builds a new SubDeviceInfo and copies each Param field into the matching member. Param
 * keeps the raw key names, while SubDeviceInfo uses its own names for the same values.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.domain.SubDeviceInfo;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetSubDeviceInfoResult extends DevResult {
    public SubDeviceInfo subDeviceInfo;

    public GetSubDeviceInfoResult(int custom, int netID, int errorCode, String result) {
        super(custom, DevCmd.getSubDeviceInfo, netID, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        GetSubDeviceInfoResponse response = gson.fromJson(result, GetSubDeviceInfoResponse.class);

        // When Body or DeviceParam is null, no SubDeviceInfo is created and subDeviceInfo stays
        // null, so callers must check it before reading any member.
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            GetSubDeviceInfoResponse.Param param = response.Body.DeviceParam;
            // Each successful parse builds a new object instead of updating the old one, so a
            // reference taken earlier keeps its earlier values.
            subDeviceInfo = new SubDeviceInfo();
            // String keys such as a_type and the two version keys come through as null when
            // absent, and int keys such as battery_level come through as 0. The copy does not tell
            // these defaults apart from real values.
            subDeviceInfo.type = param.a_type;
            subDeviceInfo.batteryLevel = param.battery_level;
            subDeviceInfo.powerExternal = param.power_external;
            subDeviceInfo.hardwareVersion = param.a_hardware_version;
            subDeviceInfo.softwareVersion = param.a_software_version;
            subDeviceInfo.channel = param.channel;
            subDeviceInfo.doorbellBells = param.a_doorbell_bells;
            subDeviceInfo.doorbellVolume = param.a_doorbell_volume;
            subDeviceInfo.doorbellLed = param.a_doorbell_led;
            subDeviceInfo.doorbellRemoveAlarm = param.a_doorbell_remove_alarm;
            subDeviceInfo.doorbellLowpower = param.a_doorbell_lowpower;
            subDeviceInfo.doorbellPir = param.a_doorbell_pir;
            subDeviceInfo.doorbellPirSensitivity = param.a_doorbell_pir_sensitivity;
            subDeviceInfo.doorbellPirRecreduration = param.a_doorbell_pir_recreduration;
            subDeviceInfo.doorbellPirRecblank = param.a_doorbell_pir_recblank;
            subDeviceInfo.doorbellBandwidth = param.a_doorbell_bandwidth;
        }
    }

    public class GetSubDeviceInfoResponse
            extends BaseResponse {

        public GetSubDeviceInfoResponse() {
        }

        public GetSubDeviceInfoResponse.DevBody Body;

        public class DevBody
                extends BaseResponse.DevResponseBody {

            public Param DeviceParam;

            public DevBody() {
            }
        }

        /**
         * Each field name is the exact JSON key. A new key in the reply needs a field here and a
         * copy step in parserJson, or it is dropped.
         */
        public class Param
                extends DevResponse.ResponseDeviceParam {

            public String a_type;
            public int battery_level;
            public int power_external;
            public String a_hardware_version;
            public String a_software_version;
            public int channel;
            public int a_doorbell_bells;
            public int a_doorbell_volume;
            public int a_doorbell_led;
            public int a_doorbell_remove_alarm;
            public int a_doorbell_lowpower;
            public int a_doorbell_pir;
            public int a_doorbell_pir_sensitivity;
            public int a_doorbell_pir_recreduration;
            public int a_doorbell_pir_recblank;
            public int a_doorbell_bandwidth;

            public Param() {
            }
        }
    }
}
