/*
 * Defines a message object that pairs an int code with an optional payload, along with the code
 * constants used for it: home item clicks, message counts, contracts, login and tests. The codes
 * are not declared in numeric order and some numbers are skipped, but every constant shown has a
 * distinct value.
 */
package com.brasaro.yunhulu.cloudgourd.event;

public class Event {
    //首页点击item
    public static final int CODE_MAIN_0_ITEM = 1;
    public static final int CODE_MAIN_1_ITEM = 2;
    public static final int CODE_MAIN_2_ITEM = 3;
    public static final int CODE_MAIN_3_ITEM = 4;
    public static final int CODE_MAIN_GET_MSG_COUNT = 5;//获取消息数量
    public static final int CODE_MAIN_HIDE_MSG_COUNT = 6;//隐藏消息数量
    public static final int CODE_NEW_MSG = 32;//更新消息界面信息

    public static final int CODE_SIGN_CONTRACT = 17; //签署合同


    public static final int CODE_SHOW_KF = 7;
    public static final int CODE_HIDE_KF = 8;
    public static final int CODE_UPDATE_TM_EXTEND = 9;//更新商标信息扩展

    public static final int CODE_LOGIN_SUCCESS = 39;//登录成功
    public static final int CODE_GET_EASE_INFO = 40;//获取用户环信信息
    public static final int CODE_LOGIN_ANOTHER_DEVICE = 41;//账号在其他设备登录

    public static final int CODE_LIGHT_MODE = 48;

    public static final int CODE_FINISH_TEST = 51;//完成测试


    public static final int CODE_REFRESH_ALL_UNIT_TEST = 50;//刷新全部单元测试

    public static final int CODE_SEQ_ANSER = 52;//提交顺序题

    public static final int CODE_FINISH_LOGIN = 53; //完成登录


    private int eventCode;
    /**
     * Stays null when the one-argument constructor is used. There are no setters, so the code and
     * payload cannot change after construction.
     */
    private Object data;

    public Event(int eventCode) {
        this.eventCode = eventCode;
    }

    public Event(int eventCode, Object data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public Object getData() {
        return data;
    }
}
