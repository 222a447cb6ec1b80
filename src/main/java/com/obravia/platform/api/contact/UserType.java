/*
 * Integer user-type codes covering 1 to 32 without gaps, declared mostly in order, with 3 listed
 * after 4 and 5.
 */
package com.obravia.platform.api.contact;

public class UserType {
    /**
     * Codes are plain ints, not an enum, so any int can be passed where a user type is expected.
     */
    public static final int GOSCAM = 1;
    public static final int VOOX = 2;
    /**
     * Codes 3, 4 and 5 all mark light-bulb types, per their own comments.
     */
    public static final int HOMS_LIGHT = 4; /* 灯泡 */
    public static final int VOIDE_LIGHT = 5; /* 灯泡 */
    public static final int ANNKE_LIGHT = 3; /* 灯泡 */
    public static final int BBCAM = 6;
    public static final int TEMP_HUM = 7; /* 温湿度计 */
    public static final int EMERSON_HOME = 8;
    public static final int GOSBELL = 9;
    public static final int TONG_ZE = 10;
    public static final int GOSWER = 11;
    public static final int SESUN = 12;
    public static final int WSPG = 13;
    public static final int GOSPELL_LIGHT = 14;
    public static final int HJING_LIGHT = 15;
    public static final int HUADA = 16;
    public static final int ANYCAMS = 17;
    public static final int HEMU = 18;
    public static final int NET_VISION = 19;
    public static final int SILVER_CREST_DOORBELL = 20; /* 智能视频门铃 */
    public static final int DUO_LING = 21;
    public static final int EYESCAM = 22;
    public static final int PANASONIC = 23;
    public static final int GOS_BADY_VIEW = 24;
    public static final int RIPC = 25; //智能相机

    public static final int RBELL = 26; //智能门铃
    public static final int INDIA = 27;// 给印度客户定制的
    public static final int UNIOJO = 28;
    public static final int Vesta = 29;
    public static final int BA_JIA = 30;
    public static final int RedonGuard = 31;//刷网业务
    public static final int GOSCOMPRO = 32;
}
