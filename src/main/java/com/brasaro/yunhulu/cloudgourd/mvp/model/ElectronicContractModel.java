/*
 * Holds no state, so each instance serves only as the tag its requests are cancelled by.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.model;

import com.lzy.okgo.OkGo;

/**
 * 电子合同页的请求模型，页面销毁时取消以本对象为 tag 的请求
 */
public class ElectronicContractModel {

    public void onDestroy() {
        OkGo.getInstance().cancelTag(this);
    }
}
