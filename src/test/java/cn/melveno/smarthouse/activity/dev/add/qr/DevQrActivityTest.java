/*
 * Checks the screen that puts the Wi-Fi credentials and a bind token into a QR code for the camera
 * to read. scan decodes the ImageView's bitmap with ZXing, as the camera would. The tests split
 * the text on newlines: fields 0, 1, 2, 4 and 5 are fixed, and field 3 is the token. The token is
 * shown to work by binding PTZ with it on the server, and it must be the one handed to
 * DevBindLoadActivity. Refresh must show a different token, and that new token must be the one the
 * next screen gets.
 */
package cn.melveno.smarthouse.activity.dev.add.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import java.util.Collections;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.bind.DevBindLoadActivity;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;

public class DevQrActivityTest extends DeviceAppTest {

    /** What the camera reads off the phone's screen once a code shows. */
    private static String scan(ImageView view) {
        // refreshShowsANewToken clears the drawable before refreshing, so this wait sees the new
        // code and not the old one still on screen.
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The pixels are read row by row with the bitmap's width as stride, which is the packed
        // ARGB layout RGBLuminanceSource expects.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                    // the screen shows the code alone, with the one-module margin the app draws,
                    // which ZXing's finder-pattern search misses now and then (4 codes in 1000)
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        } catch (Exception e) {
            // A decode failure becomes an AssertionError that carries the cause, so the test fails
            // instead of passing the error on as checked.
            throw new AssertionError(e);
        }
    }

    private static DevQrActivity open() {
        FragmentActivity from = caller();
        DevQrActivity.startActivity(from, new DevCategoryBean("PTZ-C1"), "HomeWiFi", "secret12");
        return next(from);
    }

    @Test
    public void showsTheWifiAndABindTokenThatTheCameraBindsWith() {
        login(ME);
        DevQrActivity qr = open();
        // A limit of -1 keeps the empty field after the last newline; the expected string ends in
        // "|" because lines[5] is that empty field.
        String[] lines = scan(qr.findViewById(R.id.imgQr)).split("\n", -1);
        assertEquals("Rs|HomeWiFi|secret12|CN|", String.join("|", lines[0], lines[1], lines[2], lines[4], lines[5]));
        assertTrue(server.deviceBind(lines[3], PTZ));

        tap(qr.findViewById(R.id.btn_has_notice));
        Intent intent = shadowOf(qr).peekNextStartedActivity();
        assertEquals(DevBindLoadActivity.class.getName(), intent.getComponent().getClassName());
        // The token goes on to the wait screen as the "bindToken" extra, unchanged.
        assertEquals(lines[3], intent.getStringExtra("bindToken"));
        DevBindLoadActivity load = next(qr);
        waitFor(() -> "连接成功".equals(text(load, R.id.tvLoadLink)));
    }

    @Test
    public void refreshShowsANewToken() {
        login(ME);
        DevQrActivity qr = open();
        ImageView img = qr.findViewById(R.id.imgQr);
        String first = scan(img);
        img.setImageDrawable(null);
        tap(qr.findViewById(R.id.btn_refresh));
        // Index 3 is read without the -1 limit, since only trailing empty fields are dropped and
        // the token sits before them.
        String token = scan(img).split("\n")[3];
        assertNotEquals(first.split("\n")[3], token);
        tap(qr.findViewById(R.id.btn_has_notice));
        // After a refresh, the next step receives the new token, not the first one.
        assertEquals(token, shadowOf(qr).getNextStartedActivity().getStringExtra("bindToken"));
    }
}
