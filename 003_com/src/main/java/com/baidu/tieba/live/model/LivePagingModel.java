package com.baidu.tieba.live.model;

/**
 * The paging of a live list: the offset of the next page and how many pages came.
 */
public class LivePagingModel {
    private int start;
    private int pageNum;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void addStart(int count) {
        start += count;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
