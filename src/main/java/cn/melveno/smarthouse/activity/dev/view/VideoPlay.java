/*
 * Wraps a native media player for a device stream: raw frames arrive in onVideoStream, are
 * filtered by the little-endian header, and are fed to the player or, when the player can't
 * record, to H265RecordUtil. Decoded output comes back through decCallBack, which routes YUV
 * frames to the GL renderer, audio to a lazily built GAudioTrack, and playback events to subclass
 * hooks. Flags such as isStartVideo, isPause and mStartPutFrameFlag are shared across these paths
 * and gate each step. startVideo must run before frames are queued, and release leaves the player
 * null, so no other player call may follow it.
 */
package cn.melveno.smarthouse.activity.dev.view;

import android.text.TextUtils;

import cn.melveno.smarthouse.activity.dev.view.imp.AiNoticeView;
import cn.melveno.smarthouse.activity.dev.view.imp.Packet;
import cn.melveno.smarthouse.utils.H265RecordUtil;
import cn.melveno.smarthouse.utils.media.player.GAudioTrack;

import com.obravia.avplayer.GosMediaPlayer;
import com.obravia.avplayer.contact.BufferCacheType;
import com.obravia.avplayer.contact.DecType;
import com.obravia.avplayer.contact.RecEventType;
import com.obravia.avplayer.jni.AvPlayerCodec;
import com.obravia.avplayer.surface.GlRenderer;
import com.obravia.platform.device.domain.AvFrame;
import com.obravia.platform.device.inter.IVideoPlay;
import com.icare.echo.EchoUtil;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 视频播放封装类
 */

public abstract class VideoPlay implements IVideoPlay, AvPlayerCodec.OnDecCallBack, AvPlayerCodec.OnRecCallBack {
    private static int TYPE_NONE = 0;
    private static int TYPE_H265 = 1;
    private static int TYPE_H264 = 2;
    private boolean isStartAudio = false;
    public boolean isStartVideo = false;
    public boolean isSupportRecord = true;//是否由播放器录制，否则使用H265RecordUtil录制
    private boolean isPause;
    private GosMediaPlayer mMediaPlayer;
    private GlRenderer mGlRenderer;
    private boolean isStreamComing = false;
    private boolean isStartRecord = false;//点击了视频录制按钮
    private int videoQuality = -1;
    /**
     * Holds the codec family of the last accepted video frame, so a later frame of the other
     * family can trigger a player rebuild.
     */
    private int curVideoType = TYPE_NONE;

    //起始stream播放类型
    protected GAudioTrack.StreamType streamType = GAudioTrack.StreamType.LiveStream;
    private boolean mStartPutFrameFlag = true;//是否进行putframe

    /**
     * Set when playback-finish is decoded and cleared by startVideo; while set, later REC_LOADING
     * events are dropped.
     */
    private boolean mTFBackPlayFinishFlag = false;//是否已经回放完毕
    private long mTfRecStreamStartTime = -1;

    FileOutputStream f, videoFos, audioFos;
    List<AiNoticeView.AiInfo> aiInfos = new ArrayList<>();
    DecType decType;

    public void setRenderer(GlRenderer mGlRenderer) {
        this.mGlRenderer = mGlRenderer;
    }

    public void setStreamType(GAudioTrack.StreamType streamType) {
        this.streamType = streamType;
    }

