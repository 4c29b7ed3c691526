/*
 * Base for presenters that need a fallback error text and a teardown hook to override.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.presenter;

import com.brasaro.yunhulu.business.model.DataResult;

/**
 * Presenter 基类：提供错误信息的取值和销毁回调
 */
public abstract class BaseQuickPresenter {

    /**
     * 返回结果中的提示信息，结果或信息为 null 时返回默认文字
     */
    protected String getErrorMsg(String srcDefMsg, DataResult dataResult) {
        // Only null falls back: a null result or null msg returns srcDefMsg, while an empty msg is
        // returned as is.
        if (dataResult != null && dataResult.getMsg() != null) {
            return dataResult.getMsg();
        }
        return srcDefMsg;
    }

    /**
     * Empty by default; subclasses override it to release their own work.
     */
    protected void onDestroy() {
    }
}
