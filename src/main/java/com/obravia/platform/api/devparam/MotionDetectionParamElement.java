/*
 * Flat field set for motion detection, read and written by MotionDetectionParam.
 */
package com.obravia.platform.api.devparam;

import java.util.List;

/**
 * 移动侦测参数
 */

class MotionDetectionParamElement extends ParamElement {
    public int c_switch;
    public int c_sensitivity;
    public int un_mode;
    public int un_submode;
    /**
     * Packed enable bits. MotionDetectionParam unpacks 16 of them only in AUTO mode with sub-mode
     * 3.
     */
    public int un_enable;
    /**
     * MotionDetectionParam neither reads nor writes e_algo_type, s_threshold, un_start_x or
     * un_start_y.
     */
    public int e_algo_type;
    public short s_threshold;
    public int un_start_x;
    public int un_start_y;
    public List<String> custom_time_period;

    public List<Integer> un_enable_str;
    public int un_width;
    public int un_height;
    public int rect_x;
    public int rect_y;
}
