package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderDetail extends BaseBean {

    private String dictBuzName;
    /**
     * An int with no constants defined here, so 0 is both the unfilled default and possibly a real
     * value.
     */
    private int copyrightApply;
    private String styleName;
    private String name;
    private String useScene;
    private String remark;
    private String industry;
    /**
     * fieldName and typeName also appear in OrderDetailBean.DataBean.DetailBean, but neither type
     * extends the other.
     */
    private String fieldName;
    private String typeName;

    public String getDictBuzName() {
        return dictBuzName;
    }

    public int getCopyrightApply() {
        return copyrightApply;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getName() {
        return name;
    }

    public String getUseScene() {
        return useScene;
    }

    public String getRemark() {
        return remark;
    }

    public String getIndustry() {
        return industry;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getTypeName() {
        return typeName;
    }
}
