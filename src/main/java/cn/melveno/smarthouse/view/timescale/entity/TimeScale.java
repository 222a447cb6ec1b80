/*
 * Four zoom levels of the time ruler, each fixing a long span, the number of short ticks that
 * divide it, the smallest move step and a multiple. The short tick span is derived once in the
 * constructor. getNextTimeScaleByOrder steps one level up or down and stays put at either end.
 */
package cn.melveno.smarthouse.view.timescale.entity;

/**
 * 类描述：时间刻度尺刻度显示模式
 */

public enum TimeScale {
    OneMinute(60, 6, 1, 1),
    SixMinute(360, 6, 1, 2),
    OneHour(3600, 6, 1, 4),
    TwoHour(7200, 6, 1, 8);

    private int longTimeDuration;// 总时长
    private int intervalNum;// 总时长内的间隔数
    private int shortScaleDuration;// 小的刻度线对应的时间，longTimeDuration/intervalNum
    private int minMoveScaleDuration;// 平滑移动最小时间单元
    private int multiple;// 刻度单位缩放值

    public static final int DES = 0;//降序
    public static final int ASC = 1;//升序

    TimeScale(int longTimeDuration, int intervalNum, int minMoveScaleDuration, int multiple) {
        this.longTimeDuration = longTimeDuration;
        this.intervalNum = intervalNum;
        // Integer division; each constant's span divides exactly by 6, e.g. OneHour gives 3600 / 6
        // = 600.
        this.shortScaleDuration = longTimeDuration / intervalNum;
        this.minMoveScaleDuration = minMoveScaleDuration;
        this.multiple = multiple;
    }

    public int getMultiple() {
        return multiple;
    }

    public int getLongTimeDuration() {
        return longTimeDuration;
    }

    public int getIntervalNum() {
        return intervalNum;
    }

    public int getShortScaleDuration() {
        return shortScaleDuration;
    }

    public int getMinMoveScaleDuration() {
        return minMoveScaleDuration;
    }

    public int getMinMoveScaleIntervalNum() {
        // Number of minimum move steps in one short tick; since every step is 1, this equals the
        // short tick span, e.g. 60 for SixMinute.
        return shortScaleDuration / minMoveScaleDuration;
    }


    /**
     * 按降序或升序返回相邻的刻度模式
     */
    public static TimeScale getNextTimeScaleByOrder(TimeScale t1, int order) {
        // Any order other than DES or ASC returns t1 unchanged; OneMinute descending stays
        // OneMinute, and TwoHour ascending stays TwoHour.
        if (order == DES) {
            switch (t1) {
                case TwoHour:
                    return OneHour;
                case OneHour:
                    return SixMinute;
                case SixMinute:
                case OneMinute:
                    return OneMinute;
                default:
                    return t1;
            }
        } else if (order == ASC) {
            switch (t1) {
                case OneMinute:
                    return SixMinute;
                case SixMinute:
                    return OneHour;
                case OneHour:
                case TwoHour:
                    return TwoHour;
                default:
                    return t1;
            }
        }
        return t1;
    }
}
