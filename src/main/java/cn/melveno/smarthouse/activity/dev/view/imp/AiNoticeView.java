/*
 * Wraps AiInfo, a plain holder for one detection box with public fields and no methods or checks.
 */
package cn.melveno.smarthouse.activity.dev.view.imp;

/**
 * AI侦测提示
 */
public class AiNoticeView {

    /**
     * One detection box: the video size and the box corners (x, y) to (x1, y1) in video pixels.
     */
    public static class AiInfo {
        public int width;
        public int height;
        public int x;
        public int y;
        public int x1;
        public int y1;
    }
}
