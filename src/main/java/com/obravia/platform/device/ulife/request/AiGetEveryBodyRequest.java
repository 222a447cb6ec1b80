package com.obravia.platform.device.ulife.request;

public class AiGetEveryBodyRequest extends UlifeDevRequest {
    /**
     * All values are passed through unchecked; zero or negative Days, StartNode or RecvNum are
     * sent as given.
     */
    public AiGetEveryBodyRequest(String DeviceId, String Relation,  int Days, int StartNode, int RecvNum) {
        super(DeviceId, 2406);
        ((Param) ((RequestBody) Body).DeviceParam).DeviceId = DeviceId;
        ((Param) ((RequestBody) Body).DeviceParam).Relation = Relation;
        ((Param) ((RequestBody) Body).DeviceParam).Days = Days;
        ((Param) ((RequestBody) Body).DeviceParam).StartNode = StartNode;
        ((Param) ((RequestBody) Body).DeviceParam).RecvNum = RecvNum;

    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        // Keep in step with the constructor's casts.
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String DeviceId;
        public String Relation;
        public int Days;
        public int StartNode;
        public int RecvNum;
    }
}
