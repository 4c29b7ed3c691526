/*
 * Groups three settings, hide_no_copyright, explain and image_url, each wrapped in an ExifValue
 * that holds a single string.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TMDesignMealExif extends BaseBean {

    private ExifValue hide_no_copyright;
    private ExifValue explain;
    private ExifValue image_url;

    public ExifValue getHide_no_copyright() {
        return hide_no_copyright;
    }

    public ExifValue getExplain() {
        return explain;
    }

    public ExifValue getImage_url() {
        return image_url;
    }

    /**
     * Each setting is an object rather than a plain string, so reading one takes two steps and the
     * wrapper itself may be null.
     */
    public static class ExifValue extends BaseBean {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
