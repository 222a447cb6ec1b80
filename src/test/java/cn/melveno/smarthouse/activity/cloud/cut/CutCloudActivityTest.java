package cn.melveno.smarthouse.activity.cloud.cut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.io.File;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.lives.MyLiveRecordActivity;
import standin.shadows.StandInCamera;

public class CutCloudActivityTest extends LiveAppTest {

    @Test
    public void savesTheCloudClipAsMp4InTheAlbum() {
        MainActivity main = home(PTZ);
        buyCloud(main, PTZ);
        long at = System.currentTimeMillis() / 1000 - 120;
        StandInCamera.of(PTZ).alarm(1, at);
        MyLiveRecordActivity records = tapRow(main, PTZ, R.id.ll_dev_cloud);
        RecyclerView list = view(records, R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1 && view(records, R.id.loadBar).getVisibility() == View.GONE);

        view(records, R.id.ll_cloud_cut).performClick();
        CutCloudActivity cut = opened(records);
        assertEquals("15s", ((TextView) view(cut, R.id.tvLong)).getText().toString());
        view(cut, R.id.tv_keep).performClick();
        waitFor(() -> "保存到相册".equals(toast()));
        File[] files = album(PTZ);
        assertEquals(1, files.length);
        assertEquals(at + ".mp4", files[0].getName());
        assertTrue(files[0].length() > 0);
        assertEquals(files[0].length(), Downloads.saved.get(0).length());
    }
}
