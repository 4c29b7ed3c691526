package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Generic pages: the web page opened from the settings' policy links. */
@RunWith(RobolectricTestRunner.class)
public class GenericPageTest {

    static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void policyLinkOpensItsWebPageWithTitle() throws Exception {
        AppRun.backend();
        AppRun.signIn("13970000031");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.click(main.findViewById(R.id.tv_system));
        Activity settings = AppRun.next(main);
        AppRun.click(settings.findViewById(R.id.rl_policy));
        Activity page = AppRun.next(settings);
        assertTrue(page instanceof WebActivity);
        assertTrue(AppRun.texts(page.getWindow().getDecorView()).contains("隐私政策"));
        WebView web = web(page.findViewById(R.id.rl_web));
        assertNotNull(web);
        assertEquals("https://docs.example/privacypolicy/android_bj_sbcxzcprivacy.html", shadowOf(web).getLastLoadedUrl());
    }
}
