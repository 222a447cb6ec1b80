/*
 * Mirrors the SD card status and its total, used and free sizes between this object and
 * SdCardInfoParamElement, field for field, with "cap10" passed to DevParam.
 */
package com.obravia.platform.api.devparam;

/***
 * SD 相关属性设置
 */
@Deprecated
public class SdCardInfoParam extends DevParam<SdCardInfoParamElement> {

    public int sdStatus;
    public long totalSize; //总容量
    public long usedSize; //已使用部分容量
    public long freeSize; //剩余可用容量

    /**
     * Only this package-private constructor exists, so outside code gets values through
     * fillParamElement rather than by construction.
     */
    SdCardInfoParam() {
        super("cap10");
    }

    @Override
    SdCardInfoParamElement getParamElement() {
        SdCardInfoParamElement paramElement = new SdCardInfoParamElement();
        paramElement.a_sd_status = sdStatus;
        paramElement.a_total_size = totalSize;
        paramElement.a_used_size = usedSize;
        paramElement.a_free_size = freeSize;
        return paramElement;
    }

    @Override
    void fillParamElement(SdCardInfoParamElement let) {
        // A null element keeps all four previous values.
        if (let != null) {
            sdStatus = let.a_sd_status;
            totalSize = let.a_total_size;
            usedSize = let.a_used_size;
            freeSize = let.a_free_size;
        }

    }

}
