/*
 * Integer codes for kinds of alarm and event notification: motion and IO alarms, temperature,
 * humidity and heat-index limits, door and lock states, cloud storage expiry, feeder events and
 * IoT sensor reports. The values are not in declaration order and leave gaps, at 23 to 29, 45 to
 * 50 and 63 to 64, so code must compare against the constants rather than rely on ranges.
 */
package com.obravia.platform.api.contact;

/**
 * 检测到报警事件的类型
 *
 */
public class AlarmType {

    /**
     * Zero is UNKNOWN, so an int field left at its Java default reads as this type.
     */
    public static final int UNKNOWN = 0;
    /**
     * Codes 1 to 5 cover motion detection by video, by PIR, by both together and by sound, plus
     * the IO input alarm.
     */
    public static final int VIDEO_MOTION = 1; // 视频移动侦测
    public static final int PIR_MOTION = 2; // PIR移动侦测
    public static final int VIDEO_PIR_MOTION = 3; // 视频PIR移动侦测
    public static final int AUDIO_MOTION = 4; // 声音移动侦测
    public static final int IO_ALARM = 5; // IO报警
    /**
     * AI, AI_PETS and AI_VEHICLE sit at 1002 to 1004, right after the cloud storage codes 1000 and
     * 1001, far from the small motion codes.
     */
    public static final int AI = 1002;
    public static final int AI_PETS = 1003;
    public static final int AI_VEHICLE = 1004;
    /**
     * @Description 温度过高
     */
    public static final int HIGH_TEMP_ALARM = 7;
    /**
     * @Description 温度过低
     */
    public static final int LOW_TEMP_ALARM = 6;
    /**
     * @Description 湿度过高
     */
    public static final int HIGH_HUM_ALARM = 9;
    /**
     * @Description 湿度过低
     */
    public static final int LOW_HUM_ALARM = 8;
    /**
     * @Description HEAT_INDEX过高
     */
    public static final int HIGH_WBGT_ALARM = 11;
    /**
     * @Description HEAT_INDEX过低
     */
    public static final int LOW_WBGT_ALARM = 10;
    /**
     * @Description 拨打电话
     */
    public static final int CALLING = 12;
    /**
     * @Description 门铃传感器报警
     */
    public static final int DOOR_ALARM = 13;
    /**
     * @Description 门铃传感器低电压告
     */
    public static final int DOOR_LOWPOWER = 14;
    /**
     * @Description 设防
     */
    public static final int REMOTE_ALARM_ON = 15;
    /**
     * @Description 撤防
     */
    public static final int REMOTE_ALARM_OFF = 16;
    /**
     * @Description SOS按钮触发的报警
     */
    public static final int REMOTE_SOS = 17;
    /**
     * @Description 设备上线了   门铃说有人按了门铃  就是门磁报警
     */
    public static final int ONLINE = 18;
    /**
     * @Description 门锁电量充满
     */
    public static final int BATTERY_FULL = 19;
    /**
     * @Description 门锁低电量
     */
    public static final int BATTERY_LOW = 20;
    /**
     * @Description 门锁电量很低
     */
    public static final int BATTERY_DEEP_LOW = 21;
    /**
     * @Description 门锁有推给APP的提示
     */
    public static final int PUSH_CAMER = 22;
    /**
     * @Description 解绑设备
     */
    public static final int UNBIND_DEV = 30;
    /**
     * @Description  云存储到期
     */
    public static final int CLOUD_EXPIRE = 1000;
    /**
     * @Description  云存储即将到期
     */
    public static final int CLOUD_WILL_EXPIRE = 1001;

    /************************************E进食器事件推送**************************************************************/
    /**
     * @Description 老虚弱，投食完成建议换新猫粮
     */
    public static final int E_FOOD_NOT_ENOUGH = 31;
    /**
     * @Description 出粮口卡住
     */
    public static final int E_FOOD_EXIT_JAM = 32;
    /**
     * @Description 进食碗进入失败
     */
    public static final int E_FOOD_BOWL_IN_FAILED = 33;
    /**
     * @Description 进食碗卡住,通电复位自行处理
     */
    public static final int E_FOOD_BOWL_STUCK = 34;
    /**
     * @Description 进食碗退出失败
     */
    public static final int E_FOOD_BOWL_OUT_FAILED = 35;
    /**
     * @Description 进食碗退出
     */
    public static final int E_FOOD_BOWL_OUT = 36;
    /**
     * @Description 进食碗退出完成
     */
    public static final int E_FOOD_BOWL_OUT_FINISH = 37;
    /**
     * @Description 进食碗进入
     */
    public static final int E_FOOD_BOWL_IN = 38;
    /**
     * @Description 进食碗进入完成
     */
    public static final int E_FOOD_BOWL_IN_FINISH = 39;
    /**
     * @Description 复位失败，吃太多出不来,必须人工干预
     */
    public static final int E_FOOD_TOO_MUCH = 40;
    /**
     * @Description 无法取食碗，食碗引力回来不在中奖，人工干预
     */
    public static final int E_FOOD_BOWL_NOT_IN_WAIT = 41;
    /**
     * @Description 可以取食碗，猫正在进食，人工干预
     */
    public static final int E_FOOD_BOWL_CAN_BE_TAKE = 42;
    /**
     * @Description 开灯推送
     */
    public static final int E_LIGHT_STREAM_ON = 43;
    /**
     * @Description 关灯推送
     */
    public static final int E_LIGHT_STREAM_OFF = 44;

    /**
     * Codes 65 to 67 come after the IoT sensor block by value although they are declared before
     * it.
     */
    public static final int E_CRY_ALARM = 65; /*哭泣报警器开启后，检测到哭声后上报哭声报警事件*/
    public static final int HUMAN_TRACKING = 66; /*人类追踪*/
    /**
     * E_ALARM_DOOR_BREAK (67) is a different code from the IoT door break E_IOT_ALARM_DOOR_BREAK
     * (54), so each must be matched on its own.
     */
    public static final int E_ALARM_DOOR_BREAK = 67;

    /*IoT传感器*/
    public static final int E_IOT_ALARM_LOW_BATTERY = 51;
    /**
     * IoT sensor codes fill 51 to 62 without gaps; 51 and 55 are two distinct low-battery codes,
     * and the PIR, SOS and water sensors each get an alarm code followed by a low-battery code,
     * with PIR also having a break code.
     */
    public static final int E_IOT_ALARM_DOOR_OPEN = 52;
    public static final int E_IOT_ALARM_DOOR_CLOSE = 53;
    public static final int E_IOT_ALARM_DOOR_BREAK = 54;
    public static final int IOT_SENSOR_DOOR_LOW_BATTERY = 55;
    public static final int IOT_SENSOR_PIR_ALARM = 56;
    public static final int IOT_SENSOR_PIR_BREAK = 57;
    public static final int IOT_SENSOR_PIR_LOW_BATTERY = 58;
    public static final int IOT_SENSOR_SOS_ALARM = 59;
    public static final int IOT_SENSOR_SOS_LOW_BATTERY = 60;
    public static final int IOT_SENSOR_WATER_ALARM = 61;
    public static final int IOT_SENSOR_WATER_LOW_BATTERY = 62;

}
