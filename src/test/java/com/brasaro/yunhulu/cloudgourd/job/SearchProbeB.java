package com.brasaro.yunhulu.cloudgourd.job;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchProbeB {

    @Test
    public void probe() throws Exception {
        AppRun.backend();
        AppRun.signIn("13920000002");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_title_search));
        Activity search = AppRun.next(main);
        System.out.println("SEARCH " + search + " " + AppRun.texts(search.getWindow().getDecorView()));
        EditText et = search.findViewById(R.id.et_search);
        et.setText("葫芦");
        AppRun.click(search.findViewById(R.id.tv_search));
        Activity filter = AppRun.next(search);
        AppRun.idle(500);
        View root = filter.getWindow().getDecorView();
        System.out.println("FILTER " + filter + " " + AppRun.texts(root));
        AppRun.screenshot(root, "jobB-filter");
        AppRun.click(root.findViewById(R.id.rl_trade_mark_layout));
        Activity detail = AppRun.next(filter);
        AppRun.idle(500);
        System.out.println("DETAIL " + detail + " " + AppRun.texts(detail.getWindow().getDecorView()));
        AppRun.screenshot(detail.getWindow().getDecorView(), "jobB-detail");
    }
}
