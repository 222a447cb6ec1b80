/*
 * Turns events from the platform connection into typed result objects. The single static method
 * first branches on a command code. Codes 0 to 2 become a connection-state result. Code 3 carries
 * a JSON message whose MessageType selects one of many result classes, each built from the same
 * command code, result code and raw JSON string. A caller may pass an already parsed envelope;
 * otherwise the method parses it with Gson. One message type is handled for its side effect, a
 * broadcast to an in-app receiver, and returns nothing. Unknown command codes, unparseable
 * payloads, envelopes without a type and unlisted types all yield null.
 */
package com.obravia.platform.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.obravia.platform.api.contact.PushType;
import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.api.result.AddSceneTaskResult;
import com.obravia.platform.api.result.AddSubDeviceResult;
import com.obravia.platform.api.result.AddUserPetResult;
import com.obravia.platform.api.result.AiPubMsg;
import com.obravia.platform.api.result.AppGetBsAddressResult;
import com.obravia.platform.api.result.AppGetSubDeviceListResult;
import com.obravia.platform.api.result.AppHeartResult;
import com.obravia.platform.api.result.BindSmartDeviceResult;
import com.obravia.platform.api.result.CheckAppVersionResult;
import com.obravia.platform.api.result.CheckDevcieBindStatusResult;
import com.obravia.platform.api.result.CheckDeviceRegisterResult;
import com.obravia.platform.api.result.CheckNewerVerResult;
import com.obravia.platform.api.result.DeleteFaceResult;
import com.obravia.platform.api.result.DeleteSubDeviceResult;
import com.obravia.platform.api.result.GetAccessTokenResult;
import com.obravia.platform.api.result.GetAllAreaInfoResult;
import com.obravia.platform.api.result.GetBindTokenResult;
import com.obravia.platform.api.result.GetDevPushStatusResult;
import com.obravia.platform.api.result.GetDevSensorListResult;
import com.obravia.platform.api.result.GetDeviceListResult;
import com.obravia.platform.api.result.GetEveryBodyResult;
import com.obravia.platform.api.result.GetMsgDayNumResult;
import com.obravia.platform.api.result.GetMsgListResult;
import com.obravia.platform.api.result.GetMsgResult;
import com.obravia.platform.api.result.GetPetListResult;
import com.obravia.platform.api.result.GetPinPortStatusResult;
import com.obravia.platform.api.result.GetRelationListResult;
import com.obravia.platform.api.result.GetSceneIfExeListResult;
import com.obravia.platform.api.result.GetSceneTaskListResult;
import com.obravia.platform.api.result.GetShareUserListResult;
import com.obravia.platform.api.result.GetSubDevListRecordResult;
import com.obravia.platform.api.result.GetUserForceDevResult;
import com.obravia.platform.api.result.GetVoiceInfoListResult;
import com.obravia.platform.api.result.LoginResult;
import com.obravia.platform.api.result.ModifyDeviceAttrResult;
import com.obravia.platform.api.result.ModifyPWDNotifyResult;
import com.obravia.platform.api.result.ModifySubDeviceNameResult;
import com.obravia.platform.api.result.NetConnectResult;
import com.obravia.platform.api.result.NotifyDeviceParamResult;
import com.obravia.platform.api.result.NotifyDeviceStatusResult;
import com.obravia.platform.api.result.PlatResult;
import com.obravia.platform.api.result.PushMsgResult;
import com.obravia.platform.api.result.QueryDeviceNetOnlineResult;
import com.obravia.platform.api.result.QueryDeviceOnlineStatusResult;
import com.obravia.platform.api.result.QueryMsgInfoResult;
import com.obravia.platform.api.result.QueryNewerVersionResult;
import com.obravia.platform.api.result.QuerySubDevReportResult;
import com.obravia.platform.api.result.QueryUserBindResult;
import com.obravia.platform.api.result.SetFaceBackResult;
import com.obravia.platform.api.result.ShareSmartDeviceResult;
import com.obravia.platform.api.result.StoreFaceImageResult;
import com.obravia.platform.api.result.UnbindSharedSmartDeviceResult;
import com.obravia.platform.api.result.UnbindSmartDeviceResult;
import com.obravia.platform.api.result.WakeUpDeviceResult;
import com.obravia.platform.device.domain.DevAlarmInfo;
import com.obravia.platform.device.util.LogUtil;

/**
 * Declares no fields of its own, only the static dispatch method below. Calls therefore share no
 * state within this class, and each result depends only on its arguments, apart from the broadcast
 * sent for push messages.
 */
