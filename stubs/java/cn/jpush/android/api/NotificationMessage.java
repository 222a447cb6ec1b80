// Stand-in for JPush's notification message (the app only logs it); JPush is not rebuilt.
package cn.jpush.android.api;

/**
 * JPush's class holds a title, content and extras.
 */
public class NotificationMessage {
}
