// Stand-in for CountdownView: shows the time left as HH:MM:SS (days added in front when needed) and
// counts it down once a second until zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {

    private long endAt;
    private boolean running;
    private final Runnable tick = this::tick;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        // The library's own XML settings, such as which units to show and their suffixes, are not
        // read here, so the text is always hours, minutes and seconds, with days in front when
        // there are any.
        super(context, attrs);
        allShowZero();
    }

    public void start(long millis) {
        stop();
        if (millis <= 0) {
            allShowZero();
            return;
        }
        endAt = SystemClock.elapsedRealtime() + millis;
        running = true;
        tick();
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    public void allShowZero() {
        show(0);
    }

    private void tick() {
        if (!running) return;
        long left = endAt - SystemClock.elapsedRealtime();
        if (left <= 0) {
            running = false;
            allShowZero();
            return;
        }
        show(left);
        long next = left % 1000;
        postDelayed(tick, next == 0 ? 1000 : next);
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        long h = seconds % 86400 / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        String text = String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        setText(days > 0 ? days + ":" + text : text);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
