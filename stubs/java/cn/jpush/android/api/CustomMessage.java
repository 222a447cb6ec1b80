// Stand-in for JPush's custom (pass-through) message; JPush is not rebuilt.
package cn.jpush.android.api;

/**
 * JPush's message also carries a title, extras and an id.
 */
public class CustomMessage {

    public String message;
}
