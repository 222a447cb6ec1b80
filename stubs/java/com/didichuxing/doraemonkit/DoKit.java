// Stand-in for DoKit, the in-app debugging panel (not rebuilt): building it shows nothing.
package com.didichuxing.doraemonkit;

import android.app.Application;

public class DoKit {

    public static class Builder {

        public Builder(Application application) {
        }

        public Builder productId(String productId) {
            return this;
        }

        /**
         * Does nothing in this stub, and productId is ignored, unlike DoKit, whose build() starts
         * its in-app debugging panel.
         */
        public void build() {
        }
    }
}
