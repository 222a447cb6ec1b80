/*
 * Turns a callback from the TUTK device layer into a typed result object; the callback arrives as
 * a channel, a numeric event code, a result code, a connection type and JSON text. The single
 * static entry point switches on the event code. For each handled code it builds either a
 * dedicated result subclass that receives the raw JSON, or a plain DevResult tagged with a
 * DevResult.DevCmd value naming the command it answers. The nested EventType class holds the int
 * codes used as case labels, so the switch and the constants must stay in step. No state is kept
 * between calls; each call builds a new object or returns null.
 */
package com.obravia.platform.device.tutk.parser;

import com.obravia.platform.device.result.ConnectResult;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.result.DownloadResult;
import com.obravia.platform.device.result.GetDevChnNumResult;
import com.obravia.platform.device.result.GetLightStateResult;
import com.obravia.platform.device.result.GetNvrRecFileResult;
import com.obravia.platform.device.result.GetRecDayEventListResult;
import com.obravia.platform.device.result.GetRecDayEventRefreshResult;
import com.obravia.platform.device.result.GetRecDayListResult;
import com.obravia.platform.device.result.RecStreamCtrlResult;
import com.obravia.platform.device.result.SetLocalStoreCfgResult;
import com.obravia.platform.device.result.UploadResult;
import com.obravia.platform.device.tutk.result.TutkFormatDevSdResult;
import com.obravia.platform.device.tutk.result.TutkGetAlarmResult;
import com.obravia.platform.device.tutk.result.TutkGetDevCapabilityResult;
import com.obravia.platform.device.tutk.result.TutkGetDevParamInfoResult;
import com.obravia.platform.device.tutk.result.TutkGetDevSdInfoResult;
import com.obravia.platform.device.tutk.result.TutkGetFileForDayResult;
import com.obravia.platform.device.tutk.result.TutkGetFileForMonthResult;
import com.obravia.platform.device.tutk.result.TutkGetTempResult;
import com.obravia.platform.device.tutk.result.TutkGetTimeInfoResult;
import com.obravia.platform.device.tutk.result.TutkGetVideoQuailtyResult;
import com.obravia.platform.device.tutk.result.TutkGetWifiInfoResult;
import com.obravia.platform.device.tutk.result.TutkResetDevTimeResult;
import com.obravia.platform.device.tutk.result.TutkSetAudioDetectResult;
import com.obravia.platform.device.tutk.result.TutkSetMotionDetectResult;
import com.obravia.platform.device.tutk.result.TutkSetPirDetectResult;
import com.obravia.platform.device.tutk.result.TutkSetRecordResult;
import com.obravia.platform.device.tutk.result.TutkSetTemperatureResult;
import com.obravia.platform.device.tutk.result.TutkSetUpdateResult;
import com.obravia.platform.device.tutk.result.TutkSetVideoModeResult;
import com.obravia.platform.device.tutk.result.TutkSetWifiInfoResult;

/**
 *  tutk结果解析器
 *  将各种数据结果解析成对应的结果实体类
 */
public class TutkResultParser {

