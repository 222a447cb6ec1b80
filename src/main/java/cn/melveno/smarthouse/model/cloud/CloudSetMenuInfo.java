/*
 * One cloud-service order for a device. It turns the order's status code into a display label and
 * a matching color. getCloudStatus and getCloudStatusColor must stay in step, because each maps
 * the same codes and the same trial test to a label or a color.
 */
package cn.melveno.smarthouse.model.cloud;

import cn.melveno.smarthouse.R;

import com.blankj.utilcode.util.ColorUtils;

public class CloudSetMenuInfo {

    private String id;//订单主键
    private String orderNo;//订单编号
    private String deviceId;

    private String planId;//(服务计划主键)
    private String planName;//服务计划名称
    private String serviceLife;//服务计划时长
    private int dateLife;//录像回看时长
    private int count;//购买数量
    private int status;
    private String payTime;//支付时间
    private String dataExpiredTime;//录像过期时间
    private long serviceStartTime;//订单服务开始时间
    private long serviceDataExpiredTime;//录像数据过期时间
    private long serviceInvalidTime;//订单服务失效时间
    private long timeStamp;
    private String switchEnable;//是否允许切换计划
    private int freeFlag;//标识试用期内的订单 （1：试用期内订单）
    private int orderCount;

    private String serviceTime;

    /**
     * These public fields are set directly by callers rather than through the constructors.
     */
    public String deviceName;
    public String deviceType;
    public long startTime;
    public long preinvalidTime;

    public String getCloudStatus() {
        // Codes 0 and 1200 show as expired, and codes 1204 and -1 as not opened. Any code not
        // listed gives an empty label.
        switch (status) {
            case 0:
            case 1200:
                return "已过期";
            case 1:
                String string = "使用中";
                if (freeFlag == 1) {
                    // Status 1 shows as trial only when freeFlag is 1 and the plan is neither
                    // "105" nor has serviceLife "32767". For example, freeFlag 1 with plan "20"
                    // gives "试用中", while plan "105" gives "使用中".
                    if (!"105".equals(planId) && !"32767".equals(serviceLife)) {
                        string = "试用中";
                    }
                }
                return string;
            case 2:
                return "未使用";
            case 7:
                return "已移除";
            case 9:
                return "已禁用";
            case 1204:
            case -1:
                return "未开通";
            default:
                return "";
        }
    }

    public int getCloudStatusColor() {
        // Starts from blue, so any unlisted status keeps blue.
        int color = ColorUtils.getColor(R.color.color_blue);
        switch (status) {
            case 0:
                color = ColorUtils.getColor(R.color.color_red_light);
                break;
            case 1:
                color = ColorUtils.getColor(R.color.color_blue);
                if (freeFlag == 1) {
                    // The color_motion color is used under exactly the condition that makes
                    // getCloudStatus return the trial label.
                    color = ("105".equals(planId) || "32767".equals(serviceLife)) ? ColorUtils.getColor(R.color.color_blue) : ColorUtils.getColor(R.color.color_motion);
                }
                break;
            case 2:
            case 1204:
                color = ColorUtils.getColor(R.color.color_blue);
                break;
            case 7:
            case 9:
                color = ColorUtils.getColor(R.color.color_tips);
                break;
            case 1200:
                color = ColorUtils.getColor(R.color.color_red_light);
                break;
            case -1:
                color = ColorUtils.getColor(R.color.color_blue);
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * Sets only the status; all other fields keep their defaults of null or 0.
     */
    public CloudSetMenuInfo(int status) {
        this.status = status;
    }

    public CloudSetMenuInfo(String deviceId, String deviceName, int status) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        // Both times are stamped from the clock when the object is built.
        this.startTime = System.currentTimeMillis();
        this.preinvalidTime = System.currentTimeMillis();
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public int getDateLife() {
        return dateLife;
    }

    public String getServiceLife() {
        return serviceLife;
    }

    public int getCount() {
        return count;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getStatus() {
        return status;
    }

    public String getSwitchEnable() {
        return switchEnable;
    }

    public String getDataExpiredTime() {
        return dataExpiredTime;
    }

    public long getServiceStartTime() {
        return serviceStartTime;
    }

    public long getServiceInvalidTime() {
        return serviceInvalidTime;
    }

    public long getServiceDataExpiredTime() {
        return serviceDataExpiredTime;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getServiceTime() {
        return serviceTime;
    }
}
