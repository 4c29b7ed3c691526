/*
 * Holds one read-only fieldValue string, returned exactly as stored.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ConfigInfo extends BaseBean {

    private String fieldValue;

    public String getFieldValue() {
        return fieldValue;
    }
}
