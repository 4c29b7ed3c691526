/*
 * Read-only pair of strings, fieldDesc and fieldValue, with getters only; nothing here parses the
 * value.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class AppUpdate extends BaseBean {

    private String fieldDesc;
    private String fieldValue;

    public String getFieldDesc() {
        return fieldDesc;
    }

    public String getFieldValue() {
        return fieldValue;
    }
}
