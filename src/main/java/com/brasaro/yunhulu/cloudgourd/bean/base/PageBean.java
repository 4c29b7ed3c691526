package com.brasaro.yunhulu.cloudgourd.bean.base;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

/**
 * Generic page holding a list of T together with a hanNextPage flag and an int nextPage, all
 * read-only through getters.
 */
public class PageBean<T> extends BaseBean {

    private List<T> page;
    private boolean hanNextPage;
    private int nextPage;

    public List<T> getPage() {
        return page;
    }

    public boolean isHanNextPage() {
        return hanNextPage;
    }

    public int getNextPage() {
        return nextPage;
    }
}
