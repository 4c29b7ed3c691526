/*
 * Holds one page of MallPatentPage entries plus totalRecord, a separate count that is not derived
 * from the list size.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class MallPatent extends BaseBean {

    private List<MallPatentPage> page;
    private int totalRecord;

    public List<MallPatentPage> getPage() {
        return page;
    }

    public int getTotalRecord() {
        return totalRecord;
    }
}
