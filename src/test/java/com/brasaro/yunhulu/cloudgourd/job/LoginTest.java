/*
 * Robolectric tests walk the login and account screens against a backend started before each test.
 * They cover SMS registration, setting, resetting and changing a password, password login, and
 * refusals for missing or wrong input. Screen steps such as loginScreen, smsLogin, passwordLogin,
 * type, toast and texts come from AccountSteps. Some tests set up state by posting straight to the
 * backend with a token from AppRun.signIn and the password as an MD5 hash; the last test's posts
 * show the backend login takes that form. Several tests check that the password is not left in
 * preferences.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static com.brasaro.yunhulu.cloudgourd.job.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompleteMineInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ForgetPasswordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ModifyPasswordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.RegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SetPassWordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemSettingActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Log in and register: SMS code, password, one-key fallback, forgot and change password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Read for the SMS codes the backend issued, which the tests type in as a user would.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.backend();
    }

    @Test
    public void newUserRegistersBySmsSetsPasswordLogsOutAndLogsInWithIt() throws Exception {
        Activity login = loginScreen();
        Activity complete = smsLogin(login, "13910000001");
        // A first SMS login opens profile completion; skipping it reaches the main screen.
        assertTrue(complete instanceof CompleteMineInfoActivity);
        AppRun.click(complete.findViewById(R.id.atv_skip));
        Activity main = AppRun.next(complete);
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        // The Mine tab shows the number masked to its first three and last four digits.
        assertTrue(texts(main).contains("139****0001"));

        // a new account has no password yet: settings offers to set one
        AppRun.click(main.findViewById(R.id.tv_system));
        Activity settings = AppRun.next(main);
        AppRun.idle(500);
        // Without a password, settings offers set password; once one is set it offers change
        // password, as the last test checks.
        assertTrue(texts(settings).contains(settings.getString(R.string.set_password)));
        AppRun.click(settings.findViewById(R.id.rl_modify_password));
        Activity set = AppRun.next(settings);
        assertTrue(set instanceof SetPassWordActivity);
        type(set, R.id.et_first, "pass1234");
        type(set, R.id.et_second, "pass1234");
        AppRun.click(set.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        assertTrue(set.isFinishing());
        assertEquals("", PreferencesUtils.get("password", "")); // the password is not kept on the device

        // log out: the Mine tab, shown again, opens the login screen only when an entry is tapped
        AppRun.click(settings.findViewById(R.id.tv_safety_exit));
        assertTrue(settings.isFinishing());
        // Logging out clears the stored token.
        assertEquals("", PreferencesUtils.get("token", ""));
        resume(main);
        // Shown again after logout, the main screen must neither open login by itself nor toast
        // about an expired session; login opens only when an entry such as my orders is tapped.
        assertNull(AppRun.next(main));
        assertNotEquals("用户签名已失效，请重新登录", toast());
        AppRun.click(main.findViewById(R.id.tv_my_order));
        login = AppRun.next(main);
        assertTrue(login instanceof LoginActivity);

        // Password login with the new password goes straight to main, where the account's nickname
        // then shows.
        Activity again = passwordLogin(login, "13910000001", "pass1234");
        assertTrue(again instanceof MainActivity);
        assertEquals("", PreferencesUtils.get("password", ""));
        AppRun.click(again.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        assertTrue(texts(again).contains("139****0001"));
        assertTrue(texts(again).contains("用户0001"));
    }

    @Test
    public void wrongOrMissingInputIsRefusedWithTheCodesMessages() {
        Activity login = loginScreen();
        type(login, R.id.et_phone_number, "13910000002");
        AppRun.click(login.findViewById(R.id.tv_login));
        // A phone number with no password is refused with the string-resource message.
        assertEquals(login.getString(R.string.pls_enter_pass_word), toast());
        // A wrong password keeps the login screen and stores no token.
        assertTrue(passwordLogin(login, "13910000002", "nope") instanceof LoginActivity);
        assertEquals("账号或密码错误", toast());
        assertEquals("", PreferencesUtils.get("token", ""));

        // one-key login is unavailable: the login screen stays with its other ways
        AppRun.click(login.findViewById(R.id.atv_one_key_login));
        assertEquals("一键登录不可用，请使用其他方式登录", toast());
        assertFalse(login.isFinishing());

        AppRun.click(login.findViewById(R.id.tv_register_new_account));
        Activity register = AppRun.next(login);
        assertTrue(register instanceof RegisterActivity);
        AppRun.click(register.findViewById(R.id.tv_login));
        assertEquals(register.getString(R.string.pls_enter_phone_number), toast());
        // Ten digits is refused as a wrong number; eleven digits moves on to the terms check,
        // which needs the checkbox ticked.
        type(register, R.id.et_phone_number, "1391000000");
        AppRun.click(register.findViewById(R.id.tv_login));
        assertEquals(register.getString(R.string.wrong_phone_number), toast());
        type(register, R.id.et_phone_number, "13910000002");
        AppRun.click(register.findViewById(R.id.tv_login));
        assertTrue(toast().startsWith("请先仔细阅读并同意"));

        ((CheckBox) register.findViewById(R.id.cb_check)).setChecked(true);
        AppRun.click(register.findViewById(R.id.tv_login));
        // With the terms accepted, the next screen takes the SMS code.
        Activity phone = AppRun.next(register);
        AppRun.idle(500);
        AppRun.click(phone.findViewById(R.id.tv_login));
        assertEquals("请输入验证码", toast());
        String code = server.smsCode("13910000002");
        // Picks a code sure to differ from the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        type(phone, R.id.et_verification_code, code.equals("000000") ? "111111" : "000000");
        AppRun.click(phone.findViewById(R.id.tv_login));
        AppRun.idle(500);
        assertEquals("验证码错误", toast());
        assertEquals("", PreferencesUtils.get("token", ""));
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndTheNewOneLogsIn() throws Exception {
        String token = AppRun.signIn("13910000003");
        // Sets a password for this account by posting its MD5 hash with the user's token.
        AppRun.post("oldapi.platform.example/consumer/setPwd", "token", token,
                "newpassword", MD5Utils.getMd5Value("old1234"), "repassword", MD5Utils.getMd5Value("old1234"));
        LoginHelper.cleanNewLoginData();

        Activity login = loginScreen();
        AppRun.click(login.findViewById(R.id.tv_forget_pass_word));
        Activity forget = AppRun.next(login);
        assertTrue(forget instanceof ForgetPasswordActivity);
        // An unknown number is refused when the code is requested.
        type(forget, R.id.et_phone_number, "13910000099");
        AppRun.click(forget.findViewById(R.id.tv_send_sms_verify_code));
        AppRun.idle(500);
        assertEquals("该手机号未注册", toast());
        type(forget, R.id.et_phone_number, "13910000003");
        AppRun.click(forget.findViewById(R.id.tv_send_sms_verify_code));
        AppRun.idle(500);
        type(forget, R.id.et_sms_code, server.smsCode("13910000003"));
        type(forget, R.id.et_pass_word, "new1234");
        // Mismatched passwords are refused; once they match, the submit finishes the screen.
        type(forget, R.id.et_confirm_pass_word, "new12345");
        AppRun.click(forget.findViewById(R.id.tv_submit));
        assertEquals("两次输入的密码不一致", toast());
        type(forget, R.id.et_confirm_pass_word, "new1234");
        AppRun.click(forget.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        assertTrue(forget.isFinishing());

        // The same login screen is reused: the old password no longer logs in, and the new one
        // does.
        assertTrue(passwordLogin(login, "13910000003", "old1234") instanceof LoginActivity);
        assertEquals("账号或密码错误", toast());
        assertTrue(passwordLogin(login, "13910000003", "new1234") instanceof MainActivity);
    }

    @Test
    public void changingThePasswordNeedsTheOldOne() throws Exception {
        String token = AppRun.signIn("13910000004");
        AppRun.post("oldapi.platform.example/consumer/setPwd", "token", token,
                "newpassword", MD5Utils.getMd5Value("old1234"), "repassword", MD5Utils.getMd5Value("old1234"));
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        AppRun.click(main.findViewById(R.id.tv_system));
        Activity settings = AppRun.next(main);
        assertTrue(settings instanceof SystemSettingActivity);
        AppRun.idle(500);
        assertTrue(texts(settings).contains(settings.getString(R.string.modify_password)));
        AppRun.click(settings.findViewById(R.id.rl_modify_password));
        Activity modify = AppRun.next(settings);
        assertTrue(modify instanceof ModifyPasswordActivity);
        // A wrong old password is refused and the screen stays; with the right old one and the new
        // fields kept, the change goes through.
        type(modify, R.id.et_old_pass_word, "wrong99");
        type(modify, R.id.et_pass_word, "next1234");
        type(modify, R.id.et_confirm_pass_word, "next1234");
        AppRun.click(modify.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        assertEquals("原密码错误", toast());
        assertFalse(modify.isFinishing());
        type(modify, R.id.et_old_pass_word, "old1234");
        AppRun.click(modify.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        assertTrue(modify.isFinishing());
        assertEquals("", PreferencesUtils.get("password", ""));

        // Direct backend logins read the succ field: the old password's hash fails and the new
        // one's succeeds.
        String phone = "13910000004";
        assertFalse(AppRun.post("oldapi.platform.example/consumer/login", "consumername", phone,
                "password", MD5Utils.getMd5Value("old1234")).get("succ").getAsBoolean());
        assertTrue(AppRun.post("oldapi.platform.example/consumer/login", "consumername", phone,
                "password", MD5Utils.getMd5Value("next1234")).get("succ").getAsBoolean());
    }
}
