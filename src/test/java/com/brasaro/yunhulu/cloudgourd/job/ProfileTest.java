/*
 * Drives the profile screens under Robolectric against a backend started before each test, and
 * checks both what the screens show and what the server stores. The first test takes a number
 * through SMS login to the complete-info form. It checks the form's required fields, the coupon
 * dialog and the arrival on main. It then edits the nickname and the portrait, reading the account
 * back through `account()` with the saved token. The second test sets a password and walks from
 * settings to the log-off form. It checks the form's checks in order, submits a wrong code and
 * then the right one, and finally sees a password login refused.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static com.brasaro.yunhulu.cloudgourd.job.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompleteMineInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LogoffActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LogoffCompleteActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MineInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ModifyNickNameActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ModifyPortraitActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.BackendServer;

/** Profile: complete my info, my info and portrait, log off. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Kept so the log-off test can ask the backend for the SMS code it issued.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.backend();
    }

    private static PopupWindow popup() {
        // The newest popup window any part of the app has shown, so a caller must have just opened
        // the popup it means to read.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static JsonObject account(String token) throws Exception {
        // Reads the account as the server holds it, the "data" object of consumerInfo for the
        // token, independent of what any screen displays.
        return AppRun.post("oldapi.platform.example/consumer/consumerInfo", "token", token).getAsJsonObject("data");
    }

    @Test
    public void newUserCompletesProfileThenChangesNicknameAndPortrait() throws Exception {
        // For this number the SMS login is expected to end on the complete-info screen instead of
        // main.
        Activity complete = smsLogin(loginScreen(), "13910000011");
        assertTrue(complete instanceof CompleteMineInfoActivity);
        // Submitting the empty form must fail on the nickname first, shown by the toast "昵称".
        AppRun.click(complete.findViewById(R.id.ab_complete));
        assertEquals("昵称", toast());
        type(complete, R.id.et_nickname, "小葫芦");
        // the company name is asked of a company only
        ((RadioButton) complete.findViewById(R.id.rb_personal)).setChecked(true);
        // Running the queued looper work lets the radio change apply the company field's
        // visibility before `shown()` checks it.
        AppRun.idle(0);
        assertFalse(AppRun.shown(complete.findViewById(R.id.et_company_name)));
        ((RadioButton) complete.findViewById(R.id.rb_company)).setChecked(true);
        AppRun.idle(0);
        assertTrue(AppRun.shown(complete.findViewById(R.id.et_company_name)));
        // With the nickname filled and "company" checked, an empty company name is the next check
        // to fail.
        AppRun.click(complete.findViewById(R.id.ab_complete));
        assertEquals("公司名称", toast());
        type(complete, R.id.et_company_name, "青山科技");
        AppRun.click(complete.findViewById(R.id.ab_complete));
        // The wait lets the server answer and the coupon dialog appear; its text shows the number
        // with its middle four digits starred.
        AppRun.idle(500);
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(coupon.getWindow().getDecorView()).contains("红包已计入139****0011账户"));
        AppRun.click(coupon.findViewById(R.id.ab_known));
        // Dismissing the dialog is what moves the flow on to main.
        Activity main = AppRun.next(complete);
        assertTrue(main instanceof MainActivity);
        // The login saved the token in preferences; the empty string is only the default.
        String token = (String) PreferencesUtils.get("token", "");
        assertEquals("青山科技", account(token).get("companyName").getAsString());

        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        assertTrue(texts(main).contains("小葫芦"));
        AppRun.click(main.findViewById(R.id.tv_nick_name));
        Activity info = AppRun.next(main);
        assertTrue(info instanceof MineInfoActivity);
        AppRun.idle(500);
        assertTrue(texts(info).contains("小葫芦"));
        // All four rows must be visible, the company row included, since this user registered as a
        // company.
        for (int row : new int[] {R.id.rl_head_image, R.id.rl_nick_name, R.id.rl_binding_phone, R.id.rl_company}) {
            assertTrue(AppRun.shown(info.findViewById(row)));
        }

        AppRun.click(info.findViewById(R.id.rl_nick_name));
        Activity nick = AppRun.next(info);
        assertTrue(nick instanceof ModifyNickNameActivity);
        // A single space is refused like an empty nickname, so the screen must reject blank input
        // and not only zero length.
        type(nick, R.id.et_content, " ");
        AppRun.click(nick.findViewById(R.id.tv_submit));
        assertEquals("请输入昵称", toast());
        type(nick, R.id.et_content, "大葫芦");
        AppRun.click(nick.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        // On success the screen finishes itself; `resume(info)` re-runs the info screen's resume,
        // so the new nickname must be reloaded there.
        assertTrue(nick.isFinishing());
        resume(info);
        assertTrue(texts(info).contains("大葫芦"));

        // the portrait: a picture picked from the album is uploaded
        AppRun.click(info.findViewById(R.id.rl_head_image));
        Activity portrait = AppRun.next(info);
        assertTrue(portrait instanceof ModifyPortraitActivity);
        // The right button opens the popup that offers the album row.
        AppRun.click(portrait.findViewById(R.id.btn_right));
        assertTrue(AppRun.shown(popup().getContentView().findViewById(R.id.rl_album)));
        AppRun.click(popup().getContentView().findViewById(R.id.rl_album));
        // The album row starts a pick activity for a result; its intent is captured so the test
        // can answer it.
        Intent pick = shadowOf(portrait).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 64×64 PNG is written to the cache so the screen has an actual image file to read.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the picked file back as the gallery would: RESULT_OK with the file's Uri as data.
        shadowOf(portrait).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The longer wait covers the upload and the server's answer.
        AppRun.idle(1000);
        assertEquals(portrait.getString(R.string.upload_head_image_success), toast());
        String head = account(token).get("headimage").getAsString();
        // The stored head image name ends in .jpg even though the picked file was a PNG.
        assertTrue(head.endsWith(".jpg"));

        resume(main);
        assertTrue(texts(main).contains("大葫芦"));
        SimpleDraweeView face = main.findViewById(R.id.sdv_head_portrait);
        // Main must show the server's new image: its Fresco controller description contains the
        // stored path.
        assertTrue(face.getController().toString().contains(head));
    }

    @Test
    public void logOffNeedsReasonAndTheSmsCodeAndThenTheAccountCannotLogIn() throws Exception {
        String token = AppRun.signIn("13910000012");
        // Both password fields take the MD5 of the same text; this gives the account a password so
        // a password login can be tried after log-off.
        AppRun.post("oldapi.platform.example/consumer/setPwd", "token", token,
                "newpassword", MD5Utils.getMd5Value("pass1234"), "repassword", MD5Utils.getMd5Value("pass1234"));
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        AppRun.click(main.findViewById(R.id.tv_system));
        Activity settings = AppRun.next(main);
        AppRun.click(settings.findViewById(R.id.rl_log_off));
        Activity tip = AppRun.next(settings);
        AppRun.click(tip.findViewById(R.id.atv_log_off));
        Activity logoff = AppRun.next(tip);
        assertTrue(logoff instanceof LogoffActivity);
        // The log-off form shows the account's own number.
        assertTrue(texts(logoff).contains("13910000012"));
        assertTrue(AppRun.shown(logoff.findViewById(R.id.all_select_reason)));

        // With nothing filled, the reason is the first check to fail.
        AppRun.click(logoff.findViewById(R.id.atv_log_off));
        assertEquals("请选择注销原因", toast());
        AppRun.click(logoff.findViewById(R.id.all_select_reason));
        AppRun.idle(500);
        RecyclerView reasons = popup().getContentView().findViewById(R.id.rv_reasons);
        // The reasons popup lists three entries; picking position 1 and confirming puts its text
        // on the form.
        assertEquals(3, reasons.getAdapter().getItemCount());
        AppRun.click(reasons.findViewHolderForAdapterPosition(1).itemView);
        AppRun.click(popup().getContentView().findViewById(R.id.atv_confirm));
        assertTrue(texts(logoff).contains("账号重复注册"));
        AppRun.click(logoff.findViewById(R.id.atv_log_off));
        // With a reason chosen, the code is the next check.
        assertEquals("请填写验证码", toast());
        AppRun.click(logoff.findViewById(R.id.atv_send_code));
        AppRun.idle(500);
        String code = server.smsCode("13910000012");
        // Types a code sure to differ from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        type(logoff, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        AppRun.click(logoff.findViewById(R.id.atv_log_off));
        // The wrong code passes the local checks, which next ask for the description, so the code
        // is only judged by the server.
        assertEquals(logoff.getString(R.string.pls_log_off_reason_desc), toast());
        type(logoff, R.id.et_log_off_reason, "不再使用");

        AppRun.click(logoff.findViewById(R.id.atv_log_off));
        // Submitting goes through a confirmation popup; the server refuses the wrong code and the
        // form stays open.
        AppRun.click(popup().getContentView().findViewById(R.id.atv_log_off_submit));
        AppRun.idle(500);
        assertEquals("验证码错误", toast());
        assertFalse(logoff.isFinishing());
        type(logoff, R.id.et_code, code);
        AppRun.click(logoff.findViewById(R.id.atv_log_off));
        AppRun.click(popup().getContentView().findViewById(R.id.atv_log_off_submit));
        AppRun.idle(500);
        // With the right code, the flow moves on to the log-off complete screen.
        assertTrue(AppRun.next(logoff) instanceof LogoffCompleteActivity);

        // the session goes on showing the application; a later login is refused
        resume(main);
        // After resume, main still shows the signed-in session, now marked "注销中".
        assertTrue(texts(main).contains("注销中"));
        LoginHelper.cleanNewLoginData();
        Activity login = loginScreen();
        // `passwordLogin` returns the screen it ends on; staying on `LoginActivity` with the toast
        // means the backend refused the logged-off account.
        assertTrue(passwordLogin(login, "13910000012", "pass1234") instanceof LoginActivity);
        assertEquals("该账号已注销", toast());
    }
}
