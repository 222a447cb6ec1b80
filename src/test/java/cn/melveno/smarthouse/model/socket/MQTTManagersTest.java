package cn.melveno.smarthouse.model.socket;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import cn.melveno.smarthouse.activity.msg.MsgTest;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.bean.User;
import io.moquette.broker.Server;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.InterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MQTTManagersTest extends MsgTest {
    private static final String FRIEND = "13900000002";

    /** The owner's phone shares the device with a user, as its share screen asks the platform. */
    private static String share(User owner, String devId, String userName) throws Exception {
        String body = "{\"MessageType\":\"BindSmartDeviceRequest\",\"Body\":{\"AccessToken\":\"" + owner.getAccessToken()
                + "\",\"UserName\":\"" + userName + "\",\"DeviceId\":\"" + devId + "\"}}";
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
        AtomicBoolean subscribed = new AtomicBoolean();
        InterceptHandler watch = new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "msg-test";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage msg) {
                if ("topic-notification".equals(msg.getTopicFilter())) subscribed.set(true);
            }
        };
        Server broker = (Server) standIn("broker");
        broker.addInterceptHandler(watch);
        try {
            openMain();
            waitFor(subscribed::get);
        } finally {
            broker.removeInterceptHandler(watch);
        }
        share(owner, PTZ, FRIEND);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(texts(note.getWindow().getDecorView()).startsWith(PHONE + "\n给你分享了设备\n"));
        waitFor(() -> FList.getInstance().getDeviceInfoById(PTZ) != null);
    }
}
