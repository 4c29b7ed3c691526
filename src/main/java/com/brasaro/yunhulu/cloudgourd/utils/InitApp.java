package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Application;

import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;

/**
 * Sets up what the app uses once the privacy policy is agreed: called from GourdApp.onCreate when
 * it was agreed before, and from the splash screen right after agreeing. OkGo needs no setup (its
 * client is built on first use).
 */
public class InitApp {

    public static void initApp(Application app) {
        AppUtils.init(app);

        // 友盟统计
        UMengHelper.init(app);

        // Device ids sent with login and register requests.
        LoginHelper.initIMEI(app);
        LoginHelper.initAndroidId(app);

        // 环信客服
        HuanXinUtils.initKF(app);
    }
}
