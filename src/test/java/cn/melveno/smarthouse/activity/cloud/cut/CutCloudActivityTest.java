package cn.melveno.smarthouse.activity.cloud.cut;

import static org.junit.Assert.assertEquals;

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
        MyLiveRecordActivity records = records(main, PTZ);
        view(records, R.id.ll_cloud_cut).performClick();
        CutCloudActivity cut = opened(records);
        assertEquals("15s", text(view(cut, R.id.tvLong), R.id.tvLong));
        view(cut, R.id.tv_keep).performClick();
        waitFor(() -> "保存到相册".equals(toast()));
        File[] files = album(PTZ);
        assertEquals(1, files.length);
        assertEquals(at + ".mp4", files[0].getName());
        assertEquals(files[0].length(), inMediaStore(files[0]).length());
    }
}
