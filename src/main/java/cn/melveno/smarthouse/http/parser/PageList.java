/*
 * Holds one page of a paged server result, its page number and its items, filled in by the JSON
 * parser.
 */
package cn.melveno.smarthouse.http.parser;

import java.util.List;

/**
 * One page of a list; pageNum 1 is the first page.
 */
public class PageList<T> {

    private int pageNum;
    private List<T> list;

    public int getPageNum() {
        return pageNum;
    }

    public List<T> getList() {
        return list;
    }
}
