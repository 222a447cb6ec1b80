/*
 * Tests the app's MQTT side. In one case another account shares a device with the logged-in user
 * through the platform API. The server then publishes a device_share note on "topic-notification"
 * for that user's app, and the app must show a dialog and list the device. In the other case the
 * broker refuses the first connection, and the app must still end up subscribed.
 */
package cn.melveno.smarthouse.model.socket;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import cn.melveno.smarthouse.activity.msg.MsgTest;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.bean.User;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandInServer;

public class MQTTManagersTest extends MsgTest {
    private static final String FRIEND = "13900000002";

    /** The owner's phone shares the device with a user, as its share screen asks the platform. */
    private static String share(User owner, String devId, String userName) throws Exception {
        // The owner's access token authorises the request, and UserName is the account the device
        // is shared with.
        String body = "{\"MessageType\":\"BindSmartDeviceRequest\",\"Body\":{\"AccessToken\":\"" + owner.getAccessToken()
                + "\",\"UserName\":\"" + userName + "\",\"DeviceId\":\"" + devId + "\"}}";
        // Any POST to the root path of a host the dispatcher does not otherwise route goes to its
        // MessageType platform handler.
        Request post = new Request.Builder().url("https://api.example").post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response r = new OkHttpClient().newCall(post).execute()) {
            return r.body().string();
        }
    }

    @Test
    public void aDeviceSharedWithMeIsAnnouncedAndListed() throws Exception {
        User owner = login(PHONE);
        bind(PTZ);
        login(FRIEND);
        openMain();
        // The note is published only once, so the share waits until the app is listening under its
        // app id.
        waitFor(() -> StandInServer.listening(Constant.appID));
        share(owner, PTZ, FRIEND);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog note = ShadowDialog.getLatestDialog();
        // The dialog's text must open with the owner's account on its own line, followed by the
        // line saying a device was shared.
        assertTrue(texts(note.getWindow().getDecorView()).startsWith(PHONE + "\n给你分享了设备\n"));
        waitFor(() -> FList.getInstance().getDeviceInfoById(PTZ) != null);
    }

    /** A first connect the broker turns away, as one out of reach at the start does, is made again. */
    @Test
    public void aFirstConnectTurnedAwayIsMadeAgain() {
        login(PHONE);
        // Only the first connection attempt is refused, so being subscribed afterwards proves a
        // second attempt was made.
        StandInServer.refuseMqtt(1);
        openMain();
        waitFor(() -> StandInServer.listening(Constant.appID));
    }
}
