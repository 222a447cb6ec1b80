/*
 * Holds the server base addresses and the relative API paths the app requests, grouped by area,
 * and turns a relative path into a full URL. getUrl joins a relative path to the storage host.
 * Paths containing %1$s are positional format templates that take one value, filled in with
 * String.format before the path is used.
 */
package cn.melveno.smarthouse.http.base;

import android.text.TextUtils;

/**
 * Fields in the nested classes are public and not final, so any code can reassign a path at
 * runtime, and every later read of that field sees the new value.
 */
public class HttpConst {

    /**
     * Base for every relative path passed through getUrl; private, so it is reachable only through
     * that method.
     */
    private static final String HOST = "https://storage.example";

    /**
     * Not used by getUrl, which always joins paths to HOST.
     */
    public static final String serverHost = "https://app.example";//服务器地址

    /**
     * Full address with an ssl scheme and a port, unlike the relative paths in the nested classes.
     */
    public static final String mqttServiceUrl = "ssl://storage.example:83";

    /**
     * Like mqttServiceUrl it does not begin with http, so getUrl would treat it as a relative path
     * and prepend HOST.
     */
    public static final String webSocketUrl = "wss://app.example/websocketMessage";

    /**
     * Relative account and session paths; passed to getUrl, userLogin becomes HOST +
     * "/api/user-device/user/login".
     */
    public static class Account {

        //登录
        public static String userLogin = "user-device/user/login";

        //获取阿里云oss token
        public static String ossToken = "token/token-service/service/token";

        //刷新token
        public static String userRefreshToken = "user-device/user/refresh/token";

        //登出
        public static String userLoginOut = "user-device/user/logout";

        //获取短信验证码
        public static String userSmsCode = "user-device/common/send/sms/code";

        //通过手机号绑定
        public static String bindPhone = "user-device/user/bind/phone";

        //单点登录
        public static String ssoInfo = "user-device/user/bind/sso/info";
    }

    //设备
    public static class Device {

        //设备操作路径（表示直连）
        public static String deviceOperate = "user-device/device/operate";

        //设备操作指令
        public static String devOperate = "user-device/device/operate";

        //设备语音通话锁
        public static String devCheckLock = "user-device/device/voice/chat/lock";

        /**
         * Positional template: String.format(cloudCanList, 42) fills %1$s and gives
         * pay/pay-service/device/42/can/migrate/list, to which getUrl then adds the host.
         */
        public static String cloudCanList = "pay/pay-service/device/%1$s/can/migrate/list";

        //设备信息
        public static String devCategory = "user-device/device/model/info";

        //设备信息列表
        public static String devCategoryList = "user-device/device/category/list";
    }

    //云盘
    public static class Cloud {

        //云盘空间计划列表
        public static String cloud_pay_plan_list = "pay/pay-service/plan";

        //云盘空间免流量计划
        public static String cloud_pay_plan_free = "pay/pay-service/free-plan";

        //当前使用中的云盘服务
        public static String cloud_service_current = "cloudstore/cloudstore-service/service/current";

        //全部云盘服务
        public static String cloud_service_list = "cloudstore/cloudstore-service/manage/service-list";

        //设备云盘服务列表
        public static String cloud_list = "cloudstore/cloudstore-service/service/list";

        //支付云存储订单-国内下单
        public static String cloud_pay_order_inland = "pay/pay-service/inland/cloudstore/order/create";

        //支付宝支付
        public static String cloud_order_alipay_sign = "pay/pay-service/alipay/order/sign";

        //微信 app下单
        public static String cloud_order_wechat_sign = "pay/pay-service/wechat/order/prepare/ly";

        //支付成功后延迟请求记录是否生效
        public static String cloud_data_valid = "cloudstore/cloudstore-service/service/data-valid";

        //回看拍摄视频时间线
        public static String cloud_video_time_line = "cloudstore/cloudstore-service/move-video/time-line/details";

        //全列表数据挂载时间线分类数据
        public static String cloud_video_time_list = "cloudstore/cloudstore-service/move-video/time-line/details/pagination";

        //清除云存储文件
        public static String cloud_video_clean = "cloudstore/cloudstore-service/storage/document/clear/batch";

