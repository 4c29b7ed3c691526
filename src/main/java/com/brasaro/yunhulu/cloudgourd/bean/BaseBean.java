package com.brasaro.yunhulu.cloudgourd.bean;

/** Base of BusInfo, which names BaseBean without an import. */
public class BaseBean extends com.brasaro.yunhulu.framework.modle.BaseBean {
}