    /**
     * Reads the codec-selector int at offset 4 and, for value 101, parses face boxes from fixed
     * offsets; the same list is cleared and reused on every call, so callers must copy it if they
     * keep it.
     */
    public List<AiNoticeView.AiInfo> analysisDataHeaderAI(AvFrame avFrame) {
        if (avFrame.data == null || avFrame.data.length < 8) {
            aiInfos.clear();
            return aiInfos;
        }
        int code = Packet.byteArrayToInt_Little(avFrame.data, 4);
        aiInfos.clear();
        switch (code) {
            case 101:
                // Needs at least 116 bytes, the end of the face-count field at offset 112, before
                // any box is read.
                if (avFrame.data.length < 116) {
                    break;
                }
                byte[] timeByte = Arrays.copyOfRange(avFrame.data, 0, 32);// 时间戳
                int totalChannelNum = Packet.byteArrayToInt_Big(avFrame.data, 32);// 总通道数
                int aiChannel = Packet.byteArrayToInt_Big(avFrame.data, 36);// 通道
                int video_width = Packet.byteArrayToInt_Big(avFrame.data, 40);// 视频宽
                int video_height = Packet.byteArrayToInt_Big(avFrame.data, 44);// 视频高
                int faceNum = Packet.byteArrayToInt_Big(avFrame.data, 112);
                // Each face takes a 144-byte stride (16 bytes of box plus 128 more), so for i = 1,
                // x is read at 116 + 16 + 128 = 260, and the guard needs 116 + 144 + 16 = 276
                // bytes.
                for (int i = 0; i < faceNum && 116 + i * 144 + 16 <= avFrame.data.length; i++) {
                    AiNoticeView.AiInfo aiInfo = new AiNoticeView.AiInfo();
                    int x = Packet.byteArrayToInt_Big(avFrame.data, 116 + (i * 4 + 0) * 4 + i * 128);
                    int y = Packet.byteArrayToInt_Big(avFrame.data, 116 + (i * 4 + 1) * 4 + i * 128);
                    int x1 = Packet.byteArrayToInt_Big(avFrame.data, 116 + (i * 4 + 2) * 4 + i * 128);
                    int y1 = Packet.byteArrayToInt_Big(avFrame.data, 116 + (i * 4 + 3) * 4 + i * 128);
                    aiInfo.width = video_width;
                    aiInfo.height = video_height;
                    aiInfo.x = x;
                    aiInfo.y = y;
                    aiInfo.x1 = x1;
                    aiInfo.y1 = y1;
                    aiInfos.add(aiInfo);
                }
                break;
        }

        return aiInfos;
    }

    public void resetPlayTag() {
        isStreamComing = false;
    }

    /**
     * Runs only once until stopVideo or clearBuffer resets isStartVideo; it also re-enables frame
     * feeding and clears the playback-finish flag for the new session.
     */
    public synchronized void startVideo() {
        if (!isStartVideo) {
            int port = mMediaPlayer.getPort();
            if (! EchoUtil.isFullDuplex) {
                mMediaPlayer.setVolume(true, EchoUtil.getVolumeLevel());
            }
            mMediaPlayer.setDecodeType(DecType.YUV420);
            mMediaPlayer.setBufferSize(BufferCacheType.StreamCache, 100, 50 * 4096);
            mMediaPlayer.start(100);
            isStartVideo = true;
            //init start put frame scene
            mStartPutFrameFlag = true;
            mTFBackPlayFinishFlag = false;
        }
    }

    public void setStartPutFrameFlag(boolean flag) {
        mStartPutFrameFlag = flag;
    }


    /**
     * 通用setFilePath方法
     */
    public void setFilePath(String fileName, int filePathType) {
        if (mMediaPlayer != null) {
            switch (filePathType) {
                case 0:
                case 1:
                    mMediaPlayer.setFilePath(filePathType, fileName, 100);
                    break;
                case 2:
                    if (!TextUtils.isEmpty(fileName)) {
//                设置tf录音文件播放
                        mStartPutFrameFlag = false;
                        clearBuffer();
                    } else {
                        clearBuffer();
                        mStartPutFrameFlag = true;
                    }
                    // Type 2 always passes an empty name to the player, whatever fileName held.
                    mMediaPlayer.setFilePath(filePathType, "", 100);
                    break;
            }
        }
    }

    /**
     * Restarts the player to drop queued data; isStartVideo is false during the restart so decode
     * callbacks skip rendering meanwhile.
     */
    public synchronized void clearBuffer() {
        if (mMediaPlayer != null) {
            isStartVideo = false;
            mMediaPlayer.stop();
            mMediaPlayer.setBufferSize(BufferCacheType.StreamCache, 200, 50 * 4096);
            mMediaPlayer.start(100);
            isStartVideo = true;
        }
    }

    public void resume() {
        isPause = false;
    }

    public boolean isResume() {
        return !isPause;
    }

    public void pause() {
        isPause = true;
    }

    private boolean isAudioPause = false;

    public void resumeAudio() {
        isAudioPause = false;
    }

    public void pauseAudio() {
        isAudioPause = true;
    }

    /**
     * Recording and audio are stopped only if video was running, but the player is stopped and its
     * port released on every call.
     */
    public synchronized void stopVideo() {
        if (isStartVideo) {
            isStartVideo = false;
            if (isStartRecord) {
                stopRecord();
            }
            if (isStartAudio) {
                stopAudio();
            }
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.releasePort();
        }
    }