public class PlatformApiParser extends BaseParser{

    /**
     * Maps a platform event and its JSON payload to the matching result object.
     */
    public static PlatResult parser(Context context,int cmdType, int resultCode, String data, int reqTag,BaseResponse baseResp) {
        //cmd 0打开，1连接，2连接断开 3收到数据
        PlatResult platResult = null;
        // Any cmdType other than 0, 1, 2 or 3 matches no case, so platResult stays null and the
        // method returns null without looking at data, baseResp or context.
        switch (cmdType) {
            case 0:
            case 1:
            case 2://连接断开
                // The three connection events share one result class and are told apart only by
                // the cmdType passed in. The payload goes to the constructor unparsed, so in these
                // cases data need not be JSON and may be whatever the connection layer supplies.
                platResult = new NetConnectResult(cmdType, resultCode, data);
                break;

            case 3:
                // A caller that has already parsed the envelope passes it in baseResp. Only when
                // baseResp is null is data parsed here, so the same text is not parsed twice. A
                // supplied envelope is trusted as is and is not checked against data.
                if (baseResp == null) {
                    try {
                        // A new Gson instance is created for each call. Only the shared envelope
                        // fields of BaseResponse are read at this step; each result class below is
                        // handed the raw data string, not this envelope.
                        Gson gson = new Gson();
                        baseResp = gson.fromJson(data, BaseResponse.class);

                    } catch (Exception e) {
                        // A payload that Gson rejects is logged together with its full text, and
                        // the method returns null because platResult is still unset. Callers must
                        // therefore expect null for malformed JSON. For null or empty input, Gson
                        // returns null rather than throwing, and the check that follows handles
                        // that case.
                        LogUtil.d("DEV_JNI", "PLAT PARSER_Exception:" + e.getMessage() + ",DATA=" + data);
                        return platResult;
                    }
                }
                // An envelope without a MessageType cannot be routed, so it is dropped as null.
                // This check also guards the string switch below, since switching on a null String
                // throws a NullPointerException in Java.
                if (baseResp == null || baseResp.MessageType == null)
                    return platResult;
                //解析出错就用这里返回的错误码
                if (resultCode == 0)
                    resultCode = baseResp.ResultCode;

                // Above, a caller's zero resultCode is replaced by the envelope's own ResultCode,
                // while any nonzero code from the caller is kept. For example, caller 0 with
                // envelope -1 gives -1, and caller 5 with envelope 0 keeps 5. From here on, every
                // result object receives that merged code.
                String msgType = baseResp.MessageType;

                // A message type not listed below falls through and the method returns null.
                switch (msgType) {
                    // Most cases list both the Request and the Response spelling of a name, so the
                    // same result class is built whichever form the envelope carries. Matching is
                    // exact and case-sensitive, as with any String switch. A name that differs
                    // only in letter case falls through to null.
                    case "GetUserDeviceListResponse":
                    case "GetUserDeviceListRequest":
                        platResult = new GetDeviceListResult(cmdType, resultCode, data);
                        break;

                    case "GetAllAreaInfoRequest":
                    case "GetAllAreaInfoResponse":
                        platResult = new GetAllAreaInfoResult(cmdType, resultCode, data);
                        break;

                    case "QueryDeviceOnlineStatusRequest":
                    case "QueryDeviceOnlineStatusResponse":
                        platResult = new QueryDeviceOnlineStatusResult(cmdType, resultCode, data);
                        break;

                    case "QueryDeviceNetOnlineRequest":
                    case "QueryDeviceNetOnlineResponse":
                        platResult = new QueryDeviceNetOnlineResult(cmdType, resultCode, data);
                        break;

                    case "AddSceneTaskResponse":
                    case "AddSceneTaskRequest":
                        platResult = new AddSceneTaskResult(cmdType, resultCode, data);
                        break;

                    case "CheckDeviceRegisterRequest":
                    case "CheckDeviceRegisterResponse":
                        platResult = new CheckDeviceRegisterResult(cmdType, resultCode, data);
                        break;

                    case "DeleteFaceRequest":
                    case "DeleteFaceResponse":
                        platResult = new DeleteFaceResult(cmdType, resultCode, data);
                        break;

                    case "GetPinPortStatusRequest":
                    case "GetPinPortStatusResponse":
                        platResult = new GetPinPortStatusResult(cmdType, resultCode, data);
                        break;

                    case "AppHeartRequest":
                    case "AppHeartResponse":
                        platResult = new AppHeartResult(cmdType, resultCode, data);
                        break;

                    case "CheckNewerVerRequest":
                    case "CheckNewerVerResponse":
                        // This is the only constructor here that receives reqTag. Elsewhere,
                        // reqTag is used just to choose between two classes for the bind and
                        // unbind messages.
                        platResult = new CheckNewerVerResult(cmdType, resultCode, data, reqTag);
                        break;

                    case "GetSubDevListRecordRequest":
                    case "GetSubDevListRecordResponse":
                        platResult = new GetSubDevListRecordResult(cmdType, resultCode, data);
                        break;

                    case "AppGetSubDeviceListRequest":
                    case "AppGetSubDeviceListResponse":
                        platResult = new AppGetSubDeviceListResult(cmdType, resultCode, data);
                        break;

                    case "StoreFaceImageRequest":
                    case "StoreFaceImageResponse":
                        platResult = new StoreFaceImageResult(cmdType, resultCode, data);
                        break;

                    // Only the Request spelling is matched here, and context is needed in this
                    // branch alone. The raw payload is logged before anything else, so it is
                    // recorded even if building the alarm fails.
                    case "PushMsgRequest":
                        LogUtil.d("DEV_JNI", "------send cast:DATA=" + data);
                        PushMsgResult pushMsgResult = new PushMsgResult(cmdType, resultCode, data);
                        // The alarm taken from the parsed push message gets its pushType set to
                        // MPS before it is sent, so the receiver gets the alarm already tagged
                        // with this push source.
                        DevAlarmInfo alarmInfo = pushMsgResult.getAlarmInfo();
                        alarmInfo.pushType = PushType.MPS;
                        // The action, the EXTRA_PUSH_MSG extra and an explicit component are all
                        // set. The component names a receiver class inside this app's own package,
                        // taken from context.getPackageName(), so delivery goes to that one class.
                        // For putExtra to accept the alarm, DevAlarmInfo must be a type that
                        // Intent extras can carry.
                        Intent intent = new Intent();
                        intent.setAction("com.goscam.pushmsg.action");
                        intent.putExtra("EXTRA_PUSH_MSG", alarmInfo);
                        intent.setComponent(new ComponentName(context.getPackageName(), "com.goscam.ulifeplus.receiver.UlifePushMsgBroadReceiver"));
                        context.sendBroadcast(intent);

                        // platResult is never assigned in this branch, so after the broadcast the
                        // caller still gets null for a push message.
                        break;
                    case "GetDevicePushStateRequest":
                    case "GetDevicePushStateResponse":
                        platResult = new GetDevPushStatusResult(cmdType, resultCode, data);
                        break;

                    case "QuerySubDevReportRequest":
                    case "QuerySubDevReportResponse":
                        platResult = new QuerySubDevReportResult(cmdType, resultCode, data);
                        break;

                    case "GetDevSensorListRequest":
                    case "GetDevSensorListResponse":
                        platResult = new GetDevSensorListResult(cmdType, resultCode, data);
                        break;

                    case "ModifyDevSensorInfoRequest":
                    case "ModifyDevSensorInfoResponse":
                        // Commands without a dedicated result class use the generic PlatResult. It
                        // is tagged with a PlatCmd value so that consumers can tell these results
                        // apart, since they all share one type.
                        platResult = new PlatResult(PlatResult.PlatCmd.modifyDevSensorInfo, cmdType, resultCode, data);
                        break;

                    case "AddDeviceSensorRequest":
                    case "AddDeviceSensorResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.addDeviceSensor, cmdType, resultCode, data);
                        break;

                    case "DeleteDeviceSensorRequest":
                    case "DeleteDeviceSensorResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.deleteDeviceSensor, cmdType, resultCode, data);
                        break;

                    case "ModifyDeviceAttrRequest":
                    case "ModifyDeviceAttrResponse":
                        platResult = new ModifyDeviceAttrResult(cmdType, resultCode, data);
                        break;

                    case "BindSmartDeviceRequest":
                    case "BindSmartDeviceResponse":
                        // The same bind message maps to two classes depending on reqTag. A reqTag
                        // of 1 builds ShareSmartDeviceResult, and any other value, including 0 or
                        // 2, builds BindSmartDeviceResult.
                        if (reqTag == 1) {
                            platResult = new ShareSmartDeviceResult(cmdType, resultCode, data);
                        } else {
                            platResult = new BindSmartDeviceResult(cmdType, resultCode, data);
                        }
                        break;

                    case "QueryUserBindResultRequest":
                    case "QueryUserBindResultResponse":
                        platResult = new QueryUserBindResult(cmdType, resultCode, data);
                        break;

                    case "QueryDeviceBindRequest":
                    case "QueryDeviceBindResponse":
                        platResult = new CheckDevcieBindStatusResult(cmdType, resultCode, data);
                        break;

                    // Four names share one result class: the plain and Ex variants, each in both
                    // Request and Response form.
                    case "AppGetBSAddressExRequest":
                    case "AppGetBSAddressRequest":
                    case "AppGetBSAddressExResponse":
                    case "AppGetBSAddressResponse":
                        platResult = new AppGetBsAddressResult(cmdType, resultCode, data);
                        break;

                    case "AddSubDeviceRequest":
                    case "AddSubDeviceResponse":
                        platResult = new AddSubDeviceResult(cmdType, resultCode, data);
                        break;

                    case "ModifyChanNameRequest":
                    case "ModifyChanNameResponse":
                        platResult = new ModifySubDeviceNameResult(cmdType, resultCode, data);
                        break;

                    case "DeleteSubDeviceRequest":
                    case "DeleteSubDeviceResponse":
                        platResult = new DeleteSubDeviceResult(cmdType, resultCode, data);
                        break;

                    case "ModifySceneTaskRequest":
                    case "ModifySceneTaskResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.modifySceneTask, cmdType, resultCode, data);
                        break;

                    case "GetVoiceInfoListRequest":
                    case "GetVoiceInfoListResponse":
                        platResult = new GetVoiceInfoListResult(cmdType, resultCode, data);
                        break;

                    case "GetUserForceDevRequest":
                    case "GetUserForceDevResponse":
                        platResult = new GetUserForceDevResult(cmdType, resultCode, data);
                        break;

                    case "GetShareUserListRequest":
                    case "GetShareUserListResponse":
                        platResult = new GetShareUserListResult(cmdType, resultCode, data);
                        break;

                    case "ModifyUserPasswordRequest":
                    case "ModifyUserPasswordResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.modifyUserPassword, cmdType, resultCode, data);
                        break;

                    case "UserRegisterRequest":
                    case "UserRegisterResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.regist, cmdType, resultCode, data);
                        break;

                    case "UnbindSmartDeviceRequest":
                    case "UnbindSmartDeviceResponse":
                        // This follows the same rule as the bind case. A reqTag of 1 builds
                        // UnbindSharedSmartDeviceResult, and any other value builds
                        // UnbindSmartDeviceResult, even though the message type is identical.
                        if (reqTag == 1) {
                            platResult = new UnbindSharedSmartDeviceResult(cmdType, resultCode, data);
                        } else {
                            platResult = new UnbindSmartDeviceResult(cmdType, resultCode, data);
                        }
                        break;

                    case "WakeUpDeviceRequest":
                    case "WakeUpDeviceResponse":
                        platResult = new WakeUpDeviceResult(cmdType, resultCode, data);
                        break;

                    case "ModifyPasswordByVerifyRequest":
                    case "ModifyPasswordByVerifyResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.modifyPasswordByVerify, cmdType, resultCode, data);
                        break;

                    case "GetMsgDayNumRequest":
                    case "GetMsgDayNumResponse":
                        platResult = new GetMsgDayNumResult(cmdType, resultCode, data);
                        break;

                    case "GetAppNewestFromUPSRequest":
                    case "GetAppNewestFromUPSResponse":
                        platResult = new CheckAppVersionResult(cmdType, resultCode, data);
                        break;

                    case "GetMsgListRequest":
                    case "GetMsgListResponse":
                        platResult = new GetMsgListResult(cmdType, resultCode, data);
                        break;

                    case "GetMsgRequest":
                    case "GetMsgResponse":
                        platResult = new GetMsgResult(cmdType, resultCode, data);
                        break;

                    case "QueryMsgInfoRequest":
                    case "QueryMsgInfoResponse":
                        platResult = new QueryMsgInfoResult(cmdType, resultCode, data);
                        break;

                    case "GetSceneIfExeListRequest":
                    case "GetSceneIfExeListResponse":
                        platResult = new GetSceneIfExeListResult(cmdType, resultCode, data);
                        break;

                    case "QueryNewerVersionUPSRequest":
                    case "QueryNewerVersionUPSResponse":
                        platResult = new QueryNewerVersionResult(cmdType, resultCode, data);
                        break;

                    case "AddUserPetRequest":
                    case "AddUserPetResponse":
                        platResult = new AddUserPetResult(cmdType, resultCode, data);
                        break;

                    case "GetPetListRequest":
                    case "GetPetListResponse":
                        platResult = new GetPetListResult(cmdType, resultCode, data);
                        break;

                    case "SetFaceBackRequest":
                    case "SetFaceBackResponse":
                        platResult = new SetFaceBackResult(cmdType, resultCode, data);
                        break;

                    case "ModifyPetInfoRequest":
                    case "ModifyPetInfoResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.modifyPetInfo, cmdType, resultCode, data);
                        break;

                    // LoginRequest and LoginResponse give a generic result tagged registPush, and
                    // the Logout pair below is tagged unRegistPush. Only the LoginCGSA pair gets
                    // the dedicated LoginResult class. Changing these tags changes which PlatCmd
                    // consumers see for a login.
                    case "LoginRequest":
                    case "LoginResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.registPush, cmdType, resultCode, data);
                        break;
                    case "LoginCGSARequest":
                    case "LoginCGSAResponse":
                        platResult = new LoginResult(cmdType, resultCode, data);
                        break;
                    case "LogoutRequest":
                    case "LogoutResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.unRegistPush, cmdType, resultCode, data);
                        break;

                    case "GetAccessTokenRequest":
                    case "GetAccessTokenResponse":
                        platResult = new GetAccessTokenResult(cmdType, resultCode, data);
                        break;
                    // PubMsgReq, ModifyPWDNotify, NotifyDeviceStatus and NotifyDeviceParam are
                    // each matched under one exact name, with no Request or Response pair. Any
                    // other spelling of these names returns null.
                    case "PubMsgReq":
                        platResult = new AiPubMsg(cmdType, resultCode, data);
                        break;
                    case "ModifyPWDNotify":
                        platResult = new ModifyPWDNotifyResult(cmdType, resultCode, data);
                        break;
                    case "NotifyDeviceStatus":
                        platResult = new NotifyDeviceStatusResult(cmdType, resultCode, data);
                        break;
                    case "GetEveryBodyRequest":
                    case "GetEveryBodyResponse":
                        platResult = new GetEveryBodyResult(cmdType, resultCode, data);
                        break;
                    case "NotifyDeviceParam":
                        platResult = new NotifyDeviceParamResult(cmdType, resultCode, data);
                        break;
                    case "DeleteUserPetRequest":
                    case "DeleteUserPetResponse":
                        // The cases from here to the end mix generic PlatResult tags with
                        // dedicated classes. A new message type needs its own case; otherwise it
                        // silently returns null.
                        platResult = new PlatResult(PlatResult.PlatCmd.deleteUserPet, cmdType, resultCode, data);
                        break;
                    case "GetVerifyCodeRequest":
                    case "GetVerifyCodeResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.getVerifyCode, cmdType, resultCode, data);
                        break;
                    case "DelPushMsgRequest":
                    case "DelPushMsgResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.deletePushMsg, cmdType, resultCode, data);
                        break;
                    case "BindPetFeederRequest":
                    case "BindPetFeederResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.bindPetFeeder, cmdType, resultCode, data);
                        break;
                    case "SetDevicePushStateRequest":
                    case "SetDevicePushStateResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.setDevPushStatus, cmdType, resultCode, data);
                        break;
                    case "GetRelationListRequest":
                    case "GetRelationListResponse":
                        platResult = new GetRelationListResult(cmdType, resultCode, data);
                        break;
                    case "GetBindTokenRequest":
                    case "GetBindTokenResponse":
                        platResult = new GetBindTokenResult(cmdType, resultCode, data);
                        break;
                    case "SetReadedRequest":
                    case "SetReadedResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.setMsgReaded, cmdType, resultCode, data);
                        break;
                    case "DeleteSceneTaskRequest":
                    case "DeleteSceneTaskResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.deleteSceneTask, cmdType, resultCode, data);
                        break;
                    case "GetSceneTaskListRequest":
                    case "GetSceneTaskListResponse":
                        platResult = new GetSceneTaskListResult(cmdType, resultCode, data);
                        break;
                    case "ForceUnbindDeviceRequest":
                    case "ForceUnbindDeviceResponse":
                        platResult = new PlatResult(PlatResult.PlatCmd.forceUnbindDevice, cmdType, resultCode, data);
                        break;
                }

                // This ends the data branch. If the type matched none of the cases above, or was
                // the push message, platResult is still null here.
                break;
        }

        // Every path that built no object returns null: an unknown cmdType, a malformed or
        // typeless envelope, an unlisted message type, or a push message that was broadcast
        // instead.
        return platResult;

    }
}
