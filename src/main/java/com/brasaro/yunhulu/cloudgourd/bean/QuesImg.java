/*
 * Holds a single image string, exposed read-only through getImage.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class QuesImg extends BaseBean {

    private String image;

    public String getImage() {
        return image;
    }
}
