/*
 * Request body shaped like BodyDto but with SmdParamArray entries and no SessionId field; both
 * constructors set UserType to 25, the three-argument form also sets DeviceId, and the command
 * lists stay null.
 */
package cn.melveno.smarthouse.model.dev;

import java.util.List;

public class SndBodyDto {
    public String AccessToken;
    public String UserName;
    public String DeviceId;
    public int UserType;
    public List<String> CMDTypeList;
    public List<SmdParamArray> ParamArray;

    public SndBodyDto(String accessToken, String userName) {
        this.AccessToken = accessToken;
        this.UserName = userName;
        this.UserType = 25;
    }

    public SndBodyDto(String accessToken, String userName, String deviceId) {
        this.AccessToken = accessToken;
        this.UserName = userName;
        this.DeviceId = deviceId;
        this.UserType = 25;
    }
}
