/*
 * Read-only holder of a nested VipLevelInfo; the level is read as getVipLevel().getVipLevel(), and
 * the outer getter returns null while its field is unset.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class VIPInfo extends BaseBean {

    private VipLevelInfo vipLevel;

    public VipLevelInfo getVipLevel() {
        return vipLevel;
    }

    public static class VipLevelInfo extends BaseBean {

        private int vipLevel;

        public int getVipLevel() {
            return vipLevel;
        }
    }
}
