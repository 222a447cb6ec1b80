/*
 * Request body carrying credentials, a target device ID and command lists or parameters; both
 * constructors fill only the identity fields, set SessionId to the text "null" rather than a Java
 * null, and set UserType to 25, leaving every other field for callers to assign.
 */
package cn.melveno.smarthouse.model.dev;

import java.util.List;

public class BodyDto {
    public String AccessToken;
    public String SessionId;
    public String UserName;
    public String DeviceId;
    public int UserType;
    public List<String> CMDTypeList;
    public List<DevParamArray> ParamArray;
    public DevPassParam DeviceParam;
    public String BindToken;
    public Integer DeviceOwner;
    public String DeviceName;
    public String DeviceType;

    public BodyDto(String accessToken, String userName) {
        this.SessionId = "null";
        this.AccessToken = accessToken;
        this.UserName = userName;
        this.UserType = 25;
    }

    /**
     * Same as the two-argument form but also sets DeviceId.
     */
    public BodyDto(String accessToken, String userName, String deviceId) {
        this.SessionId = "null";
        this.AccessToken = accessToken;
        this.UserName = userName;
        this.DeviceId = deviceId;
        this.UserType = 25;
    }
}
