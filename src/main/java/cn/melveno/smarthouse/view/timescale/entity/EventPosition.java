/*
 * Immutable start and end x positions together with the event's type, so a drawer can pick the
 * span's color from EventType.
 */
package cn.melveno.smarthouse.view.timescale.entity;

/**
 * 类描述：事件在刻度块中的起止位置
 */
public class EventPosition {
    private final float startX;
    private final float endX;
    private final EventType eventType;

    public EventPosition(float startX, float endX, EventType eventType) {
        this.startX = startX;
        this.endX = endX;
        this.eventType = eventType;
    }

    public float getStartX() {
        return startX;
    }

    public float getEndX() {
        return endX;
    }

    public EventType getEventType() {
        return eventType;
    }
}
