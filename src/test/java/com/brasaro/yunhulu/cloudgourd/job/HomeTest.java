package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Test
    public void probe() throws Exception {
        AppRun.backend();
        AppRun.signIn("13920000001");
        Activity main = AppRun.main();
        AppRun.idle(500);
        View root = main.getWindow().getDecorView();
        System.out.println("TEXTS " + AppRun.texts(root));
        AppRun.screenshot(root, "jobB-home");
    }
}
