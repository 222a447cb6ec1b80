// Stand-in for XPopup's XPopupCallback: told when a popup has been dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /**
     * Only onDismiss is declared here; XPopup's XPopupCallback also reports creation, showing and
     * Back presses.
     */
    void onDismiss(BasePopupView popupView);
}
