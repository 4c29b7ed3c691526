/*
 * Application entry point that sets up global state when the process starts. onCreate first runs
 * the parent setup and stores this instance in a static field, then installs MultiDex and prepares
 * context helpers and analytics. Third-party SDKs start only if the user's privacy consent flag is
 * already stored.
 */
package com.brasaro.yunhulu.cloudgourd;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.brasaro.yunhulu.business.GourdApplication;
import com.brasaro.yunhulu.business.helper.ChannelHelper;
import com.brasaro.yunhulu.business.utils.ContextUtil;
import com.brasaro.yunhulu.cloudgourd.utils.InitApp;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * Description: cloud-gourd 项目的 Application 入口类
 */

public class GourdApp extends GourdApplication {
    /**
     * Set in onCreate; it is null until the framework has created this Application.
     */
    public static GourdApp mContext;
    public static Context getMyApplicationContext() {
        return mContext;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = GourdApp.this;
        MultiDex.install(this);

        ContextUtil.init(getApplicationContext());
        UMConfigure.setLogEnabled(true);
        // Pre-initialisation takes the channel from ChannelHelper, so analytics data can be split
        // by distribution channel.
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", ChannelHelper.getChannel(mContext));

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


        // Reads the stored privacy consent flag; it defaults to false, so on a fresh install the
        // SDKs stay off.
        Boolean isPolicy = (Boolean) PreferencesUtils.get("pref_policy", false);
        // 初始化第三方SDK,隐私政策同意后才能初始化
        if (isPolicy) {
            InitApp.initApp(mContext);
        }

    }


}
