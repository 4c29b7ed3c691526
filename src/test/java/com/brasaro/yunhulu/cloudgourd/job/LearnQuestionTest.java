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
import org.robolectric.shadows.ShadowToast;

/** Learning tab: practice questions (unit tests, sequence, wrong answers). */
@RunWith(RobolectricTestRunner.class)
public class LearnQuestionTest {

    static void dump(String tag, Activity a) {
        System.out.println(tag + " " + a + " " + AppRun.texts(a.getWindow().getDecorView()));
    }

    @Test
    public void unitTestAnsweredAndScored() throws Exception {
        AppRun.backend();
        AppRun.signIn("13970000001");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_learn));
        AppRun.idle(500);
        dump("MAIN", main);
        AppRun.click(main.findViewById(R.id.atv_pra_exam));
        Activity units = AppRun.next(main);
        AppRun.idle(500);
        dump("UNITS", units);
        RecyclerView rv = units.findViewById(R.id.rv_results);
        AppRun.click(rv.getChildAt(0).findViewById(R.id.atv_start_unit));
        Activity test = AppRun.next(units);
        AppRun.idle(1000);
        dump("TEST", test);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
