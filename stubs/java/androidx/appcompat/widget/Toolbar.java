/*
 * Stand-in for androidx.appcompat's Toolbar: the app uses it only as a bar that holds its own
 * child views (placed by their layout_gravity), so it is a FrameLayout.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The library's Toolbar extends ViewGroup; this one is FrameLayout.
 */
public class Toolbar extends FrameLayout {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
