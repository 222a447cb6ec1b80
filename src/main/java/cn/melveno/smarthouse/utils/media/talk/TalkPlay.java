/*
 * Declares the talk operations: intiParams for codec and rate, startTalk and stopTalk for each
 * session, and changeTalkTypeStopTalk and release for teardown.
 */
package cn.melveno.smarthouse.utils.media.talk;

/**
 * 对讲：采集麦克风声音发送到设备
 */
public abstract class TalkPlay {

    /**
     * @param talkType   codec id the device expects for talk data
     * @param sampleRate sample rate of the recorded PCM
     */
    public abstract void intiParams(int talkType, int sampleRate);

    public abstract void startTalk();

    public abstract void stopTalk();

    /**
     * Stops talk before the talk type changes.
     */
    public abstract void changeTalkTypeStopTalk();

    public abstract void release();
}
