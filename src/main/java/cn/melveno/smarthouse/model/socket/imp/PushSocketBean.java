/*
 * Models a socket push message: a MessageType string and a Body holding per-device status entries
 * plus an optional MyPushMsg payload.
 */
package cn.melveno.smarthouse.model.socket.imp;

import cn.melveno.smarthouse.jpush.PushService;

import java.util.List;

public class PushSocketBean {

    public String MessageType;
    /**
     * DeviceStatus : [{"DeviceId":"1","Status":2}]
     */
    private BeanBody Body;


    public BeanBody getBody() {
        return Body;
    }


    public class BeanBody {
        private List<BeanBodyStatus> DeviceStatus;
        private PushService.MyPushMsg Type2;

        public PushService.MyPushMsg getType2() {
            // A missing Type2 yields a new empty MyPushMsg on each call instead of null, and that
            // object is not stored back.
            return Type2 == null ? new PushService.MyPushMsg() : Type2;
        }

        public List<BeanBodyStatus> getDeviceStatus() {
            return DeviceStatus;
        }
    }

    public class BeanBodyStatus {
        public String DeviceId;
        public int Status;

    }

}
