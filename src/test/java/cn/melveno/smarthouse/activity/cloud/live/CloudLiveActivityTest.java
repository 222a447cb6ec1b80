/*
 * Buys cloud storage for PTZ, makes the camera raise an alarm two minutes ago and opens the cloud
 * playback screen from the home activity. It waits for the total to report one recording and for
 * its row to appear, then taps the row and waits until the content frame is shown.
 */
package cn.melveno.smarthouse.activity.cloud.live;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import standin.shadows.StandInCamera;

/** An orphan (nothing starts it): started here as its own startActivity does. */
public class CloudLiveActivityTest extends LiveAppTest {

    @Test
    public void listsTheDaysCloudClipsAndPlaysOne() {
        MainActivity main = home(PTZ);
        buyCloud(PTZ);
        // The alarm time is in seconds, two minutes before now, so the clip falls inside the
        // listed day.
        StandInCamera.of(PTZ).alarm(1, System.currentTimeMillis() / 1000 - 120);
        CloudLiveActivity.startActivity(main, PTZ);
        CloudLiveActivity cloud = next(main);
        waitFor(() -> "共1个录像".equals(text(cloud, R.id.tv_total)));

        RecyclerView list = view(cloud, R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        pause(700);
        list.getChildAt(0).performClick();
        waitFor(() -> shows(view(cloud, R.id.fl_content)));
    }
}
