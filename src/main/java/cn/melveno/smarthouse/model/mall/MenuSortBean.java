/*
 * Pairs a first SortEntity with a list of second ones; both are stored and returned as the same
 * references, with no copying.
 */
package cn.melveno.smarthouse.model.mall;

import java.util.List;

public class MenuSortBean {

    private SortEntity first;
    private List<SortEntity> seconds;

    public SortEntity getFirst() {
        return first;
    }

    public void setFirst(SortEntity first) {
        this.first = first;
    }

    public List<SortEntity> getSeconds() {
        return seconds;
    }

    public void setSeconds(List<SortEntity> seconds) {
        this.seconds = seconds;
    }

}
