// Stand-in for JCore's privacy consent switch (a push service, not rebuilt): collects nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    /**
     * JCore records this consent, while here it is dropped.
     */
    public static void setAuth(Context context, boolean auth) {
    }
}
