/*
 * Request body carrying a device UUID, push platform and language settings and user credentials,
 * with a fixed AppId and the android terminal tag.
 */
package cn.melveno.smarthouse.model.dev;

public class LoginPushDto {
    public String AppId = "com.example.homeapp";
    public LanguageDto Language;
    public String PushPlatForm;
    public String Terminal;
    public String Token;
    public String UUID;
    public String AccessToken;
    public String SessionId;
    public String UserName;
    public int UserType;


    /**
     * Sets Language to chinese for both current and default, PushPlatForm to "3", Token to empty,
     * SessionId to the text "null" and UserType to 25.
     */
    public LoginPushDto(String uuid, String userName, String accessToken) {
        this.Language = new LanguageDto("chinese", "chinese");
        this.PushPlatForm = "3";
        this.Terminal = "android";
        this.Token = "";
        this.UUID = uuid;
        this.AccessToken = accessToken;
        this.SessionId = "null";
        this.UserName = userName;
        this.UserType = 25;
    }

    /**
     * Leaves Language and PushPlatForm null while setting the UUID, terminal, token, session and
     * user fields.
     */
    public LoginPushDto(String uuid, String userName, String accessToken, int isTest) {
        this.UUID = uuid;
        this.Terminal = "android";
        this.Token = "";
        this.SessionId = "null";
        this.UserName = userName;
        this.UserType = 25;
    }

    /**
     * Inner, non-static class, so each LanguageDto needs an enclosing LoginPushDto instance, which
     * the first constructor supplies.
     */
    public class LanguageDto {
        private String Cur;
        private String Def;

        public LanguageDto(String cur, String def) {
            this.Cur = cur;
            this.Def = def;
        }
    }
}