        //支付云存储订单-国内下单免费
        public static String cloud_pay_order_free = "pay/pay-service/inland/cloudstore/free-order/create";

        //支付云存储订单-国内下单免费
        public static String cloud_pay_free = "pay/pay-service/inland/cloudstore/payment-free";

        //4g套餐列表
        public static String mobile_4g_list = "v2/node/plan/getPlanList";

        //4g注册
        public static String mobile_4g_pay = "v2/node/pay/create";

        //通过设备id获取 sim卡信息 SimInfo
        public static String mobile_get_sim_info = "v2/node/sim/getSimInfoById/%1$s";

        //通过设备id获取 sim卡ICCID
        public static String mobile_get_iccId = "v2/node/sim/getIccIdByDeviceId/%1$s";
    }

    //商城
    public static class Mall {


        //热门商品列表
        public static String goodsHotList = "mall/open/goods/hot/list";

        //商品列表
        public static String goodsPage = "mall/open/goods/page";

        //商品配置信息
        public static String goodsConfigs = "mall/open/configs";

        //商品基础信息
        public static String goodBaseInfo = "mall/open/goods/%1$s/basic/info";

        //商品图片列表
        public static String goodBaseInfoImg = "mall/open/goods/%1$s/img/list";

        //商品属性列表信息
        public static String goodMenuList = "mall/open/goods/%1$s/list";

        //商品属性(规格)
        public static String goodAttrList = "mall/open/goods/%1$s/attr/list";

        //商品分类(左侧菜单栏目)
        public static String goodMenu = "mall/open/category/menu";

        //加入购物车
        public static String cartAdd = "mall/cart/add";

        //修改购物车
        public static String cartEdit = "mall/cart/modify";

        //删除购物车
        public static String cartDelete = "mall/cart/delete";

        //购物车列表查询
        public static String cartList = "mall/cart/list";

        //批量修改购物车选中状态
        public static String cartEditCheck = "mall/cart/checked/batch/modify";

        //支付宝支付
        public static String payAlipay = "pay/pay-service/alipay/order/sign/v2";

        //微信 app下单
        public static String payWeChat = "pay/pay-service/wechat/order/sign/info";

        //订单明细
        public static String orderInfo = "order/master/%1$s/info";

        //订单信息全部
        public static String orderFullInfo = "mall/goods/order/%1$s/full/info";

        //创建订单
        public static String createOrder = "mall/goods/create/order";

        //取消订单
        public static String orderCancel = "order/cancel/%1$s";

        //订单删除
        public static String orderDelete = "order/%1$s/delete";

        //修改订单状态
        public static String orderStatusUpdate = "order/status/update";

        //订单列表
        public static String orderFullPage = "mall/goods/order/page";

        //订单数量
        public static String orderCount = "order/status/count";

        //用户积分
        public static String userJiFen = "mall/integral/usable/in/order";

        //积分转换金额
        public static String userJiFenMoney = "mall/goods/price/in/order";

    }

    /**
     * Receiver address paths; deleteAddress and areaCode are templates whose %1$s takes one value,
     * e.g. String.format(areaCode, 110000) gives mall/open/area/110000/children.
     */
    public static class MallAddress {
        //地址列表
        public static String addressList = "mall/personal/receiver/address/page";

        //创建地址
        public static String createAddress = "mall/personal/receiver/address/create";

        //修改地址
        public static String editAddress = "mall/personal/receiver/address/update";

        //删除地址
        public static String deleteAddress = "mall/personal/receiver/address/%1$s/delete";

        //地区码
        public static String areaCode = "mall/open/area/%1$s/children";

    }

    /**
     * Builds the full request URL: a relative path is placed after HOST and /api/, while anything
     * already starting with http is returned as is, and so are null and empty input.
     */
    public static String getUrl(String url) {
        // The prefix test also matches https, so absolute secure addresses pass through; the empty
        // check runs first, so null never reaches startsWith.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            // E.g. mall/cart/list becomes HOST + "/api/mall/cart/list"; a leading slash on the
            // input would give a double slash after api.
            return HOST + "/api/" + url;
        }
        // Reached for null, empty or http-prefixed input, which comes back unchanged.
        return url;
    }

}
