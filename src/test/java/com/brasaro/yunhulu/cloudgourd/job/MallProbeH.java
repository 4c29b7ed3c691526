package com.brasaro.yunhulu.cloudgourd.job;

import android.app.Activity;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallProbeH {
    static void show(View root, String name) throws Exception {
        System.out.println("== " + name + " (" + AppRun.screenshot(root, name) + ")");
        for (String t : AppRun.texts(root)) System.out.println("   " + t.replace('\n', ' '));
    }

    @Test
    public void probe() throws Exception {
        AppRun.backend();
        AppRun.signIn("13980000001");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_mall));
        AppRun.idle(500);
        show(main.getWindow().getDecorView(), "h-mall");
    }
}