    /**
     * Playing is deferred if the track hasn't been created yet; initAudioTrack starts it later
     * when isStartAudio is already set.
     */
    public void startAudio() {
        if (!isStartAudio) {
            if (mAudioTrack != null) {
                mAudioTrack.play();
            }
            isStartAudio = true;
        }
    }

    public void stopAudio() {
        if (isStartAudio) {
            isStartAudio = false;
            if (mAudioTrack != null) {
                mAudioTrack.pause();
            }
        }
    }

    /**
     * When the player records, it gets the path; otherwise the fallback recorder starts and
     * isGetIFrameRecord is cleared so onVideoStream waits for a key frame before writing.
     */
    public void startRecord(String filePath) {
        if (!isStartRecord) {
            if (isSupportRecord) {
                mMediaPlayer.startRecord(filePath, 101);
            } else {
                isGetIFrameRecord = false;
                H265RecordUtil.startRecord(filePath);
            }
            isStartRecord = true;
        }
    }

    public void stopRecord() {
        if (isStartRecord) {
            if (isSupportRecord) {
                mMediaPlayer.stopRecord();
            } else {
                H265RecordUtil.stopRecord();
            }
            isStartRecord = false;
        }
    }

    public boolean capture(String filePath) {
        return mMediaPlayer.capture(filePath);
    }

    private int productType;
    private boolean isInitAudioParams;

    /**
     * Registers this object for decode and record callbacks; audio parameters are set up from the
     * first matching frame.
     */
    public VideoPlay(int productType) {
        mMediaPlayer = new GosMediaPlayer();
        mMediaPlayer.setOnDecCallBack(this);
        mMediaPlayer.setOnRecCallBack(this);
        this.productType = productType;
        isInitAudioParams = false;
    }

    private GAudioTrack mAudioTrack;


    /**
     * Unhooks both callbacks before dropping the player so no callback reaches a released object.
     */
    public synchronized void release() {
        isStartVideo = false;
        if (mAudioTrack != null) {
            mAudioTrack.stop();
            mAudioTrack.release();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.releasePort();
            mMediaPlayer.setOnDecCallBack(null);
            mMediaPlayer.setOnRecCallBack(null);
            mMediaPlayer = null;
        }
        mGlRenderer = null;
    }

    public abstract void onViewPlay();

    public abstract void onVideoQualityChanged(int type);

    @Override
    public void decCallBack(DecType dectype, byte[] data, int size, int i1, int i2, int i3, int i4, int i5, int i6,
                            String sdate) {
        // Remembers the latest non-audio decode type; audio output never overwrites it.
        if (dectype != decType && dectype != DecType.AUDIO) {
            decType = dectype;
        }
        if (DecType.AUDIO == dectype) {//音频
            if (isStartAudio && !isPause && !isAudioPause) {
                if (mAudioTrack != null) {
                    mAudioTrack.write(data, data.length);
                }
            }
        } else if (DecType.YUV420 == dectype) {//帧数据
            // The first YUV frame after resetPlayTag fires onViewPlay once.
            if (!isStreamComing && isStartVideo) {
                isStreamComing = true;
                onViewPlay();
            }
            // The renderer gets the frame wrapped without copying, with i1 and i2 as width and
            // height, which also feed the quality check.
            if (isStartVideo && !isPause && mGlRenderer != null) {
                ByteBuffer buf = ByteBuffer.wrap(data);
                mGlRenderer.update(buf, i1, i2);
                checkVideoQualityChanged(i1, i2);
            }
        } else if (DecType.TF_CACHE_BUF_IDLE == dectype || DecType.REC_LOADING == dectype
                || DecType.REC_LOAD_SUCCESS == dectype) {
            if (DecType.REC_LOADING == dectype && mTFBackPlayFinishFlag) {
                return;
            }
            onTFCallbackEvent(dectype, null, null);
        } else if (DecType.TF_CAPTURE_FINISH == dectype || DecType.TF_RECORD_FINISH == dectype
                || DecType.TF_PLAYBACK_FINISH == dectype) {
            if (DecType.TF_PLAYBACK_FINISH == dectype) {
                mTFBackPlayFinishFlag = true;
            }
            onTFCallbackEvent(dectype, null, null);
        }
        if (DecType.VIDEO_CUT_YUV == dectype) {
            // The crop event packs date, width and height as "sdate|i1|i2" for the subclass to
            // split.
            onTFCallbackEvent(dectype, data, sdate + "|" + i1 + "|" + i2);
        }
    }

