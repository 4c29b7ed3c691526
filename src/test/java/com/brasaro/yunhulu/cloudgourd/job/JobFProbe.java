package com.brasaro.yunhulu.cloudgourd.job;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobFProbe {

    static View mine(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        return null;
    }

    static void show(String name, Activity a) {
        System.out.println("PROBE " + name + " " + (a == null ? "null" : a.getClass().getSimpleName() + " " + AppRun.texts(a.getWindow().getDecorView())) + " toast=" + ShadowToast.getTextOfLatestToast());
    }

    Activity open(Activity main, int id, String name) {
        try {
            AppRun.click(mine(main).findViewById(id));
            AppRun.idle(500);
            Activity a = AppRun.next(main);
            AppRun.idle(500);
            show(name, a);
            return a;
        } catch (Throwable t) {
            System.out.println("PROBE " + name + " FAIL");
            t.printStackTrace(System.out);
            return null;
        }
    }

    Activity click(Activity from, int id, String name) {
        try {
            AppRun.click(from.findViewById(id));
            AppRun.idle(500);
            Activity a = AppRun.next(from);
            AppRun.idle(500);
            show(name, a);
            return a;
        } catch (Throwable t) {
            System.out.println("PROBE " + name + " FAIL");
            t.printStackTrace(System.out);
            return null;
        }
    }

    @Test
    public void probe() throws Exception {
        AppRun.backend();
        AppRun.signIn("13960000001");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        System.out.println("PROBE mine " + AppRun.texts(mine(main)));
        Activity msg = open(main, R.id.iv_message, "message");
        Activity qyb = open(main, R.id.tv_sign, "qyb");
        if (qyb != null) {
            click(qyb, R.id.tv_ready_sign_contract, "readysign");
            click(qyb, R.id.tv_signed_contract, "signed");
            click(qyb, R.id.tv_signature_password, "sigpwd");
            click(qyb, R.id.tv_signature_manage, "sigmanage");
            click(qyb, R.id.tv_contract_model, "model");
        }
        open(main, R.id.tv_contract, "contactus");
        open(main, R.id.iv_vip, "vip");
        open(main, R.id.tv_complete_vip_info, "completevip");
        open(main, R.id.tv_sign_in, "signin");
    }
}
