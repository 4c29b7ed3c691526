/*
 * Built locally from a name, an int icon and an int type, with an optional home flag.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ServiceBean extends BaseBean {

    private String name;
    /**
     * icon is an int rather than a path or URL, so it holds a numeric reference the caller
     * supplies.
     */
    private int icon;
    private boolean home;
    private int type;

    /**
     * This form leaves home false, so only the four-argument form can mark an entry as home.
     */
    public ServiceBean(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public ServiceBean(String name, int icon, int type, boolean home) {
        this.name = name;
        this.icon = icon;
        this.type = type;
        this.home = home;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isHome() {
        return home;
    }

    public int getType() {
        return type;
    }
}
