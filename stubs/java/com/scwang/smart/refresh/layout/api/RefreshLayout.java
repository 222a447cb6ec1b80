// Stand-in for SmartRefreshLayout's RefreshLayout: the layout handed to refresh listeners.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
