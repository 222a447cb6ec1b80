/*
 * Pairs a device type with the list of DevCategoryBean models under it; the list reference is
 * stored as given, so changes made through the caller's list show up here, and toString prints
 * each bean through DevCategoryBean.toString.
 */
package cn.melveno.smarthouse.model.dev;

import java.util.List;

public class DevCategoryList {

    private String deviceType;
    private List<DevCategoryBean> categories;

    public DevCategoryList(String deviceType, List<DevCategoryBean> categories) {
        this.deviceType = deviceType;
        this.categories = categories;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public List<DevCategoryBean> getCategories() {
        return categories;
    }

    public void setCategories(List<DevCategoryBean> categories) {
        this.categories = categories;
    }

    @Override
    public String toString() {
        return "DevCategoryList{" +
                "deviceType='" + deviceType + '\'' +
                ", categories=" + categories +
                '}';
    }
}
