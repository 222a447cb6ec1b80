/*
 * A purchasable cloud plan with its prices and lifetimes kept as strings.
 */
package cn.melveno.smarthouse.model.cloud;

import com.blankj.utilcode.util.ObjectUtils;

public class CloudPayInfo {

    public String planId;
    public String planName;
    public String price;
    public String originalPrice;
    public String serviceLife;
    public String dataLife;
    public String enable;
    public String createTime;
    public String freeFlag;
    public String renewEnable;
    /**
     * Defaults to 0 when no value is supplied.
     */
    public int isFee = 0;

    /**
     * Divides the day count by 30. For example, "15" gives "15天", "90" gives "3个月", and "400"
     * gives 13, which becomes "1年". Empty input returns the text "null". Non-numeric input makes
     * Integer.parseInt throw NumberFormatException.
     */
    public String getServiceStr() {
        if (ObjectUtils.isEmpty(serviceLife)) {
            return "null";
        }
        int i = Integer.parseInt(serviceLife) / 30;
        if (i < 1) {
            return serviceLife + "天";
        } else if (i < 12) {
            return i + "个月";
        } else {
            return (i / 12) + "年";
        }
    }
}
