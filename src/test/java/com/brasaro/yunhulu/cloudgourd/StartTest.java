/*
 * Drives the start path under Robolectric against the backend set up by AppRun. On a first launch,
 * the policy popup follows the splash delay. Agreeing stores pref_policy and leads through three
 * welcome pages to the five-tab main screen. Declining finishes the splash and starts nothing. A
 * stored token the backend rejects clears the token and opens the login screen.
 */
package com.brasaro.yunhulu.cloudgourd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SplashActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WelcomeActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The start path: launcher, policy, welcome pages, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend once per JVM and sets the gourd.backend property on every call, so
        // each test's app talks to it.
        AppRun.backend();
    }

    /**
     * The launcher must have opened the splash. Running 2500 ms of delayed work makes it show the
     * policy popup, which is returned while showing.
     */
    private PopupWindow policyAfterSplash(Activity splash) {
        assertTrue(splash instanceof SplashActivity);
        AppRun.idle(2500);
        // The application shadow reports the latest popup window shown from any of the app's
        // windows.
        PopupWindow policy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(policy);
        assertTrue(policy.isShowing());
        return policy;
    }

    @Test
    public void agreeingLeadsThroughWelcomeToTheMainScreenAndItsFiveTabs() {
        Activity splash = AppRun.launch();
        PopupWindow policy = policyAfterSplash(splash);
        AppRun.click(policy.getContentView().findViewById(R.id.tv_confirm));
        assertTrue(splash.isFinishing());
        // The Boolean default false makes this a Boolean read, so true proves the agreement was
        // stored.
        assertEquals(true, PreferencesUtils.get("pref_policy", false));

        Activity welcome = AppRun.next(splash);
        assertTrue(welcome instanceof WelcomeActivity);
        ViewPager pages = welcome.findViewById(R.id.vp_welcome);
        assertEquals(3, pages.getAdapter().getCount());
        // Moves to the last of the three pages before tv_start is clicked.
        pages.setCurrentItem(2);
        AppRun.click(welcome.findViewById(R.id.tv_start));

        Activity main = AppRun.next(welcome);
        assertTrue(main instanceof MainActivity);
        ViewPager tabs = main.findViewById(R.id.vp_main);
        assertEquals(5, tabs.getAdapter().getCount());
        // a new user with no account stays on the home tab: nothing sends them to log in, no toast (no SDK failure)
        AppRun.idle(500);
        assertEquals(0, tabs.getCurrentItem());
        // A null next means the main screen started no other activity, so no login screen opened.
        assertNull(AppRun.next(main));
        assertEquals(0, ShadowToast.shownToastCount());
        // the Mine tab's message control shows its word with its placeholder shape
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        // The parent of iv_message is the control that holds the icon and its label. Its only
        // visible text must be 消息.
        View message = (View) main.findViewById(R.id.iv_message).getParent();
        assertTrue(AppRun.shown(message) && AppRun.texts(message).equals(Collections.singletonList("消息")));

        // A later launch goes straight to the main screen.
        Activity again = AppRun.launch();
        // The same 2500 ms splash delay as on the first launch, now with the policy already
        // stored.
        AppRun.idle(2500);
        assertTrue(AppRun.next(again) instanceof MainActivity);
    }

    @Test
    public void aStoredTokenTheBackendNoLongerKnowsOpensTheLoginScreenOnTop() throws Exception {
        // Saves a token the backend never issued, the way a login stores one, before the main
        // screen loads.
        LoginHelper.saveNewLoginData("stale-token", "13900000000", "", 3600);
        // AppRun.main stores isFirstStart false and pref_policy true, so the launch skips the
        // popup and welcome pages.
        Activity main = AppRun.main();
        assertEquals("用户签名已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // Reading with the default "" returns "", so the stale token is no longer stored.
        assertEquals("", PreferencesUtils.get("token", ""));
        // The application shadow's queue records starts from any context, so it catches the login
        // start whichever component made it.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // each refused request starts it; the system keeps one login screen on top
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP,
                main.getPackageManager().getActivityInfo(login.getComponent(), 0).launchMode);
    }

    @Test
    public void decliningClosesTheApp() {
        Activity splash = AppRun.launch();
        PopupWindow policy = policyAfterSplash(splash);
        // Cancel instead of confirm.
        AppRun.click(policy.getContentView().findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // pref_policy stays unwritten, so get returns its default false.
        assertEquals(false, PreferencesUtils.get("pref_policy", false));
    }
}
