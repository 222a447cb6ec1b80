/*
 * Static helpers behind the playback screens. Cloud event pages and TF recording pages are merged
 * into lists the caller owns: an all list, a type-filtered list and, for TF, a timed list. sort
 * then orders and trims them, and getTimeCamera and getItemList find the event at a given time.
 * Other helpers read the 20-byte little-endian frame header, format seconds as a clock, grab the
 * frame at a MediaPlayer's position and upload the log folder to OSS off the main thread, with a
 * toast giving the result.
 */
package cn.melveno.smarthouse.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.activity.dev.view.imp.Packet;
import cn.melveno.smarthouse.adapter.msg.ItemType;
import cn.melveno.smarthouse.model.cloud.AlarmVideoEvent;
import cn.melveno.smarthouse.model.msg.DayTime;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;
import cn.melveno.smarthouse.view.timescale.entity.EventType;
import cn.melveno.smarthouse.view.timescale.entity.TimeScale;
import cn.melveno.smarthouse.view.timescale.util.EventTimeComputeTool;
import cn.melveno.smarthouse.view.timescale.view.ScaleView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.obravia.platform.device.domain.StRecordInfo;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Helpers of the playback screens: event lists of the time scale (times in seconds), frame
 * headers, the recording clock, video frames and the log upload.
 */
public class LiveDataUtils {

    /**
     * 日志上传的OSS bucket
     */
    private static final String LOG_BUCKET = "smarthouse-log";

    /**
     * 时间尺恢复默认2小时刻度
     */
    public static void initScaleView() {
        // The field is static, so the reset applies to every ScaleView drawn afterwards.
        ScaleView.timeScale = TimeScale.TwoHour;
    }

    /**
     * Merges one page of cloud events: the first page replaces both lists, later pages append.
     * Every event goes to all; those of the chosen type also go to filtered.
     */
    public static void setCamEvent(boolean isFirstPage, List<CameraEvent> all, List<CameraEvent> filtered,
                                   List<CameraEvent> page, ItemType itemType) {
        // Clearing on the first page keeps a refresh from duplicating earlier pages.
        if (isFirstPage) {
            all.clear();
            filtered.clear();
        }
        all.addAll(page);
        for (CameraEvent event : page) {
            if (isMatchType(event, itemType)) {
                filtered.add(event);
            }
        }
    }

    /**
     * Converts one page of TF recordings. alarmType 0 is a timed recording: it goes to all and
     * timeEvents. Any other value is an event recording of that alarm number and goes to
     * filtered. A recording that began before the day starts at the day's start.
     */
    public static void parser(List<StRecordInfo> infos, List<CameraEvent> all, List<CameraEvent> filtered,
                              DayTime day, List<CameraEvent> timeEvents) {
        for (StRecordInfo info : infos) {
            long startTime;
            long endTime;
            try {
                // The stamps arrive as strings; an unreadable pair is logged, and only that
                // recording is skipped.
                startTime = Long.parseLong(info.startTimeStamp);
                endTime = Long.parseLong(info.endTimeStamp);
            } catch (NumberFormatException e) {
                LogUtils.e("LiveDataUtils", "录像时间错误 " + info.startTimeStamp + "-" + info.endTimeStamp);
                continue;
            }
            // Only the start is clamped: if the day starts at 1000, a recording from 900 to 1200
            // becomes 1000 to 1200. A null day clamps nothing.
            if (day != null && startTime < day.getStartTime()) {
                startTime = day.getStartTime();
            }
            if (info.alarmType == 0) {
                CameraEvent event = new CameraEvent(startTime, endTime);
                all.add(event);
                // The same event object goes into both lists, so a change made through one shows
                // in the other.
                timeEvents.add(event);
            } else {
                // Event recordings stay out of all, unlike cloud events in setCamEvent.
                filtered.add(new AlarmVideoEvent(startTime, endTime, info.alarmType));
            }
        }
    }

    /**
     * 按开始时间升序
     */
    public static void sort(List<CameraEvent> list) {
        // Long.compare orders the full 64-bit starts without overflow; the sort is stable, so
        // events with equal starts keep their order.
        Collections.sort(list, (o1, o2) -> Long.compare(o1.getStartTime(), o2.getStartTime()));
    }

    /**
     * Sorts by start time and drops the event recordings that are not of the chosen type; timed
     * recordings (Normal) always stay.
     */
    public static void sort(List<CameraEvent> list, ItemType itemType) {
        Iterator<CameraEvent> iterator = list.iterator();
        while (iterator.hasNext()) {
            CameraEvent event = iterator.next();
            if (event.getEventType() != EventType.Normal && !isMatchType(event, itemType)) {
                // Removing through the iterator avoids a ConcurrentModificationException in the
                // loop.
                iterator.remove();
            }
        }
        sort(list);
    }