    /**
     *  解析结果
     * @param channel 通道
     * @param eventType 事件类型（命令类型）
     * @param code 结果码
     * @param connType 连接类型
     * @param json 返回数据
     * @return 返回对应的结果实体类，未知事件类型返回null
     */
    public static DevResult parser(int channel, int eventType, int code, int connType, String json) {

        // Stays null for any code that no case assigns, which is how the method reports an
        // unhandled event, so callers must null-check the result before using it.
        DevResult devResult = null;
        // The switch runs on this copy while every constructor below still receives eventType. A
        // result therefore carries the exact code it was built from: code 5 yields a
        // DownloadResult whose event type is 5.
        int requestId = eventType;

        // There is no default branch, so a code with no label here, such as 103, 108 or 954, skips
        // every case and the method returns null. Every label must be a distinct compile-time
        // constant of EventType, since two equal labels would stop the class from compiling.
        switch (requestId){

            // Codes 0, 1 and 11 share one branch. ConnectResult is the only result built in this
            // method that also receives connType, so the connection type is not passed on for any
            // other event.
            case EventType.NETPRO_EVENT_CONN_SUCCESS:                                  //连接成功
            case EventType.NETPRO_EVENT_CONN_ERR:                                      //连接失败
            case EventType.NETPRO_EVENT_LOSTCONNECTION:                               //连接被断开
                devResult = new ConnectResult(channel, eventType, code, connType, json);
                break;

            // Stream, talk, delete, channel-creation and control replies without a dedicated
            // result class are wrapped as a plain DevResult. The DevCmd tag, such as startVideo
            // for code 2, is what lets the caller match the reply to the command it sent.
            case EventType.NETPRO_EVENT_OPENSTREAM_RET:
                devResult = new DevResult(channel, DevResult.DevCmd.startVideo, eventType, code, json);
                break;

            case EventType.NETPRO_EVENT_CLOSESTREAM_RET:
                devResult = new DevResult(channel, DevResult.DevCmd.stopVideo, eventType, code, json);
                break;

            case EventType.NETPRO_EVENT_SET_STREAM:
                devResult = new DevResult(channel, DevResult.DevCmd.setStreamQuality, eventType, code, json);
                break;

            case EventType.NETPRO_EVENT_TALK:
                devResult = new DevResult(channel, DevResult.DevCmd.startTalk, eventType, code, json);
                break;
            // Code 10 maps to sendSpeakFile rather than startTalk, so a file-send completion and a
            // talk-start reply stay distinguishable even though both concern talk.
            case EventType.NETPRO_EVENT_TALK_SENDFILE_SUCCESS:
                devResult = new DevResult(channel, DevResult.DevCmd.sendSpeakFile, eventType, code, json);
                break;

            // Codes 4, 5 and 6 all become DownloadResult, so the stored event type is the only
            // thing that separates one of these callbacks from another.
            case EventType.NETPRO_EVENT_REC_DOWNLOAD_RET:
            case EventType.NETPRO_EVENT_REC_DOWNLOADING:
            case EventType.NETPRO_EVENT_REC_DOWNLOAD_SUCCESS:
                //录像下载回调
                devResult = new DownloadResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_EVENT_DEL_REC:
                devResult = new DevResult(channel, DevResult.DevCmd.deleteFileFromDev, eventType, code, json);
                break;

            // In this case and the recording-list cases below, the result subclass receives the
            // JSON and reads it; this method never inspects json itself.
            case EventType.NETPRO_EVENT_RET_DEVCHN_NUM:
                devResult = new GetDevChnNumResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_EVENT_CREATE_REC_PLAYCHN:
                devResult = new DevResult(channel, DevResult.DevCmd.createRecPlayChn, eventType, code, json);
                break;

            // Code 14 sits in the 0–16 event range although its name carries the PARAM prefix. The
            // switch matches by value only and hands it to RecStreamCtrlResult.
            case EventType.NETPRO_PARAM_CTRLT_NVR_REC:
                devResult = new RecStreamCtrlResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_EVENT_GET_LIGHTSTATE:
                devResult = new GetLightStateResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_GET_REC_DAY_LIST:
                devResult = new GetRecDayListResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_GET_REC_DAY_EVENT_LIST:
                devResult = new GetRecDayEventListResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_GET_REC_DAY_EVENT_REFRESH:
                devResult = new GetRecDayEventRefreshResult(channel, eventType, code, json);
                break;

            // Parameter replies 105, 143 and 131 have no dedicated result class and become plain
            // DevResult objects tagged ptz, playRecordCtl and setLightTime.
            case EventType.NETPRO_PARAM_PTZ:
                devResult = new DevResult(channel, DevResult.DevCmd.ptz, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_REC_CTRL:
                devResult = new DevResult(channel, DevResult.DevCmd.playRecordCtl, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_SET_LIGHTTIME:
                devResult = new DevResult(channel, DevResult.DevCmd.setLightTime, eventType, code, json);
                break;

            case EventType.NETPRO_EVENT_UPLOAD_AUDIOFILE:
                devResult = new UploadResult(channel, eventType, code, json);
                break;

            // Codes 142 and 130 are matched but assign nothing, so both return null exactly as an
            // unlisted code would.
            case EventType.NETPRO_PARAM_GET_REC_JPEG:
            case EventType.NETPRO_PARAM_GET_LIGHTTIME:
                break;

            case EventType.NETPRO_PARAM_DEV_RESET:
                devResult = new DevResult(channel, DevResult.DevCmd.devReset, eventType, code, json);
                break;

            // Each parameter reply from here to SET_AUDIOALARM gets its own Tutk-prefixed result
            // class, built from the same four arguments as the other subclasses.
            case EventType.NETPRO_PARAM_GET_ANDROIDALARM:
                devResult = new TutkGetAlarmResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_GET_DEVCAP:
                devResult = new TutkGetDevCapabilityResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_GET_DEVINFO:
                devResult = new TutkGetDevParamInfoResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_SET_VIDEOMODE:
                devResult = new TutkSetVideoModeResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_GET_STREAMQUALITY:
                devResult = new TutkGetVideoQuailtyResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_SET_REC:
                devResult = new TutkSetRecordResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_GET_SDINFO:
                devResult = new TutkGetDevSdInfoResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_GET_WIFIINFO:
                devResult = new TutkGetWifiInfoResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_SET_WIFIINFO:
                devResult = new TutkSetWifiInfoResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_GET_TEMPERATURE:
                devResult = new TutkGetTempResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_SET_TEMPERATURE:
                devResult = new TutkSetTemperatureResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_SET_MOTIONDETECT:
                devResult = new TutkSetMotionDetectResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_GET_TIMEINFO:
                devResult = new TutkGetTimeInfoResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_SET_UPDATE:
                devResult = new TutkSetUpdateResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_SET_SDFORMAT:
                devResult = new TutkFormatDevSdResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_SET_PIRDETECT:
                devResult = new TutkSetPirDetectResult(channel, eventType, code, json);
                break;

            // SET_TIMEINFO (127) is built as TutkResetDevTimeResult, so replies to setting the
            // time are handled by that class.
            case EventType.NETPRO_PARAM_SET_TIMEINFO:
                devResult = new TutkResetDevTimeResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_SET_AUDIOALARM:
                devResult = new TutkSetAudioDetectResult(channel, eventType, code, json);
                break;

            // Code 129 becomes a plain DevResult tagged setLightSwitch, separate from the
            // setLightTime tag used for code 131.
            case EventType.NETPRO_PARAM_SET_LIGHT:
                devResult = new DevResult(channel, DevResult.DevCmd.setLightSwitch, eventType, code, json);
                break;


            // Code 119 returns the NVR recording list through GetNvrRecFileResult. The braces
            // around this case only open a scope and do not change the flow.
            case EventType.NETPRO_PARAM_GET_NVR_REC:{
                devResult = new GetNvrRecFileResult(channel, eventType, code, json);
                break;
            }

            // Codes 117 and 118 return month and day recording lists through
            // TutkGetFileForMonthResult and TutkGetFileForDayResult. Codes 139–141 above cover
            // day-based queries through separate result classes.
            case EventType.NETPRO_PARAM_GET_RECMONTHLIST:
                devResult = new TutkGetFileForMonthResult(channel, eventType, code, json);
                break;

            case EventType.NETPRO_PARAM_GET_RECLIST:
                devResult = new TutkGetFileForDayResult(channel, eventType, code, json);
                break;

            // Code 135 is handled, but 136 has no label, so a reply carrying 136 yields null.
            case EventType.NETPRO_PARAM_SET_LOCAL_STORE_CFG:
                devResult = new SetLocalStoreCfgResult(channel, eventType, code, json);
                break;

        }

        // The returned object is built fresh on each call and nothing is cached, so two identical
        // callbacks give two distinct instances.
        return devResult;
    }


    /**
     * Groups the int codes the device layer reports: 0–16 for connection and stream events,
     * 100–143 for parameter replies, plus 954 and 955. The numbering has gaps, with no constants
     * for 133, 134, 137 or 138.
     */
    public static class EventType {
        /*事件类别*/
        public static final int NETPRO_EVENT_CONN_SUCCESS = 0;
        public static final int NETPRO_EVENT_CONN_ERR = 1;
        public static final int NETPRO_EVENT_OPENSTREAM_RET = 2;
        public static final int NETPRO_EVENT_CLOSESTREAM_RET = 3;
        public static final int NETPRO_EVENT_REC_DOWNLOAD_RET = 4;
        public static final int NETPRO_EVENT_REC_DOWNLOADING = 5;
        public static final int NETPRO_EVENT_REC_DOWNLOAD_SUCCESS = 6;
        public static final int NETPRO_EVENT_SET_STREAM = 7;
        public static final int NETPRO_EVENT_DEL_REC = 8;
        public static final int NETPRO_EVENT_TALK = 9;
        public static final int NETPRO_EVENT_TALK_SENDFILE_SUCCESS = 10;
        public static final int NETPRO_EVENT_LOSTCONNECTION = 11;
        public static final int NETPRO_EVENT_RET_DEVCHN_NUM = 12;
        public static final int NETPRO_EVENT_CREATE_REC_PLAYCHN = 13;
        public static final int NETPRO_PARAM_CTRLT_NVR_REC = 14;
        public static final int NETPRO_EVENT_GET_LIGHTSTATE = 15;
        public static final int NETPRO_EVENT_UPLOAD_AUDIOFILE = 16;


        /*参数类别*/
        public static final int NETPRO_PARAM_GET_ANDROIDALARM = 100;			//获取报警推送方式
        public static final int NETPRO_PARAM_GET_DEVCAP = 101;					//获取设备功能集
        public static final int NETPRO_PARAM_GET_DEVINFO = 102;					//获取设备信息
        /**
         * Values follow their numbers, not their declaration order: GET_DEVPWD is 103 and
         * SET_DEVPWD is 104. Neither has a case in parser, so replies with either code return
         * null.
         */
        public static final int NETPRO_PARAM_SET_DEVPWD = 104;					//设置设备访问密码
        public static final int NETPRO_PARAM_GET_DEVPWD = 103;					//获取设备访问密码
        public static final int NETPRO_PARAM_PTZ = 105;							//云台控制
        public static final int NETPRO_PARAM_GET_STREAMQUALITY = 106;			//获取视频流质量
        public static final int NETPRO_PARAM_SET_REC = 107;						//录像控制
        public static final int NETPRO_PARAM_GET_VIDEOMODE = 108;				//获取视频模式
        public static final int NETPRO_PARAM_SET_VIDEOMODE = 109;				//设置视频模式
        public static final int NETPRO_PARAM_GET_MOTIONDETECT = 110;			//获取移动侦测报警
        public static final int NETPRO_PARAM_SET_MOTIONDETECT = 111;			//设置移动侦测报警
        public static final int NETPRO_PARAM_GET_PIRDETECT = 112;				//获取热释电报警
        public static final int NETPRO_PARAM_SET_PIRDETECT = 113;				//设置热释电报警
        public static final int NETPRO_PARAM_SET_AUDIOALARM = 114;				//设置声音报警
        public static final int NETPRO_PARAM_GET_ALARMCONTROL = 115;			//获取报警开关
        public static final int NETPRO_PARAM_SET_ALARMCONTROL = 116;			//设置报警开关
        public static final int NETPRO_PARAM_GET_RECMONTHLIST = 117;			//获取月列表录像
        public static final int NETPRO_PARAM_GET_RECLIST = 118;					//获取日列表录像
        public static final int NETPRO_PARAM_GET_NVR_REC = 119;					//获取NVR录像列表
        public static final int NETPRO_PARAM_GET_SDINFO = 120;					//获取SD卡信息
        public static final int NETPRO_PARAM_SET_SDFORMAT = 121;				//设置SD卡格式化
        public static final int NETPRO_PARAM_GET_WIFIINFO = 122;				//获取WiFi信息
        public static final int NETPRO_PARAM_SET_WIFIINFO = 123;				//设置WiFi信息
        public static final int NETPRO_PARAM_GET_TEMPERATURE = 124;				//获取温度信息
        public static final int NETPRO_PARAM_SET_TEMPERATURE = 125;				//设置温度信息
        public static final int NETPRO_PARAM_GET_TIMEINFO = 126;				//获取时间信息
        public static final int NETPRO_PARAM_SET_TIMEINFO = 127;				//设置时间信息
        public static final int NETPRO_PARAM_SET_UPDATE = 128;					//设置升级信息
        public static final int NETPRO_PARAM_SET_LIGHT = 129;					//设置灯信息
        public static final int NETPRO_PARAM_GET_LIGHTTIME = 130;			    //获取灯时间
        public static final int NETPRO_PARAM_SET_LIGHTTIME = 131;				//设置灯时间
        public static final int NETPRO_PARAM_DEV_RESET = 132;					//设置重置信息

        /**
         * 954 and 955 lie outside the 100 range and carry an IOTYPE prefix. Parser has no case for
         * them, so it returns null for both.
         */
        public static final int IOTYPE_USER_IPCAM_GET_ALARM_RING_DATA_START = 954;   //获取报警铃声数据开始
        public static final int IOTYPE_USER_IPCAM_GET_ALARM_RING_DATA_RESP = 955;   //获取报警铃声数据响应

        /**
         * 135 and 136 follow 132 with no constants in between, and only 135 has a case in parser.
         */
        public static final int NETPRO_PARAM_SET_LOCAL_STORE_CFG = 135;    // 设置本地存储
        public static final int NETPRO_PARAM_SET_LOCAL_STORE_STOP = 136;   // 停止本地存储

        /**
         * Codes 139–141 feed the day-list, day-event-list and refresh results. Code 142 is matched
         * but returns null, and 143 maps to playRecordCtl.
         */
        public static final int NETPRO_GET_REC_DAY_LIST = 139;             //获取这个月有那些天有录像
        public static final int NETPRO_GET_REC_DAY_EVENT_LIST = 140;       //获取这个天的录像
        public static final int NETPRO_GET_REC_DAY_EVENT_REFRESH = 141;    //刷新这天的录像
        public static final int NETPRO_PARAM_GET_REC_JPEG = 142;  		   //获取录像事件图片
        public static final int NETPRO_PARAM_REC_CTRL = 143;               //控制录像回放

    }

}
