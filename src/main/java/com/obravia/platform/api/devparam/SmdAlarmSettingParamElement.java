/*
 * Element form for the area alarm: each Perms entry has a point count pcnt and a rect list of x, y
 * pairs.
 */
package com.obravia.platform.api.devparam;

import java.util.List;

class SmdAlarmSettingParamElement extends ParamElement {
    public int un_switch;
    public int un_sensitivity; //灵敏度
    public int permcnt;
    public List<Perms> perms;

    public static class Perms {
        public int pcnt;
        public List<Rect> rect;


    }

    public static class Rect {
        public int x;
        public int y;
    }
}
