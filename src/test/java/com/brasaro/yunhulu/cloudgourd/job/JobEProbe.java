package com.brasaro.yunhulu.cloudgourd.job;

import android.app.Activity;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobEProbe {

    private void step(String name, Runnable r) {
        try {
            r.run();
            System.out.println("PROBE OK " + name);
        } catch (Throwable t) {
            System.out.println("PROBE FAIL " + name);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void probe() throws Exception {
        AppRun.backend();
        AppRun.signIn("13950000001");
        final Activity main = AppRun.main();
        System.out.println("PROBE main " + main);
        final View[] v = new View[1];
        step("orders", () -> {
            AppRun.click(main.findViewById(R.id.tv_my_order));
            Activity a = AppRun.next(main);
            System.out.println("PROBE screen " + a + " " + AppRun.texts(a.getWindow().getDecorView()));
        });
        step("invoice", () -> {
            AppRun.click(main.findViewById(R.id.tv_bill));
            Activity a = AppRun.next(main);
            System.out.println("PROBE screen " + a + " " + AppRun.texts(a.getWindow().getDecorView()));
        });
        step("copyright", () -> {
            AppRun.click(main.findViewById(R.id.tv_copyright));
            android.support.v7.widget.RecyclerView rv = main.findViewById(R.id.rv_tm);
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            System.out.println("PROBE grid " + rv.getChildCount() + AppRun.texts(rv));
            for (int i = 0; i < rv.getChildCount(); i++) {
                AppRun.click(rv.getChildAt(i));
                Activity a = AppRun.next(main);
                System.out.println("PROBE screen " + a + " " + (a == null ? "" : AppRun.texts(a.getWindow().getDecorView())));
            }
        });
    }
}
