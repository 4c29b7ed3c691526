/*
 * Callback for a subclass query: a bare SubClass list on success, or a message string on failure.
 */
package com.brasaro.yunhulu.cloudgourd.view.query;

import com.brasaro.yunhulu.cloudgourd.bean.SubClass;

import java.util.List;

/**
 * 小类查询结果回调
 */
public interface QuerySubClassView {
    void querySubClassSuccess(List<SubClass> body);

    void querySubClassFail(String message);
}
