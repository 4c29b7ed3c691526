package com.brasaro.yunhulu.business.network;

import com.brasaro.yunhulu.business.model.RespondBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result callback of the NetworkUtils requests. mType is T as written in the subclass, e.g.
 * new SuccessCallBack<MineInfoBean>() {...}; the response JSON is parsed into it.
 */
public abstract class SuccessCallBack<T> {

    public Type mType;

    public SuccessCallBack() {
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(RespondBean t);
}
