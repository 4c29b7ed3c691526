/*
 * Bean with only a succ flag on top of BaseBean, read through isSucc.
 */
package com.brasaro.yunhulu.business.model;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class BaseRequestBean extends BaseBean {

    private boolean succ;

    public boolean isSucc() {
        return succ;
    }
}
