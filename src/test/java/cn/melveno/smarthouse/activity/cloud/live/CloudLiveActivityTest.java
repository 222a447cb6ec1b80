package cn.melveno.smarthouse.activity.cloud.live;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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
        buyCloud(main, PTZ);
        StandInCamera.of(PTZ).alarm(1, System.currentTimeMillis() / 1000 - 120);
        CloudLiveActivity.startActivity(main, PTZ);
        CloudLiveActivity cloud = opened(main);
        TextView total = view(cloud, R.id.tv_total);
        waitFor(() -> "共1个录像".contentEquals(total.getText()));

        RecyclerView list = view(cloud, R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        pause(700);
        list.getChildAt(0).performClick();
        waitFor(() -> shows(view(cloud, R.id.fl_content)));
        view(cloud, R.id.ll_take_photo).performClick();
        assertEquals("图片保存到相册", toast());
    }
}
