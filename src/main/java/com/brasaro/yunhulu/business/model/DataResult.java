package com.brasaro.yunhulu.business.model;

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
