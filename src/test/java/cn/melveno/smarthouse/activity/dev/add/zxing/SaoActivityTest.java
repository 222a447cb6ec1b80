/*
 * Tests the QR scanner for cameras that bind through their printed code. frame draws a code into a
 * white 480×480 picture, and the tests pass it straight to getCameraScan().analyzeFrame instead of
 * using a real camera feed. A free Q4G id leads to DevBindLoadActivity and leaves the camera
 * bound. A URL is passed over, and the user's own camera and another account's camera each raise
 * their own dialog while scanning goes on. Refusing the camera permission, and switching to typed
 * entry, are checked as well.
 */
package cn.melveno.smarthouse.activity.dev.add.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.king.zxing.util.CodeUtils;

import org.junit.Test;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.bind.DevBindLoadActivity;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;

public class SaoActivityTest extends DeviceAppTest {

    /** A camera frame with the code in its middle. */
    private static Bitmap frame(String text) {
        // The code is rendered at 200 pixels square.
        Bitmap code = CodeUtils.createQRCode(text, 200);
        Bitmap f = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        f.eraseColor(Color.WHITE);
        int[] px = new int[200 * 200];
        code.getPixels(px, 0, 200, 0, 0, 200, 200);
        // Offset 140 = (480 − 200) / 2 on both axes, which centres the code in the frame with a
        // white border all round.
        f.setPixels(px, 0, 200, 140, 140, 200, 200);
        return f;
    }

    private static SaoActivity open() {
        grant(Manifest.permission.CAMERA);
        FragmentActivity from = caller();
        SaoActivity.startActivity(from, new DevCategoryBean("Q21N"));
        return next(from);
    }

    @Test
    public void scanningTheCameraCodeBindsThatCamera() {
        login(ME);
        SaoActivity sao = open();
        // Feeding the frame directly takes the place of a camera preview; a good scan finishes the
        // scanner and starts the wait screen.
        sao.getCameraScan().analyzeFrame(frame(Q4G));
        waitFor(sao::isFinishing);
        DevBindLoadActivity load = next(sao);
        waitFor(() -> "连接成功".equals(((TextView) load.findViewById(R.id.tvLoadLink)).getText().toString()));
        assertTrue(server.isBound(Q4G));
    }

    @Test
    public void refusesOtherCodesAndBoundCamerasAndScansOn() {
        login(OTHER);
        bind(PTZ);
        login(ME);
        bind(W60);
        SaoActivity sao = open();
        // A URL that ends in a valid id raises no dialog, so the first dialog seen belongs to the
        // W60 frame after it.
        sao.getCameraScan().analyzeFrame(frame("https://example.com/" + Q4G));
        sao.getCameraScan().analyzeFrame(frame(W60));
        waitFor(() -> dialogTitle() != null);
        assertEquals("您已绑定了该设备", dialogTitle());
        // Closing the dialog lets scanning carry on, so the next frame is still read.
        tapInDialog(R.id.tvSure);
        sao.getCameraScan().analyzeFrame(frame(PTZ));
        waitFor(() -> dialogTitle() != null);
        // A camera bound to another account gets a different message from the user's own camera.
        assertEquals("该设备已经被绑定", dialogTitle());
        assertNull(nextStarted());
    }

    @Test
    public void theScannerOpensOnlyOnceTheCameraIsAllowed() {
        login(ME);
        FragmentActivity from = caller();
        SaoActivity.startActivity(from, new DevCategoryBean("Q21N"));
        tapInDialog(R.id.permission_sure);
        // The answer goes to the calling activity, because the permission is asked for before
        // SaoActivity is started.
        answer(from, false);
        assertEquals("权限不可用，请开启应用摄像头权限", toast());
        assertNull(nextStarted());

        SaoActivity.startActivity(from, new DevCategoryBean("Q21N"));
        tapInDialog(R.id.permission_sure);
        answer(from, true);
        // Once the permission is granted, the same call does start the scanner.
        assertEquals("SaoActivity", nextStarted());
    }

    @Test
    public void theIdCanBeTypedInstead() {
        login(ME);
        SaoActivity sao = open();
        tap(sao.findViewById(R.id.imgEdit));
        assertEquals("SaoCodeActivity", nextStarted());
        // Switching to typed entry closes the scanner rather than stacking on top of it.
        assertTrue(sao.isFinishing());
    }
}
