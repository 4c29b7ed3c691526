package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompleteMineInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PhoneLoginActivity;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/** What a user does on the login screens: the login steps of the job tests that log in. */
class AccountSteps {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> texts(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    /** The system pausing and resuming an activity, as when a screen above it closes. */
    static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        AppRun.idle(500);
    }

    /** The main screen of a logged-out user: the Mine tab shows, and its entries open the login screen. */
    static Activity loginScreen() {
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        assertNull(AppRun.next(main));
        AppRun.click(main.findViewById(R.id.tv_my_order));
        Activity login = AppRun.next(main);
        assertTrue(login instanceof LoginActivity);
        assertNull(AppRun.next(main));
        return login;
    }

    /** Types phone and password on the login screen, agrees and taps log in; returns the next screen. */
    static Activity passwordLogin(Activity login, String phone, String password) {
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_pass_word, password);
        ((CheckBox) login.findViewById(R.id.cb_check)).setChecked(true);
        AppRun.click(login.findViewById(R.id.tv_login));
        AppRun.idle(500);
        return AppRun.next(login);
    }

    /** Login screen -> register -> the phone's SMS code; returns the screen after logging in. */
    static Activity smsLogin(Activity login, String phone) throws IOException {
        AppRun.click(login.findViewById(R.id.tv_register_new_account));
        Activity register = AppRun.next(login);
        type(register, R.id.et_phone_number, phone);
        ((CheckBox) register.findViewById(R.id.cb_check)).setChecked(true);
        AppRun.click(register.findViewById(R.id.tv_login));
        Activity sms = AppRun.next(register);
        assertTrue(sms instanceof PhoneLoginActivity);
        AppRun.idle(500);
        type(sms, R.id.et_verification_code, AppRun.backend().smsCode(phone));
        AppRun.click(sms.findViewById(R.id.tv_login));
        AppRun.idle(500);
        return AppRun.next(sms);
    }
}
