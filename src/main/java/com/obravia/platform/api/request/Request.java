/*
 * Builds the JSON messages that the request classes produce: each request holds a MessageType
 * string, normally one of the MsgType constants, and a Body object. Subclasses set Body to an
 * instance of their own nested class that extends SessionBody. The SessionBody constructor copies
 * the current session id, access token, user type and user name when the body is created, and
 * subclasses then fill in their own fields. toJSON writes MessageType and Body with HTML escaping
 * turned off. toJSONSkip leaves escaping on and drops every field whose name contains AccessToken.
 * Both omit fields left null but always write primitive ints.
 */
package com.obravia.platform.api.request;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obravia.platform.api.Gos;
import com.obravia.platform.api.GosSession;

/**
 * Base for every message class in this package: a subclass calls the constructor with its type
 * string, then assigns Body, and callers turn the object into text with toJSON or an override of
 * it.
 */
public class Request {
    /**
     * Written under the key MessageType, the Java field name, because neither Gson builder sets a
     * naming policy; a null value removes the key from the JSON.
     */
    public String MessageType;
    /**
     * Declared as Object, yet Gson serializes it by the class of the value actually stored, so the
     * subclass body's own fields and its SessionBody fields all appear under Body. A body class
     * must not declare a field with the same name as a SessionBody field, or Gson throws when it
     * finds two JSON fields with one name.
     */
    public Object Body;
    /**
     * transient keeps this value and requestCount out of both JSON forms, because Gson skips
     * transient fields by default; they exist only on the Java object.
     */
    public transient int requestCode;
    public transient int requestCount;

    /**
     * Sets only the type; Body stays null until a subclass assigns it, and a request serialized in
     * that state has no Body key at all.
     */
    public Request(String messageType) {
        MessageType = messageType;
    }

    /**
     * Builds a new Gson on every call rather than sharing one. With HTML escaping disabled,
     * characters such as <, >, & and = in string values are written literally instead of as
     * unicode escapes.
     */
    public String toJSON() {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // toJson(this) uses the runtime class, so a subclass of Request is serialized with any
        // non-transient fields it declares, not just the two declared here.
        return gson.toJson(this);
    }

