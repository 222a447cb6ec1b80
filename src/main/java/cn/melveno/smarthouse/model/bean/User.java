/*
 * Holds a signed-in user's tokens, their lifetimes and names. Only the tokens and the user name
 * have setters.
 */
package cn.melveno.smarthouse.model.bean;

public class User {
    private String accessToken;
    private String refreshToken;
    private String userName;
    /**
     * These two lifetimes and thirdUserId have getters only, so they stay 0 or null unless they
     * are filled by something other than these methods.
     */
    private long accessTokenLifetime;
    private long refreshTokenLifetime;
    private String thirdUserId;

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getAccessTokenLifetime() {
        return accessTokenLifetime;
    }

    public long getRefreshTokenLifetime() {
        return refreshTokenLifetime;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Prints both tokens and the user name, but not the lifetimes or thirdUserId.
     */
    @Override
    public String toString() {
        return "User{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
