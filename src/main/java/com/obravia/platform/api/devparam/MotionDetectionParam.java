/*
 * Converts motion detection settings between a MotionDetectInfo and the flat
 * MotionDetectionParamElement. One public constructor fills the mode, sub-mode, enable flags and
 * time periods. The other fills the region list, size and rectangle origin. getParamElement copies
 * every MotionDetectInfo field it maps out to the element, and fillParamElement builds a fresh
 * MotionDetectInfo from one. The boolean enable flags are packed into one int on the way out and
 * unpacked on the way back only for one mode and sub-mode pair.
 */
package com.obravia.platform.api.devparam;

import com.obravia.platform.device.contact.MotionDetectMode;
import com.obravia.platform.device.domain.MotionDetectInfo;
import com.obravia.platform.device.util.Util;

import java.util.List;

public class MotionDetectionParam extends DevParam<MotionDetectionParamElement> {
    public MotionDetectInfo detecInfo;

    /**
     * The region fields unEnable, unWidth, unHeight, rectX and rectY are not set by this form.
     */
    public MotionDetectionParam(int mSwitch, int open_sen, int mode, int m_in_set,
                                boolean[] enable, List<String> period) {
        super("cap16");
        detecInfo = new MotionDetectInfo();
        detecInfo.detectSwitch = mSwitch;
        detecInfo.level = open_sen;
        detecInfo.mode = mode;
        detecInfo.selectedType = m_in_set;
        detecInfo.selectedStatus = enable;
        detecInfo.customTimePeriod = period;
    }

    /**
     * Mode, sub-mode, enable flags and time periods are not set by this form.
     */
    public MotionDetectionParam(int mSwitch, int open_sen, List<Integer> un_enable_str,
                                int un_width, int un_height, int rect_x, int rect_y) {
        super("cap16");
        detecInfo = new MotionDetectInfo();

        detecInfo.detectSwitch = mSwitch;
        detecInfo.level = open_sen;
        detecInfo.unEnable = un_enable_str;
        detecInfo.unWidth = un_width;
        detecInfo.unHeight = un_height;
        detecInfo.rectX = rect_x;
        detecInfo.rectY = rect_y;
    }

    /**
     * detecInfo stays null here, so getParamElement returns an element holding only default values
     * until fillParamElement has run.
     */
    MotionDetectionParam() {
        super("cap16");
    }

    @Override
    MotionDetectionParamElement getParamElement() {
        MotionDetectionParamElement paramElement = new MotionDetectionParamElement();
        // With detecInfo null every field of the returned element keeps its zero or null default.
        if (detecInfo != null) {
            paramElement.c_switch = detecInfo.detectSwitch;
            paramElement.c_sensitivity = detecInfo.level;
            paramElement.un_mode = detecInfo.mode;
            paramElement.un_submode = detecInfo.selectedType;
            // Without flags un_enable stays 0. Otherwise Util packs the boolean array into one
            // int.
            if (detecInfo.selectedStatus != null) {
                paramElement.un_enable = Util.parserBooleanArray2IntEnable(detecInfo.selectedStatus);
            }
            paramElement.custom_time_period = detecInfo.customTimePeriod;
            paramElement.un_enable_str = detecInfo.unEnable;
            paramElement.un_width = detecInfo.unWidth;
            paramElement.un_height = detecInfo.unHeight;
            paramElement.rect_x = detecInfo.rectX;
            paramElement.rect_y = detecInfo.rectY;
        }
        return paramElement;
    }

    @Override
    void fillParamElement(MotionDetectionParamElement let) {
        if (let != null) {
            // A new object is made on every fill, so a reference to the previous detecInfo does
            // not see the new values.
            detecInfo = new MotionDetectInfo();
            detecInfo.detectSwitch = let.c_switch;
            detecInfo.level = let.c_sensitivity;
            detecInfo.mode = let.un_mode;
            detecInfo.selectedType = let.un_submode;
            // Only AUTO mode with sub-mode 3 unpacks un_enable into 16 booleans. For any other
            // pair selectedStatus is not set.
            if (let.un_mode == MotionDetectMode.AUTO) {
                if (let.un_submode == 3) {
                    // un_enable carries 16 enable bits
                    detecInfo.selectedStatus = Util.parserIntEnable2BooleanArray(let.un_enable, 16);
                }
            }
            detecInfo.customTimePeriod = let.custom_time_period;
            detecInfo.rectX = let.rect_x;
            detecInfo.rectY = let.rect_y;
            detecInfo.unEnable = let.un_enable_str;
            detecInfo.unWidth = let.un_width;
            detecInfo.unHeight = let.un_height;
        }
    }
}
