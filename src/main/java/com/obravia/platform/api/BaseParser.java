/*
 * Holds the shared keys and codes for passing session-layer results as Intent extras. The string
 * keys name the event type, result data, request tag and result code, plus an action string ending
 * in an underscore for telling responses apart. Four integer codes, 0 to 3, mark connect success,
 * connect failure, connection lost and data received.
 */
package com.obravia.platform.api;

public class BaseParser {

    /*netsdk会话层回调事件,intent key*/
    public static final String EXTRA_EVENTTYPE = "EXTRA_EVENTTYPE";
    /*返回值结果。intent key*/
    public static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * 消息ID,序列化登录消息产生的ID(登录消息转发的ID)
     */
    public static final String EXTRA_REQ_TAG = "EXTRA_REQ_TAG";
    /*业务操作结果：0成功,其他失败。intent key*/
    public static final String EXTRA_RET_CODE = "EXTRA_RET_CODE";
    /*广播接收类型,用action区分*/
    public static final String EXTRA_DEV_RESPONSE_ACTION = "EXTRA_DEV_RESPONSE_ACTION_";
    /*会话事件：连接成功*/
    public final static int NETSDK_EVENT_CONN_SUCCESS = 0;
    /*会话事件：连接失败*/
    public final static int NETSDK_EVENT_CONN_ERR = 1;
    /*会话事件：连接断开*/
    public final static int NETSDK_EVENT_CONN_LOST = 2;
    /*会话事件：数据回调*/
    public final static int NETSDK_EVENT_GOS_RECV = 3;


}
