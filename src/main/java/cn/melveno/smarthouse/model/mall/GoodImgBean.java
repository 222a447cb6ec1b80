/*
 * Holds one parsed picture group: a numeric type and the picture urls that belong to it.
 */
package cn.melveno.smarthouse.model.mall;

import java.util.List;

/**
 * One group of product pictures; imgType 3 is the detail pictures.
 */
public class GoodImgBean {
    private int imgType;
    private List<String> urls;

    public int getImgType() {
        return imgType;
    }

    public List<String> getUrls() {
        return urls;
    }
}