    public abstract void onTFCallbackEvent(DecType dectype, byte[] data, String sdate);

    /**
     * Fires onVideoQualityChanged only when the height crosses 720 or on the first frame: heights
     * 1080, 1080, 480 give callbacks 0, none, 1.
     */
    private void checkVideoQualityChanged(int width, int height) {
        if (height >= VIDEO_HD && (videoQuality < 0 || videoQuality == 1)) {//高清回调
            videoQuality = 0;
            onVideoQualityChanged(videoQuality);
        } else if (height < VIDEO_HD && (videoQuality < 0 || videoQuality == 0)) {
            videoQuality = 1;
            onVideoQualityChanged(videoQuality);
        }
    }

    private final int VIDEO_HD = 720;
    private final int VIDEO_SD = 480;

    public abstract void initAudioParams(int channels, int samplesRate, int bits);

    public abstract void onRecordCallback(RecEventType type, long c, long s);

    @Override
    public void recCallBack(RecEventType type, long c, long s) {
        if (isStartVideo) {
            onRecordCallback(type, c, s);
        }
    }

    /**
     * Builds the track once: product types 2 and 3 or selector 0x34 get 8000 Hz, 0x36 gets 16000
     * Hz, anything else the GAudioTrack defaults.
     */
    private void initAudioTrack(int nCodeType) {
        if (mAudioTrack == null) {
            if (productType == 2 || productType == 3 || nCodeType == 0x34) {
                mAudioTrack = new GAudioTrack(streamType, 8000, 0x04, 0x02);
            } else if (nCodeType == 0x36) {
                //16K
                mAudioTrack = new GAudioTrack(streamType,16000, 0x04, 0x03);
            } else {
                mAudioTrack = new GAudioTrack(streamType);
            }
            if (isStartAudio && !isPause && !isAudioPause) {
                mAudioTrack.play();
            }
        }
    }

