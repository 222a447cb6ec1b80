/*
 * A mobile data-plan offer. Its price is a double for the original and a string for the selling
 * price.
 */
package cn.melveno.smarthouse.model.cloud;

import com.blankj.utilcode.util.ObjectUtils;

public class MobileBean {

    public String plan_id;
    public String plan_name;
    public String use_day;
    public double original_price;
    public String selling_price;

    /**
     * Uses the same rule as CloudPayInfo. For example, "365" divided by 30 gives 12, which is not
     * below 12, so the result is "1年".
     */
    public String getServiceStr() {
        if (ObjectUtils.isEmpty(use_day)) {
            return "null";
        }
        int i = Integer.parseInt(use_day) / 30;
        if (i < 1) {
            return use_day + "天";
        } else if (i < 12) {
            return i + "个月";
        } else {
            return (i / 12) + "年";
        }
    }
}
