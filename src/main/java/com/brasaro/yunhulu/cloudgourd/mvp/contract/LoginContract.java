/*
 * Defines the two sides of login: a view that hears of success or gets a message, and a model
 * whose login takes a phone number, password and DialogCallback.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.contract;

import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;

public interface LoginContract {

    interface View {
        void loginSuccess();
        void showMessage(String message);
    }

    interface Model {
        void login(String phoneNumber, String password,
                   DialogCallback callback);
    }


}
