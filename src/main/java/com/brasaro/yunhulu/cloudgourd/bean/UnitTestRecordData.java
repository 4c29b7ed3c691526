/*
 * Response wrapper whose only content is one UnitTestRecord, reached through getDetail.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class UnitTestRecordData extends BaseBean {

    private UnitTestRecord detail;

    public UnitTestRecord getDetail() {
        return detail;
    }
}
