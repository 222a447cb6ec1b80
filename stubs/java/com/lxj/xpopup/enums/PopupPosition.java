// Stand-in for XPopup's PopupPosition: the side a drawer popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /**
     * Only Right is defined in this stub; XPopup's PopupPosition also has Left, Top and Bottom.
     */
    Right
}
