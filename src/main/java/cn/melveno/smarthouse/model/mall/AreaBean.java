/*
 * Holds one entry of the area picker as parsed from the server. Both fields are read through
 * getters only.
 */
package cn.melveno.smarthouse.model.mall;

/**
 * A province, city or district; its code asks for the next level, "0" for the provinces.
 */
public class AreaBean {
    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }
}