    /**
     * toJSON检查 排除敏感字段
     */
    public String toJSONSkip() {
        // The only change from Gson's defaults is the exclusion strategy below. Because
        // disableHtmlEscaping is not called, the output escapes characters such as < and & that
        // toJSON writes literally, so the two methods can give different text for the same
        // request.
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {

                    // Gson asks this for every field of every object it serializes, at each
                    // nesting level, so the test reaches the fields of Body and of its SessionBody
                    // superclass.
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // A substring match on the Java field name: SessionBody.AccessToken is
                        // dropped, and so would be any other field whose name contains
                        // AccessToken, for example a body field named AccessTokenEx.
                        return f.getName().contains("AccessToken");
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // Returning false means no type is excluded as a whole; filtering is by
                        // field name only.
                        return false;
                    }
                }).create();
        // Serializes the runtime class with the filter above, so every subclass that routes its
        // toJSON here gets the same omission of AccessToken fields.
        return gson.toJson(this);
    }

    /**
     * 请求消息类型
     */
    public static class MsgType {

        // BEGIN NOTIFY

        /**
         * 云端主动返回通知,根据有无UUID
         */
        public static final String NotifyDeviceStatus = "NotifyDeviceStatus";
        /**
         * 设备参数变更通知
         */
        public static final String DeviceParamReportNotify = "DeviceParamReportNotify";
        /**
         * 设备参数通知
         */
        public static final String NotifyDeviceParam = "NotifyDeviceParam";
        /**
         * 密码被修改
         */
        public static final String ModifyPWDNotify = "ModifyPWDNotify";


        // END NOTIFY

        // BEGIN Log-inout

        /**
         * 登陆请求
         */
        public static final String LoginRequest = "LoginRequest";
        /**
         * 承载cgsa的登陆请求
         */
        public static final String LoginCGSARequest = "LoginCGSARequest";
        /**
         * 承载cgsa的登陆响应
         */
        public static final String LoginCGSAResponse = "LoginCGSAResponse";
        /**
         * 登陆响应
         */
        public static final String LoginResponse = "LoginResponse";
        /**
         * 获取文件服务器地址请求 app->提供商
         */
        public static final String AppGetBSAddressRequest = "AppGetBSAddressRequest";
        /**
         * 获取文件服务器地址响应 app->提供商
         */
        public static final String APPGetBSAddressResponse = "AppGetBSAddressResponse";
        /**
         * 获取文件服务器地址增强版请求 app->提供商
         */
        public static final String AppGetBSAddressExRequest = "AppGetBSAddressExRequest";
        /**
         * 获取文件服务器地址增强版响应 app->提供商
         */
        public static final String AppGetBSAddressExResponse = "AppGetBSAddressExResponse";
        /**
         * 心跳请求
         */
        public static final String AppHeartRequest = "AppHeartRequest";
        /**
         * 心跳响应
         */
        public static final String AppHeartResponse = "AppHeartResponse";
        /**
         * 获取APP升级信息请求
         */
        public static final String GetAppNewestFromUPSRequest = "GetAppNewestFromUPSRequest";
        /**
         * 获取APP升级信息响应
         */
        public static final String GetAppNewestFromUPSResponse = "GetAppNewestFromUPSResponse";
        /**
         * app登出请求
         */
        public static final String LogoutRequest = "LogoutRequest";
        /**
         * app登出响应
         */
        public static final String LogoutResponse = "LogoutResponse";
        // END Log-inout

        // BEGIN Client/Server
        /**
         * 获取用户设备列表请求
         */
        public static final String GetUserDeviceListRequest = "GetUserDeviceListRequest";
        /**
         * 获取用户设备列表响应
         */
        public static final String GetUserDeviceListResponse = "GetUserDeviceListResponse";
        /**
         * 修改设备名称或者备注 APP->云端
         */
        public static final String ModifyDeviceAttrRequest = "ModifyDeviceAttrRequest";
        /**
         * 修改设备名称或者备注回复 云端->APP
         */
        public static final String ModifyDeviceAttrResponse = "ModifyDeviceAttrResponse";

        /**
         * 频道重命名 APP->云端
         */
        public static final String ModifyChanNameRequest = "ModifyChanNameRequest";
        /**
         * 频道重命名回复 云端->APP
         */
        public static final String ModifyChanNameResponse = "ModifyChanNameResponse";


        /**
         * 查询设备参数请求 app->云端
         */
        public static final String AppGetDeviceParamRequest = "AppGetDeviceParamRequest";

        /**
         * 查询设备响应 云端->app
         */
        public static final String AppGetDeviceParamResponse = "AppGetDeviceParamResponse";

        /**
         * app修改设备参数请求 app->云端
         */
        public static final String AppSetDeviceParamRequest = "AppSetDeviceParamRequest";

        /**
         * app修改设备参数响应 云端->app
         */
        public static final String AppSetDeviceParamResponse = "AppSetDeviceParamResponse";

        // END Client/Server

        // BEGIN USER-MANAGE
        /**
         * 用户注册请求
         */
        public static final String UserRegisterRequest = "UserRegisterRequest";
        /**
         * 用户注册响应
         */
        public static final String UserRegisterResponse = "UserRegisterResponse";
        /**
         * 获取验证码请求
         */
        public static final String GetVerifyCodeRequest = "GetVerifyCodeRequest";
        /**
         * 获取验证码响应
         */
        public static final String GetVerifyCodeResponse = "GetVerifyCodeResponse";
        /**
         * 修改用户的密码请求
         */
        public static final String ModifyUserPasswordRequest = "ModifyUserPasswordRequest";
        /**
         * 修改用户的密码响应
         */
        public static final String ModifyUserPasswordResponse = "ModifyUserPasswordResponse";
        /**
         * 根据验证码修改用户的密码请求
         */
        public static final String ModifyPasswordByVerifyRequest = "ModifyPasswordByVerifyRequest";
        /**
         * 根据验证码修改用户的密码响应
         */
        public static final String ModifyPasswordByVerifyResponse = "ModifyPasswordByVerifyResponse";
        /**
         * 获取分享用户列表请求
         */
        public static final String GetShareUserListRequest = "GetShareUserListRequest";
        /**
         * 获取分享用户列表响应
         */
        public static final String GetShareUserListResponse = "GetShareUserListResponse";
        /**
         * 设置设备推送订阅
         */
        public static final String SetDevicePushStateRequest = "SetDevicePushStateRequest";
        /**
         * 设置设备推送订阅
         */
        public static final String SetDevicePushStateResponse = "SetDevicePushStateResponse";
        /**
         * 获取设备当前的推送开关状态
         */
        public static final String GetDevicePushStateRequest = "GetDevicePushStateRequest";
        /**
         * 获取设备当前的推送开关状态
         */
        public static final String GetDevicePushStateResponse = "GetDevicePushStateResponse";

        // END USER-MANAGE

        // BEGIN DEVICE-MANAGE

        /**
         * 检测设备是否存在请求
         */
        public static final String CheckDeviceRegisterRequest = "CheckDeviceRegisterRequest";
        /**
         * 检测设备是否存在响应
         */
        public static final String CheckDeviceRegisterResponse = "CheckDeviceRegisterResponse";
        /**
         * 查询设备绑定情况请求
         */
        public static final String QueryDeviceBindRequest = "QueryDeviceBindRequest";
        /**
         * 查询设备绑定情况响应
         */
        public static final String QueryDeviceBindResponse = "QueryDeviceBindResponse";
        /**
         * 查询设备绑定结果请求
         */
        public static final String QueryUserBindResultRequest = "QueryUserBindResultRequest";
        /**
         * 查询设备绑定结果响应
         */
        public static final String QueryUserBindResultResponse = "QueryUserBindResultResponse";
        /**
         * 强制解绑设备请求
         */
        public static final String ForceUnbindDeviceRequest = "ForceUnbindDeviceRequest";
        /**
         * 强制解绑设备响应
         */
        public static final String ForceUnbindDeviceResponse = "ForceUnbindDeviceResponse";

        /**
         * 绑定设备请求
         */
        public static final String BindSmartDeviceRequest = "BindSmartDeviceRequest";
        /**
         * 绑定设备响应
         */
        public static final String BindSmartDeviceResponse = "BindSmartDeviceResponse";
        /**
         * 检查新的固件版本请求
         */
        public static final String CheckNewerVerRequest = "CheckNewerVerRequest";
        /**
         * 检查新的固件版本响应
         */
        public static final String CheckNewerVerResponse = "CheckNewerVerResponse";
        /**
         * 虚拟子设备列表获取
         */
        public static final String GetSubDevListRecordRequest = "GetSubDevListRecordRequest";
        /**
         * 虚拟子设备列表获取 响应
         */
        public static final String GetSubDevListRecordResponse = "GetSubDevListRecordResponse";

        /**
         * 设备在线状态查询请求
         */
        public static final String GetDevOnlineStatusRequest = "GetDevOnlineStatusRequest";
        /**
         * 设备在线状态查询响应
         */
        public static final String GetDevOnlineStatusResponse = "GetDevOnlineStatusResponse";

        /**
         * 设备唤醒请求
         */
        public static final String WakeUpDeviceRequest = "WakeUpDeviceRequest";
        /**
         * 设备唤醒响应
         */
        public static final String WakeUpDeviceResponse = "WakeUpDeviceResponse";


        /**
         * 添加虚拟子设备、手机、卡片
         */
        public static final String AddSubDeviceRequest = "AddSubDeviceRequest";
        /**
         * 添加虚拟子设备、手机、卡片 响应
         */
        public static final String AddSubDeviceResponse = "AddSubDeviceResponse";
        /**
         * 获取虚拟子设备、手机、卡片列表
         */
        public static final String AppGetSubDeviceListRequest = "AppGetSubDeviceListRequest";
        /**
         * 获取虚拟子设备、手机、卡片列表 响应
         */
        public static final String AppGetSubDeviceListResponse = "AppGetSubDeviceListResponse";

        /**
         * 删除虚拟子设备、手机、卡片
         */
        public static final String DeleteSubDeviceRequest = "DeleteSubDeviceRequest";
        /**
         * 删除虚拟子设备、手机、卡片
         */
        public static final String DeleteSubDeviceResponse = "DeleteSubDeviceResponse";

        /**
         * 透传设备消息请求
         */
        public static final String BypassParamRequest = "BypassParamRequest";
        /**
         * 透传设备消息响应
         */
        public static final String BypassParamResponse = "BypassParamResponse";

        /**
         * 查询当前管脚工作模式+电平状态
         */
        public static final String GetPinPortStatusRequest = "GetPinPortStatusRequest";
        /**
         * 查询当前管脚工作模式+电平状态
         */
        public static final String GetPinPortStatusResponse = "GetPinPortStatusResponse";

        // END DEVICE-MANAGE

        // BEGIN MESSAGE-SENSOR-MANAGE
        /**
         * 添加联动条件
         */
        public static final String AddDeviceSensorRequest = "AddDeviceSensorRequest";
        /**
         * 添加联动条件
         */
        public static final String AddDeviceSensorResponse = "AddDeviceSensorResponse";

        /**
         * 删除联动条件
         */
        public static final String DeleteDeviceSensorRequest = "DeleteDeviceSensorRequest";

        /**
         * 删除联动条件
         */
        public static final String DeleteDeviceSensorResponse = "DeleteDeviceSensorResponse";


        /**
         * 修改联动条件
         */
        public static final String ModifyDevSensorInfoRequest = "ModifyDevSensorInfoRequest";
        /**
         * 修改联动条件 响应
         */
        public static final String ModifyDevSensorInfoResponse = "ModifyDevSensorInfoResponse";


        /**
         * 添加场景、联动任务
         */
        public static final String AddSceneTaskRequest = "AddSceneTaskRequest";
        /**
         * 添加场景、联动任务 响应
         */
        public static final String AddSceneTaskResponse = "AddSceneTaskResponse";

        /**
         * 删除场景、联动任务
         */
        public static final String DeleteSceneTaskRequest = "DeleteSceneTaskRequest";
        /**
         * 删除场景、联动任务 响应
         */
        public static final String DeleteSceneTaskResponse = "DeleteSceneTaskResponse";

        /**
         * 获取场景、联动任务列表
         */
        public static final String GetSceneTaskListRequest = "GetSceneTaskListRequest";
        /**
         * 获取场景、联动任务列表 响应
         */
        public static final String GetSceneTaskListResponse = "GetSceneTaskListResponse";

        /**
         * 修改场景、联动任务
         */
        public static final String ModifySceneTaskRequest = "ModifySceneTaskRequest";
        /**
         * 修改场景、联动任务 响应
         */
        public static final String ModifySceneTaskResponse = "ModifySceneTaskResponse";


        /**
         * 获取所有区域信息
         */
        public static final String GetAllAreaInfoRequest = "GetAllAreaInfoRequest";
        /**
         * 获取所有区域信息 响应
         */
        public static final String GetAllAreaInfoResponse = "GetAllAreaInfoResponse";


        /**
         * 子设备上报信息查询请求
         */
        public static final String QuerySubDevReportRequest = "QuerySubDevReportRequest";

        /**
         * 子设备上报信息查询响应
         */
        public static final String QuerySubDevReportResponse = "QuerySubDevReportResponse";

        /**
         * 推送场景到设备
         */
        public static final String PubMsgReq = "PubMsgReq";

        /**
         * 查询场景详情
         */
        public static final String GetRelationListRequest = "GetRelationListRequest";
        /**
         * 查询场景详情
         */
        public static final String GetRelationListResponse = "GetRelationListResponse";

        /**
         * 查询场景或者联动执行记录
         */
        public static final String GetSceneIfExeListRequest = "GetSceneIfExeListRequest";
        /**
         * 查询场景或者联动执行记录 响应
         */
        public static final String GetSceneIfExeListResponse = "GetSceneIfExeListResponse";

        /**
         * 用户管理模块强制设备下线
         */
        public static final String GetUserForceDevRequest = "GetUserForceDevRequest";

        /**
         * 用户管理模块强制设备下线
         */
        public static final String GetUserForceDevResponse = "GetUserForceDevResponse";

        // END MESSAGE-SENSOR-MANAGE

        // BEGIN PET-INFO

        /**
         * 添加宠物信息请求
         */
        public static final String AddUserPetRequest = "AddUserPetRequest";

        /**
         * 添加宠物信息响应
         */
        public static final String AddUserPetResponse = "AddUserPetResponse";

        /**
         * 删除宠物信息请求
         */
        public static final String DeleteUserPetRequest = "DeleteUserPetRequest";

        /**
         * 删除宠物信息响应
         */
        public static final String DeleteUserPetResponse = "DeleteUserPetResponse";
        /**
         * 修改宠物的信息请求
         */
        public static final String ModifyPetInfoRequest = "ModifyPetInfoRequest";

        /**
         * 修改宠物的信息响应
         */
        public static final String ModifyPetInfoResponse = "ModifyPetInfoResponse";

        /**
         * 查询用户有那些宠物信息请求
         */
        public static final String GetPetListRequest = "GetPetListRequest";
        /**
         * 查询用户有那些宠物信息响应
         */
        public static final String GetPetListResponse = "GetPetListResponse";

        /**
         * 喂食器绑定宠物请求
         */
        public static final String BindPetFeederRequest = "BindPetFeederRequest";

        /**
         * 喂食器绑定宠物响应
         */
        public static final String BindPetFeederResponse = "BindPetFeederResponse";
        // END PET-INFO

        // BEGIN MESSAGE-CENTER

        /**
         * 消息中心获取消息
         */
        public static final String GetMsgRequest = "GetMsgRequest";
        /**
         * 消息中心获取消息
         */
        public static final String GetMsgResponse = "GetMsgResponse";

        /**
         * 根据消息ID查询消息详情 请求
         */
        public static final String QueryMsgInfoRequest = "QueryMsgInfoRequest";
        /**
         * 根据消息ID查询消息详情 响应
         */
        public static final String QueryMsgInfoResponse = "QueryMsgInfoResponse";

        /**
         * 获取消息中心消息日历个数 请求
         */
        public static final String GetMsgDayNumRequest = "GetMsgDayNumRequest";
        /**
         * 获取消息中心消息日历个数 响应
         */
        public static final String GetMsgDayNumResponse = "GetMsgDayNumResponse";

        /**
         * 获取消息列表 请求
         */
        public static final String GetMsgListRequest = "GetMsgListRequest";
        /**
         * 获取消息列表 响应
         */
        public static final String GetMsgListResponse = "GetMsgListResponse";

        /**
         * 标示消息已读 请求
         */
        public static final String SetReadedRequest = "SetReadedRequest";
        /**
         * 标示消息已读 响应
         */
        public static final String SetReadedResponse = "SetReadedResponse";


        /**
         * 删除推送消息 请求
         */
        public static final String DelPushMsgRequest = "DelPushMsgRequest";
        /**
         * 删除推送消息 响应
         */
        public static final String DelPushMsgResponse = "DelPushMsgResponse";
        /**
         * 消息推送 请求
         */
        public static final String PushMsgRequest = "PushMsgRequest";

        /**
         * The wire value is the constant's own name, as with the response constant on the next
         * line.
         */
        public static final String GetVoiceInfoListRequest = "GetVoiceInfoListRequest";
        /**
         * Response counterpart of GetVoiceInfoListRequest above.
         */
        public static final String GetVoiceInfoListResponse = "GetVoiceInfoListResponse";


        // END MESSAGE-CENTER

        // BEGIN CLOUD-IN
        /**
         * 获取绑定令牌
         */
        public static final String GetBindTokenRequest = "GetBindTokenRequest";
        /**
         * 获取绑定令牌
         */
        public static final String GetBindTokenResponse = "GetBindTokenResponse";
        /**
         * 拉取联系人列表
         */
        public static final String GetEveryBodyRequest = "GetEveryBodyRequest";
        /**
         * 拉取联系人列表
         */
        public static final String GetEveryBodyResponse = "GetEveryBodyResponse";

        /**
         * 删除人脸请求
         */
        public static final String DeleteFaceRequest = "DeleteFaceRequest";
        /**
         * 删除人脸响应
         */
        public static final String DeleteFaceResponse = "DeleteFaceResponse";
        /**
         * 获取接口令牌请求
         */
        public static final String GetAccessTokenRequest = "GetAccessTokenRequest";
        /**
         * 获取接口令牌响应
         */
        public static final String GetAccessTokenResponse = "GetAccessTokenResponse";
        // END CLOUD-IN

        public static final String StoreFaceImageRequest = "StoreFaceImageRequest";

        /**
         * Response counterpart of the StoreFaceImageRequest type string that the
         * StoreFaceImageRequest class passes to the base constructor.
         */
        public static final String StoreFaceImageResponse = "StoreFaceImageResponse";

        /**
         * Passed to the base constructor by SetFaceBackRequest, so that class's JSON carries
         * MessageType SetFaceBackRequest.
         */
        public static final String SetFaceBackRequest = "SetFaceBackRequest";

        /**
         * Response counterpart of SetFaceBackRequest.
         */
        public static final String SetFaceBackResponse = "SetFaceBackResponse";

    }

    /**
     * Fields shared by every request body. Each subclass Body extends this class, so Gson writes
     * these four fields in the same JSON object as the subclass's own fields. The class is static,
     * so it can be instantiated without an enclosing Request.
     */
    public static class SessionBody {
        /**
         * Set by the constructor below; if the session returns null, the key is left out of the
         * JSON.
         */
        public String SessionId;
        /**
         * Written by toJSON but removed by toJSONSkip, whose filter matches this field's name.
         */
        public String AccessToken;
        /**
         * A primitive, so Gson always writes it, even when it is zero.
         */
        public int UserType;
        /**
         * Subclass constructors that take a user name assign it after this constructor has run, so
         * their argument replaces the session value copied here.
         */
        public String UserName;

        /**
         * Runs implicitly first in every subclass Body constructor, before the field assignments
         * there. The values are copied into fields once, so a later change to the session does not
         * alter a body that has already been built.
         */
        public SessionBody() {
            // Each value comes from a separate call to GosSession.getSession(), so these values
            // reflect whatever that call returns at construction time.
            SessionId = GosSession.getSession().getSessionId();
            AccessToken = GosSession.getSession().getAccessToken();
            // Unlike the other three fields, this value comes from Gos, not from the session
            // object.
            UserType = Gos.getUserType();
            UserName = GosSession.getSession().getUserName();
        }
    }
}
