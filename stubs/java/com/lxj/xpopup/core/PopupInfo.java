// Part of the XPopup stand-in: the options an XPopup.Builder hands to the popup it shows.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
