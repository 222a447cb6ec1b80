/*
 * Its four constants None, Left, Among and Right carry no data, so only their names and
 * declaration order tell them apart.
 */
package cn.melveno.smarthouse.view.timescale.entity;

/**
 * 类描述：时间刻度尺刻度模式
 */

public enum IndicatorMode {
    None,
    Left,
    Among,
    Right
}
