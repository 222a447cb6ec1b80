/*
 * Opens the tabbed live screen for PTZ directly and waits for its live view to play. It then
 * switches to the playback tab by its label and waits for the type label that the no-cloud
 * playback test also expects.
 */
package cn.melveno.smarthouse.activity.dev.lives;

import android.widget.TextView;

import org.junit.Test;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;

/** An orphan (nothing starts it): started here as its own startActivity does. */
public class MyLiveActivityTest extends LiveAppTest {

    @Test
    public void liveTabPlaysAndPlaybackTabShowsTheCard() {
        MainActivity main = home(PTZ);
        MyLiveActivity.startActivity(main, PTZ);
        MyLiveActivity tabs = next(main);
        waitFor(() -> playing(view(tabs, R.id.simplePlayView)));

        tapText(tabs, "回放");
        TextView type = view(tabs, R.id.tv_select_type_text);
        waitFor(() -> "卡存回放".contentEquals(type.getText()));
    }
}
