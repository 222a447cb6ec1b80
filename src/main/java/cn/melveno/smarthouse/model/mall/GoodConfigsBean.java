/*
 * Holds parsed mall configuration values; the only one read is a list of banner strings.
 */
package cn.melveno.smarthouse.model.mall;

import java.util.List;

/**
 * Mall settings asked for by key; only the home banner list is read.
 */
public class GoodConfigsBean {
    private List<String> banners;

    public List<String> getBanners() {
        return banners;
    }
}
