// Stand-in for SmartRefreshLayout's RefreshHeader: the view shown above the content while it is
// pulled down or refreshing.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
