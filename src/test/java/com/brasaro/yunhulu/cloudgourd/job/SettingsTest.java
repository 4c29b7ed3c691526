/*
 * Tests the settings screen reached from the Mine tab. It covers the labelled rows and cache
 * clearing, the two policy pages opened in a web view, the personal-data pages showing the account
 * number and device id, log-out, and the version check against the version the server config
 * names. `loadedUrl()` and `find()` locate the first WebView in a screen's view tree and read the
 * URL Robolectric recorded as loaded there. Each test starts a backend and signs in its own
 * number.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static com.brasaro.yunhulu.cloudgourd.job.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PersonCollectActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PersonCollectDeviceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PersonCollectRegloginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemSettingActivity;
import com.brasaro.yunhulu.cloudgourd.widget.AppUpdateDialog;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Settings: cache, log out, policies, personal-data pages, version check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
    }

    private static String loadedUrl(Activity web) {
        // Relies on the screen holding a WebView; `find()` returns null when none is present.
        return shadowOf(find(web.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * Depth-first, children in order, returning the first WebView met; a view that is not a
     * ViewGroup ends the loop at once.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** The settings screen of a signed-in user, reached from the Mine tab. */
    private static Activity settings(Activity main) {
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        AppRun.click(main.findViewById(R.id.tv_system));
        Activity settings = AppRun.next(main);
        assertTrue(settings instanceof SystemSettingActivity);
        AppRun.idle(500);
        return settings;
    }

    @Test
    public void cacheIsClearedPoliciesAndPersonalDataOpenAndLogOutEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.signIn("13910000021");
        // 5000 bytes in the cache give a non-zero size, so "0B" is absent before the clear and
        // present after it.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "pages.tmp"))) {
            out.write(new byte[5000]);
        }
        // Sets the device id to a known value so the device-data page has something to check.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity main = AppRun.main();
        Activity settings = settings(main);
        // each row a user taps shows, holding its word
        int[] rows = {R.id.rl_clear_caching, R.id.rl_policy, R.id.rl_user_policy, R.id.rl_version, R.id.rl_log_off};
        String[] words = {"清除缓存", "隐私政策", "用户协议", "版本更新", "注销账号"};
        for (int i = 0; i < rows.length; i++) {
            View row = settings.findViewById(rows[i]);
            assertTrue(AppRun.shown(row));
            // The first text of each row must be its label.
            assertEquals(words[i], AppRun.texts(row).get(0));
        }
        assertTrue(AppRun.shown(settings.findViewById(R.id.tv_modify_password)));
        assertFalse(texts(settings).contains("0B"));
        AppRun.click(settings.findViewById(R.id.rl_clear_caching));
        assertTrue(texts(settings).contains("0B"));
        assertEquals(settings.getString(R.string.clear_caching_success), toast());

        AppRun.click(settings.findViewById(R.id.rl_policy));
        Activity web = AppRun.next(settings);
        assertTrue(texts(web).contains("隐私政策"));
        assertEquals("https://docs.example/privacypolicy/android_bj_sbcxzcprivacy.html", loadedUrl(web));
        // The settings screen is still the one clicked; `AppRun.next(settings)` then returns the
        // screen this tap started.
        AppRun.click(settings.findViewById(R.id.rl_user_policy));
        web = AppRun.next(settings);
        assertTrue(texts(web).contains("用户协议"));
        assertEquals("https://docs.example/registeragree/trademarkregister.html?hidden=sbcx", loadedUrl(web));

        AppRun.click(settings.findViewById(R.id.tv_grxxsj));
        Activity collect = AppRun.next(settings);
        assertTrue(collect instanceof PersonCollectActivity);
        AppRun.click(collect.findViewById(R.id.rl_1));
        Activity account = AppRun.next(collect);
        assertTrue(account instanceof PersonCollectRegloginActivity);
        AppRun.idle(500);
        assertTrue(texts(account).contains("信息内容：13910000021"));
        // Both the account page and the device page open from the same collect screen.
        AppRun.click(collect.findViewById(R.id.rl_3));
        Activity device = AppRun.next(collect);
        assertTrue(device instanceof PersonCollectDeviceActivity);
        assertTrue(texts(device).contains("信息内容：a1b2c3d4e5f60718"));

        AppRun.click(settings.findViewById(R.id.tv_safety_exit));
        // Safe exit finishes the settings screen and clears the saved token to the empty string.
        assertTrue(settings.isFinishing());
        assertEquals("", PreferencesUtils.get("token", ""));
        resume(main);
        // Resuming main starts nothing, so log-out does not force a login; only tapping "my
        // orders" leads to `LoginActivity`.
        assertEquals(null, AppRun.next(main));
        AppRun.click(main.findViewById(R.id.tv_my_order));
        assertTrue(AppRun.next(main) instanceof LoginActivity);
    }

    @Test
    public void versionCheckOffersANewerVersionAndOtherwiseSaysUpToDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The newest version code comes from the server config key as a string and is parsed as an
        // int below.
        String latest = AppRun.post("oldapi.platform.example/sys/configInfo", "key", "sbcx_android_version")
                .getAsJsonObject("data").get("fieldValue").getAsString();
        AppRun.signIn("13910000022");
        Activity settings = settings(AppRun.main());

        // the installed version is older than the one the server names
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = Integer.parseInt(latest) - 1;
        // With the installed code one below the server's, the check opens an `AppUpdateDialog`
        // with the expected update text.
        AppRun.click(settings.findViewById(R.id.rl_version));
        AppRun.idle(500);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof AppUpdateDialog);
        assertTrue(AppRun.texts(update.getWindow().getDecorView()).contains("发现新版本:1.1.0 优化登录与个人中心\n是否下载更新?"));
        // not on WiFi: asked once more, then the app market opens
        AppRun.click(update.findViewById(R.id.tv_confirm));
        Dialog wifi = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(wifi.getWindow().getDecorView()).contains("目前手机不是WiFi状态\n确认是否继续下载更新？"));
        AppRun.click(wifi.findViewById(R.id.tv_confirm));
        // Confirming the second prompt opens the app market page for this package instead of
        // downloading.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());

        // With equal codes, the same tap only toasts "已是最新版本".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = Integer.parseInt(latest);
        AppRun.click(settings.findViewById(R.id.rl_version));
        AppRun.idle(500);
        assertEquals("已是最新版本", toast());
    }
}
