/*
 * Drives the electronic-contract screens reached from the Mine tab. It covers setting a signature
 * password, signing or refusing a waiting contract, and checking which list then holds it. It also
 * collects a contract model and shows the seal image. Every test signs in with its own phone
 * number and starts from QybActivity, the hub opened by qyb(). The waiting and signed lists are
 * checked by opening their screens again from that hub. Two tests call the backend directly with
 * AppRun.post, one to change a contract's state before refusing it and one to read the user's id.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContractModelActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ObjectionRejectActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReadySignElectronicSecondActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SetSignaturePasswordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignatureManageActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Electronic contracts from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    /**
     * Title and number of the waiting contract these accounts hold; NUMBER is both the text
     * clicked to open it and the text looked for in the two lists.
     */
    private static final String TITLE = "商标代理委托合同";
    private static final String NUMBER = "合同编号：HT20240001";

    /**
     * Opens the sign hub from the Mine tab of a newly signed-in user and checks that it is
     * QybActivity.
     */
    private Activity qyb(String phone) throws Exception {
        Activity qyb = MineSteps.openFromMine(MineSteps.mainOnMine(phone), R.id.tv_sign);
        assertTrue(qyb instanceof QybActivity);
        return qyb;
    }

    /**
     * Returns the set-password screen after submitting. The tests read the outcome from
     * isFinishing and the latest toast, since the screen finishes only when both entries pass its
     * checks.
     */
    private Activity setPassword(Activity qyb, String pwd, String confirm) {
        Activity set = MineSteps.open(qyb, R.id.tv_signature_password);
        assertTrue(set instanceof SetSignaturePasswordActivity);
        MineSteps.type(set.getWindow().getDecorView(), R.id.et_pass_word, pwd);
        MineSteps.type(set.getWindow().getDecorView(), R.id.et_confirm_pass_word, confirm);
        AppRun.click(set.findViewById(R.id.tv_set_signature_pwd));
        AppRun.idle(300);
        return set;
    }

    /**
     * Opens the waiting list, clicks the row showing NUMBER and returns the activity that click
     * starts, once MineSteps.settled has run.
     */
    private Activity openWaiting(Activity qyb) {
        Activity list = MineSteps.open(qyb, R.id.tv_ready_sign_contract);
        MineSteps.clickText(list.getWindow().getDecorView(), NUMBER);
        return MineSteps.settled(list);
    }

    /**
     * tv_right opens the seal popup, and the password is typed and submitted there. The outcome
     * shows only as a toast and as whether the contract screen finishes.
     */
    private void sign(Activity contract, String pwd) {
        AppRun.click(contract.findViewById(R.id.tv_right));
        PopupWindow seal = MineSteps.popup();
        MineSteps.type(seal.getContentView(), R.id.et_seal_password, pwd);
        AppRun.click(seal.getContentView().findViewById(R.id.tv_confirm_submit));
        AppRun.idle(300);
    }

    @Test
    public void aContractSignedWithTheSignaturePasswordMovesToTheSignedList() throws Exception {
        Activity qyb = qyb("13960000011");
        // 2468 set twice passes and finishes the screen. A wrong seal password then leaves the
        // contract open, and the right one finishes it.
        assertTrue(setPassword(qyb, "2468", "2468").isFinishing());
        assertEquals("设置成功", MineSteps.toast());

        Activity contract = openWaiting(qyb);
        assertTrue(contract instanceof ReadySignElectronicSecondActivity);
        assertEquals(TITLE, ((TextView) contract.findViewById(R.id.tv_contract_name)).getText().toString());
        sign(contract, "1357");
        assertEquals("签章密码错误", MineSteps.toast());
        assertFalse(contract.isFinishing());
        sign(contract, "2468");
        assertEquals("签署成功", MineSteps.toast());
        assertTrue(contract.isFinishing());

        // Both lists are reopened from the hub, so they are fetched again; the signed contract
        // must be in the signed list only.
        assertFalse(MineSteps.texts(MineSteps.open(qyb, R.id.tv_ready_sign_contract)).contains(NUMBER));
        assertTrue(MineSteps.texts(MineSteps.open(qyb, R.id.tv_signed_contract)).contains(NUMBER));
    }

    @Test
    public void signaturePasswordRulesAndRefusingAContract() throws Exception {
        Activity qyb = qyb("13960000012");
        // A three-digit password breaks the length rule, and mismatched or empty entries get their
        // own toasts. None of them finishes the screen, so this account has no password when the
        // sign attempt below runs.
        assertFalse(setPassword(qyb, "123", "123").isFinishing());
        assertEquals("密码长度必须大于4位且小于20位", MineSteps.toast());
        assertFalse(setPassword(qyb, "12345", "12346").isFinishing());
        assertEquals(qyb.getString(R.string.pass_word_different), MineSteps.toast());
        assertFalse(setPassword(qyb, "", "").isFinishing());
        assertEquals(qyb.getString(R.string.pls_enter_pass_word), MineSteps.toast());

        // Without a password set, signing is refused; refusing, with a reason, removes the contract from the lists.
        Activity contract = openWaiting(qyb);
        sign(contract, "2468");
        assertEquals("请先设置签章密码", MineSteps.toast());
        // tv_left starts the reason screen for a result. Robolectric only records it, so the test
        // starts the recorded intent itself and later feeds the reason screen's result back.
        AppRun.click(contract.findViewById(R.id.tv_left));
        android.content.Intent asked = shadowOf(contract).getNextStartedActivityForResult().intent;
        Activity reason = AppRun.start(asked);
        // An empty reason is refused with a toast; the screen stays open for the reason typed
        // next.
        AppRun.click(reason.findViewById(R.id.tv_submit));
        assertEquals("请填写驳回理由", MineSteps.toast());
        ((android.widget.EditText) reason.findViewById(R.id.et_objection_reject)).setText("价格不符");
        AppRun.click(reason.findViewById(R.id.tv_submit));
        AppRun.idle(300);
        assertTrue(reason.isFinishing());
        // Handing the reason screen's result code and intent to the contract screen makes it
        // finish; the refused contract is then in neither list.
        shadowOf(contract).receiveResult(asked, shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());
        assertTrue(contract.isFinishing());
        assertFalse(MineSteps.texts(MineSteps.open(qyb, R.id.tv_ready_sign_contract)).contains(NUMBER));
        assertFalse(MineSteps.texts(MineSteps.open(qyb, R.id.tv_signed_contract)).contains(NUMBER));
    }

    @Test
    public void aRefusalTheServerRejectsKeepsTheReasonScreenOpen() throws Exception {
        Activity contract = openWaiting(qyb("13960000015"));
        AppRun.click(contract.findViewById(R.id.tv_left));
        Intent asked = shadowOf(contract).getNextStartedActivityForResult().intent;
        Activity reason = AppRun.start(asked);
        // meanwhile the contract is signed elsewhere, so it can no longer be refused
        AppRun.post("oldapi.platform.example/contract/submitContract",
                "token", String.valueOf(PreferencesUtils.get("token", "")), "id", asked.getStringExtra("Id"));
        ((android.widget.EditText) reason.findViewById(R.id.et_objection_reject)).setText("价格不符");
        // The contract was signed by the direct post above, so the server answers that it does not
        // exist. The reason screen stays open and does not set
        // ObjectionRejectActivity.RESULT_CODE.
        AppRun.click(reason.findViewById(R.id.tv_submit));
        AppRun.idle(300);
        assertEquals("合同不存在", MineSteps.toast());
        assertFalse(reason.isFinishing());
        assertFalse(shadowOf(reason).getResultCode() == ObjectionRejectActivity.RESULT_CODE);
    }

    @Test
    public void contractModelsListOpenAndCollectOnce() throws Exception {
        // The model list is filled after the screen starts, hence the idle before its texts are
        // read.
        Activity models = MineSteps.open(qyb("13960000013"), R.id.tv_contract_model);
        assertTrue(models instanceof ContractModelActivity);
        ListView list = MineSteps.first(models.getWindow().getDecorView(), ListView.class);
        AppRun.idle(300);
        assertTrue(MineSteps.texts(models).containsAll(java.util.Arrays.asList("商标转让合同", "专利实施许可合同")));
        // Tapping the first model opens a dialog with its text, and the positive button collects
        // it. Repeating the same steps on the same model gets the already-collected toast instead.
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppRun.idle(300);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).toString().contains("转让人将其注册商标专用权"));
        AppRun.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        AppRun.idle(300);
        assertEquals("收藏成功", MineSteps.toast());
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppRun.idle(300);
        AppRun.click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        AppRun.idle(300);
        assertEquals("已收藏该模板", MineSteps.toast());
    }

    @Test
    public void sealManagementShowsTheSealOnceThePasswordIsSet() throws Exception {
        Activity qyb = qyb("13960000014");
        // before a password: the entry asks for one, and the screen itself says the seal needs it
        assertTrue(MineSteps.open(qyb, R.id.tv_signature_manage) instanceof SetSignaturePasswordActivity);
        AppRun.start(new Intent(qyb, SignatureManageActivity.class));
        AppRun.idle(300);
        assertEquals("请先设置签章密码", MineSteps.toast());

        setPassword(qyb, "2468", "2468");
        Activity manage = MineSteps.open(qyb, R.id.tv_signature_manage);
        assertTrue(manage instanceof SignatureManageActivity);
        // Reads the user's id from consumer info with the stored token. The seal image's
        // controller must refer to the PNG under /uploads/seal/ named by that id.
        String id = AppRun.post("oldapi.platform.example/consumer/consumerInfo", "token", String.valueOf(PreferencesUtils.get("token", "")))
                .getAsJsonObject("data").get("id").getAsString();
        assertTrue(((SimpleDraweeView) manage.findViewById(R.id.sdv_sign)).getController().toString().contains("/uploads/seal/" + id + ".png"));
    }
}
