// Stand-in for JPush's result of an alias or tag operation; JPush is not rebuilt. The app only
// logs it.
package cn.jpush.android.api;

public class JPushMessage {

    /**
     * JPush's result also exposes the alias and sequence.
     */
    private final int errorCode;

    public JPushMessage(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{errorCode=" + errorCode + "}";
    }
}
