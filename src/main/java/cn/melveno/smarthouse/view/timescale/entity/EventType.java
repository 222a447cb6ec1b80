/*
 * Each constant carries an ARGB color int for its spans on the time scale, and getColor returns it
 * unchanged.
 */
package cn.melveno.smarthouse.view.timescale.entity;

/**
 * 类描述：事件类型及其在时间尺上的颜色，-1表示使用列表默认颜色
 */
public enum EventType {
    Normal(-1),
    UNKNOWN(-1),
    Sound(0xFF2196F3),
    CALLING(0xFF4CAF50),
    Cry(0xFFE91E63),
    Human(0xFFF44336),
    Temp(0xFF9C27B0),
    Motion(0xFFFF9800);

    private final int color;

    EventType(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
