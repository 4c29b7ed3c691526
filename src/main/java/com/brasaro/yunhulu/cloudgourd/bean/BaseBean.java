package com.brasaro.yunhulu.cloudgourd.bean;

public class BaseBean extends com.brasaro.yunhulu.framework.modle.BaseBean {
}
