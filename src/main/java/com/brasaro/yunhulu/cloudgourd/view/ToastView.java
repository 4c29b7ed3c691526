/*
 * Single-method callback that receives one message string for the implementer to display.
 */
package com.brasaro.yunhulu.cloudgourd.view;

/**
 * 由调用方决定如何显示提示文字
 */
public interface ToastView {
    void showToastMsg(String msg);
}
