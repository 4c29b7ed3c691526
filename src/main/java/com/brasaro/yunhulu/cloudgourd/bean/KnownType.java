package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class KnownType extends BaseBean {

    private String remark;
    private String id;

    public String getRemark() {
        return remark;
    }

    public String getId() {
        return id;
    }
}
