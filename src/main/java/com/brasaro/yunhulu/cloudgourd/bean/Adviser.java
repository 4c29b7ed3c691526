/*
 * Read-only pair of strings, a name and a headImg, with getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class Adviser extends BaseBean {

    private String name;
    private String headImg;

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }
}
