/*
 * Read-only device facts (ID, name, OS version); with no setters, Gson fills the fields from JSON.
 */
package com.brasaro.yunhulu.framework.modle;

public class DeviceBean extends BaseBean {

    private String deviceId;
    private String deviceName;
    private String osVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getOsVersion() {
        return osVersion;
    }
}
