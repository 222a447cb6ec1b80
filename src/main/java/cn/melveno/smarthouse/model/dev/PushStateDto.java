/*
 * Request body listing per-device push flags for a user; both constructors copy the uuid into both
 * Token and UUID, store UserType as the string "25" and SessionId as the text "null", and only the
 * four-argument form sets DeviceList.
 */
package cn.melveno.smarthouse.model.dev;

import java.util.List;

public class PushStateDto {
    public String AccessToken;
    public String SessionId;
    public String UserName;
    public List<PushResult> DeviceList;
    public String UserType;
    public String Token;
    public String UUID;
    public String AppId = "com.example.homeapp";
    public String Terminal = "android";


    public PushStateDto(String accessToken, String userName, String uuid) {
        this.Token = uuid;
        this.UUID = uuid;
        this.AccessToken = accessToken;
        this.UserName = userName;
        this.UserType = "25";
        this.SessionId = "null";
    }

    public PushStateDto(String accessToken, String userName, String uuid, List<PushResult> deviceList) {
        this.Token = uuid;
        this.UUID = uuid;
        this.AccessToken = accessToken;
        this.UserName = userName;
        this.UserType = "25";
        this.SessionId = "null";
        this.DeviceList = deviceList;
    }
}
