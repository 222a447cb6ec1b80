/*
 * Motion detection settings: switch, sensitivity, region as a rectangle or a boolean selection
 * array, custom alarm time periods, mode and a list of disabled entries.
 */
package com.obravia.platform.device.domain;

import java.util.List;

public class MotionDetectInfo {
    public int detectSwitch;  // 移动侦测开关
    public int level; //灵敏度
    public int selectedType; //区域方式
    public int rectX;
    public int rectY;
    public int unWidth;
    public int unHeight;
    public List<String> customTimePeriod;//自定义时间段:"time_period=1,0000,0400,1;"  //0 报警, 1 不报警
    public int mode; // 模式
    public List<Integer> unEnable;
    public boolean[] selectedStatus;
}
