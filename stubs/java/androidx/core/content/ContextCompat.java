/*
 * Stand-in for androidx.core's ContextCompat: on the Android versions served here the Context
 * call does the work itself.
 */
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
