/*
 * Raises one alarm on PTZ's card, starts the card playback screen directly, waits for its total
 * and its single row, then taps that row and waits for playback content to show.
 */
package cn.melveno.smarthouse.activity.tf.live;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import standin.shadows.StandInCamera;

/** An orphan (nothing starts it): started here as its own startActivity does. */
public class TFLiveActivityTest extends LiveAppTest {

    @Test
    public void listsTheCardsAlarmClipsAndPlaysOne() {
        MainActivity main = home(PTZ);
        StandInCamera.of(PTZ).alarm(2, System.currentTimeMillis() / 1000 - 120);
        TFLiveActivity.startActivity(main, PTZ);
        TFLiveActivity tf = next(main);
        waitFor(() -> "共1个录像".equals(text(tf, R.id.tv_total)));

        RecyclerView list = view(tf, R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        // The tap below is not retried, so 700 ms pass first, longer than the 600 ms after the
        // last tap in which the app drops taps.
        pause(700);
        list.getChildAt(0).performClick();
        waitFor(() -> shows(view(tf, R.id.fl_content)));
    }
}
