package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Log in and register: SMS code, password, forgot and change password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void p(String what, Activity a) {
        System.out.println(what + " " + a + " " + (a == null ? "" : AppRun.texts(a.getWindow().getDecorView())) + " TOAST " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerBySmsSetPasswordLogOutAndLogInAgain() throws Exception {
        BackendServer server = AppRun.backend();
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        Activity login = AppRun.next(main);
        p("L1", login);
        AppRun.click(login.findViewById(R.id.tv_register_new_account));
        Activity register = AppRun.next(login);
        type(register, R.id.et_phone_number, "13910000001");
        ((CheckBox) register.findViewById(R.id.cb_check)).setChecked(true);
        AppRun.click(register.findViewById(R.id.tv_login));
        Activity phone = AppRun.next(register);
        AppRun.idle(500);
        type(phone, R.id.et_verification_code, server.smsCode("13910000001"));
        AppRun.click(phone.findViewById(R.id.tv_login));
        AppRun.idle(500);
        Activity complete = AppRun.next(phone);
        p("C", complete);
        AppRun.click(complete.findViewById(R.id.atv_skip));
        main = AppRun.next(complete);
        p("M", main);
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        p("M", main);
        AppRun.click(main.findViewById(R.id.tv_system));
        Activity settings = AppRun.next(main);
        AppRun.idle(500);
        p("S", settings);
        AppRun.click(settings.findViewById(R.id.rl_modify_password));
        Activity set = AppRun.next(settings);
        p("SP", set);
        type(set, R.id.et_first, "abc123");
        type(set, R.id.et_second, "abc123");
        AppRun.click(set.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        p("SP", set);
        System.out.println("FIN " + set.isFinishing());
        AppRun.click(settings.findViewById(R.id.tv_safety_exit));
        p("S", settings);
        System.out.println("FIN " + settings.isFinishing());
        Activity x = AppRun.next(settings);
        p("X", x);
        AppRun.idle(500);
        p("M", main);
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        p("M", main);
        Activity l;
        while ((l = AppRun.next(main)) != null) p("N", l);
    }
}