    @Override
    public synchronized void onVideoStream(String devId, AvFrame avFrame) {
        // The int at offset 8 selects the codec; only values 1 to 0x10 are treated as video and
        // update the codec and width tracking.
        nCodeType = Packet.byteArrayToInt_Little(avFrame.data, 8);
        if (nCodeType < 0x11 && nCodeType > 0) {
            // Reads the 16-bit value at offset 20 as the frame width.
            tWidth = Packet.byteArrayToShort_Little(avFrame.data, 20);
            // 编码类型或宽度变化时重建播放器
            if ((nCodeType == 0x0d && curVideoType == TYPE_H264) || (nCodeType != 0x0d && curVideoType == TYPE_H265)
                    || (width != -1 && width != tWidth)) {
                try {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.releasePort();
                    }
                    int port = mMediaPlayer.getPort();
                    if (! EchoUtil.isFullDuplex) {
                        mMediaPlayer.setVolume(true, EchoUtil.getVolumeLevel());
                    }
                    mMediaPlayer.setDecodeType(DecType.YUV420);
                    mMediaPlayer.setBufferSize(BufferCacheType.StreamCache, 100, 50 * 4096);
                    mMediaPlayer.start(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            curVideoType = nCodeType == 0x0d ? TYPE_H265 : TYPE_H264;
            width = tWidth;
        }
        // Frames with an unlisted type code are dropped in live mode, before audio setup or
        // queueing.
        if (!isFrameMatchStreamType(avFrame.data)) {
            return;
        }

        // Audio setup runs until it succeeds once; type 50 uses the offset-8 value directly as the
        // codec selector.
        if (!isInitAudioParams) {
            int dataType = Packet.byteArrayToInt_Little(avFrame.data, 4);
            int channels = Packet.byteArrayToInt_Little(avFrame.data, 8);
            int samplesRate = Packet.byteArrayToInt_Little(avFrame.data, 12);
            int bits = -1;
            if (dataType == 50) {
                initAudioTrack(channels);
                initAudioParams(dataType, channels, samplesRate);
                isInitAudioParams = true;
            } else {
                // Offset-8 values 11, 12 and 13 map to selectors 51, 52 and 52; since 52 equals
                // 0x34, 12 and 13 build an 8000 Hz track.
                if (channels == 11) {
                    bits = 51;
                } else if (channels == 12) {
                    bits = 52;
                } else if (channels == 13) {
                    bits = 52;
                }
                // Other values leave bits at -1, so setup is retried on the next frame.
                if (bits > -1) {
                    initAudioTrack(bits);
                    initAudioParams(dataType, bits, samplesRate);
                    isInitAudioParams = true;
                }
            }
        }
        if (isStartVideo && avFrame != null) {
            int length = avFrame.data.length;
            // The frame is copied so the player and recorder get their own buffer; an empty frame
            // returns after the allocation.
            byte[] dataTemp = new byte[length];
            if (length == 0) {
                return;
            }
            System.arraycopy(avFrame.data, 0, dataTemp, 0, avFrame.data.length);
            boolean isTfRecStream = checkTfRecFrame(dataTemp);
            // TF replay frames (code 12) are queued even while live feeding is off; code 13 turns
            // feeding back on inside checkTfRecFrame.
            if (mStartPutFrameFlag || isTfRecStream) {
                long putframe = mMediaPlayer.putFrame(dataTemp, length, 1);
                if (isStartRecord && !isSupportRecord) {
                    // The fallback recorder skips frames until a type 1, 4 or 8 frame arrives, so
                    // the file starts on a key frame.
                    if (!isGetIFrameRecord) {
                        int frameType = Packet.byteArrayToInt_Little(dataTemp, 4);
                        if (frameType == 1 || frameType == 4 || frameType == 8) {
                            isGetIFrameRecord = true;
                        } else {
                            return;
                        }
                    }
                    H265RecordUtil.putFrame(dataTemp, length);
                    // Each written frame reports a record-time event with 10 as its first value.
                    recCallBack(RecEventType.AVRecRetTime, 10, 0);
                }
                // A putFrame result of -20 is reported as a full TF cache to the subclass.
                if (putframe == -20) {
                    onTFCallbackEvent(DecType.TF_CACHE_BUF_FULL, null, null);
                }
            }
        }


    }

    /**
     * Reads header fields and keeps frame number and timestamp in the video fields for codec 0x0d
     * and in the audio fields for others.
     */
    private void analysisDataHeader(byte[] dataTemp) {
        int frmno = Packet.byteArrayToInt_Little(dataTemp, 0); //FrameNo
        int code = Packet.byteArrayToInt_Little(dataTemp, 4); //数据类型
        int nCodeType = Packet.byteArrayToInt_Little(dataTemp, 8); //编码类型
        int type = Packet.byteArrayToInt_Little(dataTemp, 12);
        int tmsp = Packet.byteArrayToInt_Little(dataTemp, 16);//TimeStamp
        int height1 = Packet.byteArrayToShort_Little(dataTemp, 20);
        int width = Packet.byteArrayToShort_Little(dataTemp, 22);
        int dateline = Packet.byteArrayToInt_Little(dataTemp, 24);
        int reserved = Packet.byteArrayToInt_Little(dataTemp, 28);
        short height = Packet.byteArrayToShort_Little(dataTemp, 20);
        short height2 = Packet.byteArrayToShort_Little(dataTemp, 22);
        int width2 = Packet.byteArrayToInt_Little(dataTemp, 24);
        if (nCodeType == 0x0d) {
            vFrmno = frmno;
            vTimeStamp = tmsp;
        } else {
            aFrmno = frmno;
            aTimeStamp = tmsp;
        }
    }

    /**
     * Set by the first key frame after startRecord; until then the fallback recorder gets no data.
     */
    boolean isGetIFrameRecord = false;

    /**
     * In live mode only listed type codes pass; any other stream type accepts every frame.
     */
    private boolean isFrameMatchStreamType(byte[] dataTemp) {
        int code = Packet.byteArrayToInt_Little(dataTemp, 4); //数据类型
        return code == 11 || code == 12 || code == 13
                || streamType != GAudioTrack.StreamType.LiveStream || code == 1
                || code == 2 || code == 3 || code == 50
                || code == 100 || code == 101;
    }

    /**
     * Code 12 marks a frame that is queued regardless of the feed flag, and code 13 restores the
     * flag as a side effect, so call order matters in onVideoStream.
     */
    private boolean checkTfRecFrame(byte[] dataTemp) {

        int code = Packet.byteArrayToInt_Little(dataTemp, 4); //数据类型
        if (code == 12) {
            return true;
        } else if (code == 13) {
            mStartPutFrameFlag = true;
            return false;
        } else {
            return false;
        }
    }

    private int aFrmno;
    private int vFrmno;
    private int aTimeStamp;
    private int vTimeStamp;

    int nCodeType;
    int tWidth;
    /**
     * -1 means no video width seen yet, so the first frame can't count as a width change.
     */
    int width = -1;
}
