/*
 * Groups one order's masterInfo record with its list of line items, each an OrderDtoBean; both
 * references are stored and returned as given, without copying.
 */
package cn.melveno.smarthouse.model.mall;

import java.util.ArrayList;

public class GoodOrderBean {

    private GoodOrderDetail masterInfo;
    private ArrayList<OrderDtoBean> details;

    public GoodOrderDetail getMasterInfo() {
        return masterInfo;
    }

    public void setMasterInfo(GoodOrderDetail masterInfo) {
        this.masterInfo = masterInfo;
    }

    public ArrayList<OrderDtoBean> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<OrderDtoBean> details) {
        this.details = details;
    }
}
