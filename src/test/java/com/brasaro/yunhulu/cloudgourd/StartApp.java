package com.brasaro.yunhulu.cloudgourd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/**
 * Starts the app as a new user would, with the backend stand-in running: splash, policy dialog
 * (agreed), welcome pages, the main screen and each of its tabs. Prints each screen's visible texts
 * and saves a screenshot of each under target/screens/. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static void show(View root, String name) throws IOException {
        System.out.println("== " + name + " (" + AppRun.screenshot(root, name) + ")");
        for (String text : AppRun.texts(root)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    @Test
    public void firstRun() throws IOException {
        System.out.println("Backend stand-in at " + AppRun.backend().url());
        Activity splash = AppRun.launch();
        show(splash.getWindow().getDecorView(), "01-splash");
        AppRun.idle(2500);
        PopupWindow policy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        show(policy.getContentView(), "02-policy");
        AppRun.click(policy.getContentView().findViewById(R.id.tv_confirm));

        Activity welcome = AppRun.next(splash);
        ViewPager pages = welcome.findViewById(R.id.vp_welcome);
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i);
            AppRun.idle(0);
            show(welcome.getWindow().getDecorView(), "03-welcome-" + (i + 1));
        }
        AppRun.click(welcome.findViewById(R.id.tv_start));

        Activity main = AppRun.next(welcome);
        int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_mall, R.id.tv_tab_learn, R.id.tv_tab_msg, R.id.tv_tab_mine};
        String[] names = {"04-home", "05-mall", "06-learn", "07-messages", "08-mine"};
        for (int i = 0; i < tabs.length; i++) {
            AppRun.click(main.findViewById(tabs[i]));
            AppRun.idle(500);
            show(main.getWindow().getDecorView(), names[i]);
        }
    }
}
