/*
 * Tests the screen that waits for a camera to take a bind token. Each test logs a user in, gets a
 * token from HttpDevWrapper through qrToken, and opens DevBindLoadActivity through open. It then
 * drives the test server and the main looper's clock to check which screen, dialog or toast ends
 * the wait. The cases are a camera taking the token, a wait that runs out, a late answer after the
 * failure, a camera owned by another account, and a token the server does not know.
 */
package cn.melveno.smarthouse.activity.dev.add.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.result.ResultSuccessActivity;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;

public class DevBindLoadActivityTest extends DeviceAppTest {

    /** A bind token as the Wi-Fi QR carries it (for no device in particular). */
    private static String qrToken() {
        // The token arrives through a callback, so it is held in an AtomicReference that the wait
        // below can read whichever thread sets it.
        AtomicReference<String> token = new AtomicReference<>();
        HttpDevWrapper.getInstance().getBindTokenRequest(caller(), null, token::set);
        waitFor(() -> token.get() != null);
        return token.get();
    }

    private static DevBindLoadActivity open(String token) {
        FragmentActivity from = caller();
        // The activity under test is reached through startActivity's own intent rather than built
        // directly, so its extras are read exactly as the app passes them.
        DevBindLoadActivity.startActivity(from, new DevCategoryBean("PTZ-C1"), token);
        return next(from);
    }

    @Test
    public void whenTheCameraTakesTheTokenItGoesOnToNaming() {
        login(ME);
        String token = qrToken();
        DevBindLoadActivity load = open(token);
        // A first tick of the counter shows the wait has started, so the bind below happens while
        // queries are going out.
        waitFor(() -> text(load, R.id.tv_load).equals("1"));
        // The server must accept the camera presenting this token for PTZ; a refusal fails the
        // test here rather than as a timeout later.
        assertTrue(server.deviceBind(token, PTZ));
        waitFor(() -> text(load, R.id.tvLoadLink).equals("连接成功"));
        // Success must also set the shared Constant.needDevRefresh flag, which lives outside this
        // screen.
        assertEquals("needRefresh", Constant.needDevRefresh);
        waitFor(() -> shadowOf(load).peekNextStartedActivity() != null);
        Intent success = shadowOf(load).getNextStartedActivity();
        assertEquals(ResultSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The result screen is told which device was bound through the "devUid" extra.
        assertEquals(PTZ, success.getStringExtra("devUid"));
    }

    @Test
    public void withoutTheCameraItFailsAfter80Seconds() {
        login(ME);
        DevBindLoadActivity load = open(qrToken());
        waitFor(() -> text(load, R.id.tv_load).equals("1"));
        // 75 s of clock is short of the 80 s limit in the test's name, so no result screen may
        // have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
        assertNull(nextStarted());
        // Once the rest of the limit has run, the failure screen must follow.
        waitFor(() -> shadowOf(load).peekNextStartedActivity() != null);
        assertEquals("ErrorResultActivity", nextStarted());
    }

    /** Lets the bind query that is out come back while the clock stands still. */
    private static void answer(long ms) {
        try {
            // Sleeping passes real time, so a network answer can arrive and be posted, while the
            // main looper's clock does not move.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting it go on with an answer that may not
            // have come back.
            throw new AssertionError(e);
        }
        // Runs what the answer posted to the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A "no result yet" that comes back after the wait has failed starts no new query. */
    @Test
    public void theWaitAsksNoMoreOnceItHasFailed() {
        login(ME);
        String token = qrToken();
        DevBindLoadActivity load = open(token);
        // every 2 s a query goes out and its answer is back before the clock goes on
        while (Integer.parseInt(text(load, R.id.tv_load)) < 95) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            answer(100);
        }
        // the next query leaves before the counter ends, and its answer is slow to come back
        server.slowBindAnswers(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("ErrorResultActivity", nextStarted());
        // One second of real time is more than the 500 ms delay, so the late "no result yet" lands
        // now, after the failure.
        answer(1000);
        server.slowBindAnswers(0);
        // If the late answer had started a new query, that query would now see this bind and show
        // the connected text, which is what the last assertion rules out.
        assertTrue(server.deviceBind(token, PTZ));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        answer(100);
        assertNotEquals("连接成功", text(load, R.id.tvLoadLink));
    }

    @Test
    public void aCameraBoundToSomeoneElseSendsBackToTheCatalogue() {
        login(OTHER);
        // Another account owns PTZ first, so the bind below runs into an existing owner.
        bind(PTZ);
        login(ME);
        String token = qrToken();
        DevBindLoadActivity load = open(token);
        assertTrue(server.deviceBind(token, PTZ));
        waitFor(() -> dialogTitle() != null);
        // The dialog title names the owner's account in masked form.
        assertEquals("设备已被139****0002绑定", dialogTitle());
        tapInDialog(R.id.tvSure);
        // Confirming sends the user back to DevAddActivity and ends the wait screen.
        assertEquals("DevAddActivity", nextStarted());
        assertTrue(load.isFinishing());
    }

    @Test
    public void anUnknownOrExpiredTokenEndsTheWait() {
        login(ME);
        // This token was never issued by the server, so the wait ends at once with a toast asking
        // for a fresh QR code.
        DevBindLoadActivity load = open("0123456789abcdef");
        waitFor(load::isFinishing);
        assertEquals("二维码失效，请重新刷新绑定", toast());
    }
}
