/*
 * Serialized as a request body. It has setters only, so a field left unset stays null.
 */
package cn.melveno.smarthouse.model.mall.pojo;

/**
 * Body of the product page request.
 */
public class GoodPageDto {
    private String recommendGoods;
    private PageParam pageParam;

    public void setRecommendGoods(String recommendGoods) {
        this.recommendGoods = recommendGoods;
    }

    public void setPageParam(PageParam pageParam) {
        this.pageParam = pageParam;
    }
}
