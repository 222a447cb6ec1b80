/*
 * Holds one span on the time scale, its EventType, a raw alarm number and an optional payload. The
 * start can be changed after construction; the end cannot.
 */
package cn.melveno.smarthouse.view.timescale.entity;

/**
 * 类描述：时间尺上的一段录像/事件，时间单位为秒
 */
public class CameraEvent {
    private long startTime;
    private long endTime;
    /**
     * Normal until set. Normal's color is -1, so such spans take the list's default color.
     */
    private EventType eventType = EventType.Normal;
    /**
     * Raw alarm number the event type was mapped from.
     */
    protected int eventTypeNum;
    /**
     * Payload of the event, e.g. the CloudVideoInfo of a cloud recording.
     */
    private Object obj;

    /**
     * No ordering check is made, so the end is taken as given.
     */
    public CameraEvent(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public int getEventTypeNum() {
        return eventTypeNum;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
