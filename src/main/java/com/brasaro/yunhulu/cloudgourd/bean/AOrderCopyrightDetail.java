/*
 * Read-only holder of two description strings and an integer number, exposed through getters with
 * no setters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class AOrderCopyrightDetail extends BaseBean {

    private String copyrightDescription;
    private String periodDescription;
    /**
     * Stays 0 unless filled from outside this class.
     */
    private int copyrightNumber;

    public String getCopyrightDescription() {
        return copyrightDescription;
    }

    public String getPeriodDescription() {
        return periodDescription;
    }

    public int getCopyrightNumber() {
        return copyrightNumber;
    }
}
