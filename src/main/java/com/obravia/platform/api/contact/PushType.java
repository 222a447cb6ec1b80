package com.obravia.platform.api.contact;

/**
 * 推送类型
 */
public class PushType {

    /**
     * These are mutable statics, not constant expressions, so they cannot be used as switch case
     * labels.
     */
    public static int TUTK = 0; // tutk推送
    public static int MPS = 1; // MPS推送
    public static int GOOGLE = 2; // GOOGLE推送
    public static int HUAWER = 3; // HUAWER推送
    public static int JPUSH = 4; // JPUSH推送
    public static int XIAOMI = 5; // XIAOMI推送
    public static int OPPO = 6; // OPPO推送
    public static int VIVO = 7; // vivo推送.
    public static int MEIZU = 8; // 魅族推送

}
