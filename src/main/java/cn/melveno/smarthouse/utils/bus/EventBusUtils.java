/*
 * Wraps the default EventBus with register and unregister calls that first check the object's
 * current state. Messages are posted as EventBean objects whose origin field carries one of the
 * string constants below as the event name. postSuccessEvent also fills the uuid and an attached
 * object, while postJumpEvent sets only the origin.
 */
package cn.melveno.smarthouse.utils.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Eventbus管理类
 */
public class EventBusUtils {

    //退出登录通知
    public static final String login401Observer = "login401Observer";
    //登录刷新成功通知
    public static final String loginRefreshSuccess = "loginRefreshSuccess";
    //登录状态更新通知
    public static final String loginStatueChange = "loginStatueChange";
    //回到前台通知
    public static final String onForegroundObserver = "onForegroundObserver";
    //获取最新消息通知
    public static final String PushMsgRequest = "PushMsgRequest";
    //通知设备状态
    public static final String NotifyDeviceStatus = "NotifyDeviceStatus";
    //对讲时间结束通知
    public static final String talkTimeFinish = "talkTimeFinish";
    public static       long           lastBackgroundTime;

    /**
     * 注册
     *
     * @param obj 注册对象，this
     */
    public static void register(Object obj) {

        // EventBus throws if the same subscriber is registered twice, so the check makes repeated
        // calls do nothing.
        if (!EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().register(obj);
        }
    }

    /**
     * 注销，解绑
     *
     * @param obj 注销的对象
     */
    public static void unRegister(Object obj) {

        // Unregistering happens only for a registered object, so calling this more than once has
        // no further effect.
        if (EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().unregister(obj);
        }
    }

    /**
     * 发送事件
     *
     * @param eventMessage 需要发送的对象
     */
    public static void postEvent(EventBean eventMessage) {

        EventBus.getDefault().post(eventMessage);
    }

    /**
     * 发送事件，携带uuid和数据
     *
     * @param notityCode 事件标识
     */
    public static void postSuccessEvent(String notityCode, String param, Object obj) {

        EventBean<Object> objEventBean = new EventBean<>();
        objEventBean.setOrigin(notityCode);
        // The param argument is stored in the event's uuid field.
        objEventBean.setUuid(param);
        objEventBean.setObject(obj);
        postEvent(objEventBean);
    }

    /**
     * 发送事件，没有其他数据
     *
     * @param notityCode 事件标识
     */
    public static void postJumpEvent(String notityCode) {

        EventBean<Object> objEventBean = new EventBean<>();
        objEventBean.setOrigin(notityCode);
        postEvent(objEventBean);
    }

}
