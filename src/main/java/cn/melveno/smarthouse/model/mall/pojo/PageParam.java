/*
 * Sent inside a paged request body. Both values are fixed at construction and have no getters.
 */
package cn.melveno.smarthouse.model.mall.pojo;

/**
 * Page number (from 1) and page size of a paged request.
 */
public class PageParam {
    private int pageNum;
    private int pageSize;

    public PageParam(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
