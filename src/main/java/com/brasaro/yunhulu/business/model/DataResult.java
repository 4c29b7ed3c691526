package com.brasaro.yunhulu.business.model;

/** Response envelope of the OkGo requests: succ, resCode and msg around the typed data. */
public class DataResult<T> {

    private String msg;
    private String resCode;
    private T data;
    private boolean succ;

    public String getMsg() {
        return msg;
    }

    public String getResCode() {
        return resCode;
    }

    public T getData() {
        return data;
    }

    public boolean isSucc() {
        return succ;
    }
}
