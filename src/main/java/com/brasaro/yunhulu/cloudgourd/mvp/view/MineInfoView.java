/*
 * View callbacks: one receives a MineInfo, the other a message string.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.view;

import com.brasaro.yunhulu.cloudgourd.bean.MineInfo;

/**
 * 个人信息获取结果回调
 */
public interface MineInfoView {
    void showMineInfo(MineInfo mineInfo);

    void showMsg(String msg);
}