    /**
     * A null filter, or one without a type, takes every event. A type is an alarm number and
     * matches events of the same EventType (so "1" takes every motion event).
     */
    private static boolean isMatchType(CameraEvent event, ItemType itemType) {
        if (itemType == null || itemType.type == null) {
            return true;
        }
        try {
            // A throwaway event maps the alarm number to an EventType the same way parser's events
            // do, so both sides are compared alike.
            EventType type = new AlarmVideoEvent(0, 0, Integer.parseInt(itemType.type)).getEventType();
            return type == event.getEventType();
        } catch (NumberFormatException e) {
            // A type that is not a number filters nothing.
            return true;
        }
    }

    /**
     * 时间尺中线所在的录像，没有则为null
     */
    public static CameraEvent getTimeCamera(List<CameraEvent> list, long time) {
        return EventTimeComputeTool.findEvent(list, time);
    }

    /**
     * Index of the event that starts at the thumbnail's timestamp, or -1.
     */
    public static int getItemList(List<CameraEvent> list, int timestamp) {
        for (int i = 0; i < list.size(); i++) {
            // The int timestamp is widened to long; only an exact start match counts, and the
            // first one wins.
            if (list.get(i).getStartTime() == timestamp) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Frame header: frame number, data type, codec, frame type and timestamp, in that order.
     */
    public static int[] analysisDataHeader(byte[] frameData) {
        if (frameData == null || frameData.length < 20) {
            // A header too short for five 4-byte fields gives an empty array, so callers must
            // check its length before indexing.
            return new int[0];
        }
        return new int[]{
                byteArrayToInt_Little(frameData, 0),
                byteArrayToInt_Little(frameData, 4),
                byteArrayToInt_Little(frameData, 8),
                byteArrayToInt_Little(frameData, 12),
                byteArrayToInt_Little(frameData, 16)};
    }

    public static int byteArrayToInt_Little(byte[] b, int offset) {
        return Packet.byteArrayToInt_Little(b, offset);
    }

    /**
     * 录制时长，如 00:01:05
     */
    public static String getPlayTimeHour(int seconds) {
        // For 3905: 3905/3600 gives 1 hour, 305/60 gives 5 minutes and 3905%60 gives 5 seconds, so
        // the result is 01:05:05. Past 99 hours the hour field simply grows wider.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * The frame of a local video at the player's current position, or null.
     */
    public static Bitmap getVideoFrame(Context context, Uri uri, MediaPlayer mediaPlayer) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            // The player's position is in milliseconds, while getFrameAtTime takes microseconds;
            // the long multiply keeps large positions from overflowing int. OPTION_CLOSEST takes
            // the nearest frame, not only a key frame.
            return retriever.getFrameAtTime(mediaPlayer.getCurrentPosition() * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            LogUtils.e("LiveDataUtils", "获取视频帧失败 " + e);
            return null;
        } finally {
            try {
                // Release runs on every path, and its own failure is swallowed so the frame or
                // null is still returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Uploads every file of the log folder through MyApplication.clientOss, on a worker thread,
     * under "log/<user name>/<file name>".
     */
    public static void updateOssFile() {
        ThreadUtils.getIoPool().submit(() -> {
            // MyApplication leaves the log folder at LogUtils' default: "log" under the external
            // files directory, else under the internal one.
            File base = Utils.getApp().getExternalFilesDir(null);
            if (base == null) base = Utils.getApp().getFilesDir();
            // false lists only the folder's own files, not its subfolders.
            List<File> files = FileUtils.listFilesInDir(new File(base, "log").getAbsolutePath(), false);
            int done = 0;
            for (File file : files) {
                try {
                    String objectKey = "log/" + UserUtils.userName() + "/" + file.getName();
                    MyApplication.clientOss.putObject(new PutObjectRequest(LOG_BUCKET, objectKey, file.getAbsolutePath()));
                    done++;
                } catch (Exception e) {
                    // A failed file is logged, and the loop goes on with the rest.
                    LogUtils.e("LiveDataUtils", "日志上传失败 " + file.getName() + " " + e);
                }
            }
            // Success needs at least one file and all of them uploaded: 3 files with 2 uploaded,
            // or an empty folder, gives the failure toast.
            boolean success = done > 0 && done == files.size();
            // The toast is posted to the UI thread because this code runs on the IO pool.
            ThreadUtils.runOnUiThread(() -> Toasty.showCenter(success ? "日志上传成功" : "日志上传失败"));
        });
    }
}
