/*
 * Sends the device a list of file names under the delete-record-file event. The constructor fills
 * the Param that getRequestDeviceParam creates.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;
import java.util.List;

//删除设备上的录像文件
public class DeleteFileFormDevRequest extends UlifeDevRequest {

    public DeleteFileFormDevRequest(String devId, List<String> fileNames) {
        super(devId, EventType.IOTYPE_USER_IPCAM_DEL_RECORDFILE_REQ);
        Param param = (Param) Body.DeviceParam;
        // The list is kept by reference, so changing it afterwards changes this request's body.
        param.file_list = fileNames;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public List<String> file_list;
    }
}
