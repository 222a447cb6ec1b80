/*
 * Checks the doorbell's receiver-pairing screen, opened from the hub. Tapping the receiver text
 * shows a tip dialog, the dialog's own button dismisses it, and the done button finishes the
 * screen.
 */
package cn.melveno.smarthouse.activity.dev.setting.pair;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevPairBinding;

public class DevPairActivityTest extends SettingsGroupTest {

    @Test
    public void doorbellShowsThePairingStepsAndTip() {
        Activity host = ownerWith(BELL);
        DevPairActivity p = entry(hub(host, BELL), h -> h.llSetReceiver);
        ActivityDevPairBinding b = binding(p);
        b.tvReceiver.performClick();
        Dialog tip = lastDialog();
        assertTrue(tip.isShowing());
        // item_know closes only the tip; the pairing screen stays open until btnDone is tapped.
        tip.findViewById(R.id.item_know).performClick();
        assertFalse(tip.isShowing());
        b.btnDone.performClick();
        assertTrue(p.isFinishing());
    }
}
