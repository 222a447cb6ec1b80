/*
 * One timed IoT rule: validity, id, time, execution rule list and switch state.
 */
package com.obravia.platform.device.domain;

import java.util.List;

public class IotTimeingInfo {
    public int valid;
    public int timeID;
    public int time;
    public List<Integer> executionRule;
    public int deviceSwitch;
}
