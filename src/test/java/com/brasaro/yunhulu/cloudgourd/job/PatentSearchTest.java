package com.brasaro.yunhulu.cloudgourd.job;

import android.app.Activity;
import android.support.v4.view.ViewPager;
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
public class PatentSearchTest {

    @Test
    public void probe() throws Exception {
        AppRun.backend();
        AppRun.signIn("13930000001");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_title_search));
        Activity search = AppRun.next(main);
        ViewPager vp = search.findViewById(R.id.vp_search);
        vp.setCurrentItem(1);
        AppRun.idle(100);
        View page = ((android.support.v4.app.FragmentActivity) search).getSupportFragmentManager().getFragments().get(1).getView();
        EditText et = page.findViewById(R.id.et_search);
        et.setText("葫芦");
        AppRun.click(page.findViewById(R.id.tv_search));
        AppRun.idle(500);
        System.out.println("PSEARCH " + AppRun.texts(page));
        AppRun.screenshot(search.getWindow().getDecorView(), "jobC-psearch");
    }
}
