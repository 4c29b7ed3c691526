/*
 * Callback through which the implementer learns whether a login password has already been set.
 */
package com.brasaro.yunhulu.cloudgourd.view;

/**
 * 是否已设置登录密码的回调
 */
public interface HasPasswordView {
    void hasPassword(boolean isSetPassWord);
}
