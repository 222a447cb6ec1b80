/*
 * Collection of device settings held as boxed fields that stay null until set, with nested audio,
 * light and schedule groups. Only getSensitivity holds logic, turning the stored c_sensitivity
 * code into a value from 0 to 100.
 */
package cn.melveno.smarthouse.model.dev;

import java.util.List;

public class DeviceParam {
    public Integer enable;
    public Integer interval;
    public Long AppTimeSec;
    public Integer repeat;
    public Integer start_time;
    public Integer end_time;
    public Integer permcnt;
    public Integer undefine;
    public Integer un_switch;
    public Integer device_switch;
    public Integer device_led_switch;
    public Integer manual_record_switch;
    public Integer pir_alarm_switch;
    public Integer sound_detection_switch;
    public Integer battery_level;
    public Integer device_mic_switch;
    public Integer rect_x;
    public Integer rect_y;
    public Integer volume;
    public Integer doorbell_led_switch;
    public Integer volume_level;
    public Integer a_doorbell_lowpower;
    public Integer a_doorbell_remove_alarm;
    public String a_SSID;
    public Integer motion_detection_switch;
    public Integer person_detection_switch;
    public Integer temperature_alarm_switch;
    public Integer c_switch;
    public Integer mirror_mode;
    public Integer un_day_night;
    public Integer c_sensitivity;
    public Integer un_sensitivity;
    public List<Integer> un_enable_str;
    public Integer un_auto;
    public Integer un_TimeZone;
    public Integer upgrade_status;
    public Integer upgrade_progress;
    /**
     * schedule, audio and light stay null until assigned; nothing in this class creates them.
     */
    public ParamSchedule schedule;

    public ParamAudio audio;

    public ParamLight light;


    /**
     * Maps c_sensitivity codes to a level: 30 gives 100, 60 gives 50 and 45 gives 0, while null or
     * any other code also gives 0, so a result of 0 does not tell which case occurred.
     */
    public int getSensitivity() {
        int sensitivity = 0;
        if (c_sensitivity == null) {
            return sensitivity;
        }
        if (c_sensitivity == 30) {
            //高灵敏度
            sensitivity = 100;
        } else if (c_sensitivity == 60) {
            //低灵敏度
            sensitivity = 50;
        } else if (c_sensitivity == 45) {
            sensitivity = 0;
        }
        return sensitivity;
    }

    /**
     * The nested groups use primitive ints, so missing values read as 0 rather than null.
     */
    public static class ParamAudio {
        public int un_type;
        public int un_switch;
        public int un_volume;
        public int un_times;
        public String url;
    }

    public static class ParamLight {
        public int un_switch;
        public int un_duration;
    }

    public static class ParamSchedule {
        public int un_switch;
        public int un_repeat;
        public int end_time;
        public int start_time;
    }
}
