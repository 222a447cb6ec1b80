/*
 * SIM card details with display helpers. A status code becomes a label and a color, and a long
 * card number is split into groups of four.
 */
package cn.melveno.smarthouse.model.cloud;

import cn.melveno.smarthouse.R;

import com.blankj.utilcode.util.ColorUtils;

public class MobileSimInfoBean {
    private String iccid;
    private String msisdn;//电话号码
    private String imsi;
    private String imei;
    /**
     * An Integer, so it can be null when no value was supplied.
     */
    private Integer remain_days;

    private String operator;
    private String plan_name;
    private String plan_id;

    /**
     * The values are 0 for activated, 1 or 3 for not activated, and 2 for suspended.
     */
    private int status; //0：已激活；1、3：未激活；2：停机

    public int getStatus() {
        return status;
    }

    /**
     * An unknown code gives an empty label.
     */
    public String getStatusStr() {
        switch (status) {
            case 0:
                return "已激活";
            case 1:
            case 3:
                return "未激活";
            case 2:
                return "停机";
            default:
                return "";
        }
    }

    /**
     * Only 0 and 2 get their own colors. Codes 1 and 3, and any unknown code, all use the dimmed
     * white60 from the dialog library.
     */
    public int getStatusStrColor() {
        int color;
        switch (status) {
            case 0:
                color = ColorUtils.getColor(R.color.white);
                break;
            case 1:
                color = ColorUtils.getColor(com.kongzue.dialogx.R.color.white60);
                break;
            case 2:
                color = ColorUtils.getColor(R.color.color_red);
                break;
            case 3:
                color = ColorUtils.getColor(com.kongzue.dialogx.R.color.white60);
                break;
            default:
                color = ColorUtils.getColor(com.kongzue.dialogx.R.color.white60);
                break;
        }
        return color;
    }

    /**
     * Puts a space before every fourth character except the first. For example, "12345678901"
     * becomes "1234 5678 901", and an empty string stays empty. A null argument throws
     * NullPointerException at toCharArray.
     */
    public static String getAuthCard(String authCard) {
        char[] chars = authCard.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            if (i % 4 == 0) {
                if (i > 0) {
                    stringBuilder.append(" ");
                }
            }
            stringBuilder.append(chars[i]);
        }
        return stringBuilder.toString();
    }

    public String getIccid() {
        return iccid;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getImsi() {
        return imsi;
    }

    public String getImei() {
        return imei;
    }

    public String getOperator() {
        return operator;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getPlan_id() {
        return plan_id;
    }

    /**
     * May return null, so unboxing the result without a null check throws.
     */
    public Integer getRemain_days() {
        return remain_days;
    }
}
