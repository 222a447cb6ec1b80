package cn.melveno.smarthouse.activity.dev.view.imp;

/**
 * SimplePlayView事件回调
 */
public interface OnSimpleViewListener {

    /**
     * 单击视频
     */
    void onSingleTapConfirmed();

    /**
     * 首帧画面显示
     */
    void onViewPlay();

    /**
     * 清晰度变化，0高清 1标清
     */
    void onQuality(int quality);

    /**
     * 对讲开启结果，status 1为开启对讲，result为设备返回码
     */
    void onTalkResult(int status, int result);
}
