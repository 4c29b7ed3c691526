/*
 * Presenter base class requiring each concrete subclass to implement cancel.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

public abstract class BasePresenter {

    public abstract void cancel();
}
