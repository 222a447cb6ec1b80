package cn.melveno.smarthouse.view.timescale.interfaces;

import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;

/**
 * 当前日期指示变化监听
 */

public interface OnTimeIndicateListener {
    /**
     * 指示变化
     *
     * @param isTouching 是否正在触碰控件
     * @param isFling    时间选择条是否在滑动
     * @param navIndex   所在导航值
     * @param navTime    导航时间
     * @param startTime  选择的开始时间
     * @param endTime    选择的结束时间
     * @param startEvent 开始时间所处录像片段
     * @param endEvent   结束时间所处录像片段
     */
    void onTimeIndicate(boolean isTouching, boolean isFling, int navIndex,
                        long navTime, long startTime, long endTime,
                        CameraEvent startEvent, CameraEvent endEvent);
}
