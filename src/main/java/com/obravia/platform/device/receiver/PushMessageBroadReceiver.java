/*
 * Turns a push broadcast that carries a serialized DevAlarmInfo into a receiveMsg call for
 * subclasses. Every incoming action is logged first. Only intents whose action matches
 * EXTRA_PUSHMSG_ACTION are unpacked, and the alarm is handed on together with the receiving
 * context.
 */
package com.obravia.platform.device.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.domain.DevAlarmInfo;

public abstract class PushMessageBroadReceiver extends BroadcastReceiver {
    public static final String EXTRA_PUSHMSG_ACTION = "com.goscam.pushmsg.action";
    public static final String EXTRA_PUSH_MSG = "EXTRA_PUSH_MSG";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Logged before the action check, so unrelated intents also appear in the log.
        Connection.staticLogPrint("", "PUSH_B_R,action" + action);
        if (TextUtils.equals(action, EXTRA_PUSHMSG_ACTION)) {
            DevAlarmInfo pushMsg = (DevAlarmInfo) intent.getSerializableExtra(EXTRA_PUSH_MSG);
            Connection.staticLogPrint("", "PUSH_B_R,pushMsg" + pushMsg);
            // A missing extra stops here, so receiveMsg is never called with null.
            if (pushMsg != null) {
                receiveMsg(context, pushMsg);
            }
        }
    }

    public abstract void receiveMsg(Context context, DevAlarmInfo devAlarmInfo);
}
