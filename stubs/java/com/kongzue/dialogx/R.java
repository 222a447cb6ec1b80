// Stand-in for DialogX's resource class: the one library colour the app reads, white60 (a dimmed
// white), is served by the app's own light grey colour resource.
package com.kongzue.dialogx;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int white60 = cn.melveno.smarthouse.R.color.color_gray_AA;

        private color() {
        }
    }
}
