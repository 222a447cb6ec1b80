/*
 * Wraps the SD format command value, sent under the FormatSD key and parsed back by
 * parseDeviceParam.
 */
package com.obravia.platform.api.devparam;

@Deprecated
public class FormatSDParam extends DevParam<FormatSDParamElement> {

    public int format;//格式化SD卡的时候传1。

    /**
     * The value is stored and sent as given, with no check on it.
     */
    public FormatSDParam(int format) {
        super(DevParamCmdType.FormatSD);
        this.format = format;
    }

    FormatSDParam() {
        super(DevParamCmdType.FormatSD);
    }

    @Override
    FormatSDParamElement getParamElement() {
        FormatSDParamElement formatSDParamElement = new FormatSDParamElement();
        formatSDParamElement.format = format;
        return formatSDParamElement;
    }

    @Override
    void fillParamElement(FormatSDParamElement paramElement) {
        // A null element leaves format unchanged.
        if (paramElement != null) {
            this.format = paramElement.format;
        }
    }


}
