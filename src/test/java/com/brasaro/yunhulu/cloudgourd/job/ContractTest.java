package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContractModelActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReadySignElectronicSecondActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SetSignaturePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 26: electronic contracts from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    private static final String TITLE = "商标代理委托合同";
    private static final String NUMBER = "合同编号：HT20240001";

    private Activity qyb(String phone) throws Exception {
        Activity qyb = JobFUi.openFromMine(JobFUi.mainOnMine(phone), R.id.tv_sign);
        assertTrue(qyb instanceof QybActivity);
        return qyb;
    }

    private Activity setPassword(Activity qyb, String pwd, String confirm) {
        Activity set = JobFUi.open(qyb, R.id.tv_signature_password);
        assertTrue(set instanceof SetSignaturePasswordActivity);
        JobFUi.type(set.getWindow().getDecorView(), R.id.et_pass_word, pwd);
        JobFUi.type(set.getWindow().getDecorView(), R.id.et_confirm_pass_word, confirm);
        AppRun.click(set.findViewById(R.id.tv_set_signature_pwd));
        AppRun.idle(300);
        return set;
    }

    private Activity openWaiting(Activity qyb) {
        Activity list = JobFUi.open(qyb, R.id.tv_ready_sign_contract);
        JobFUi.clickText(list.getWindow().getDecorView(), NUMBER);
        return JobFUi.settled(list);
    }

    private void sign(Activity contract, String pwd) {
        AppRun.click(contract.findViewById(R.id.tv_right));
        PopupWindow seal = JobFUi.popup();
        JobFUi.type(seal.getContentView(), R.id.et_seal_password, pwd);
        AppRun.click(seal.getContentView().findViewById(R.id.tv_confirm_submit));
        AppRun.idle(300);
    }

    @Test
    public void aContractSignedWithTheSignaturePasswordMovesToTheSignedList() throws Exception {
        Activity qyb = qyb("13960000011");
        assertTrue(setPassword(qyb, "2468", "2468").isFinishing());
        assertEquals("设置成功", JobFUi.toast());

        Activity contract = openWaiting(qyb);
        assertTrue(contract instanceof ReadySignElectronicSecondActivity);
        assertEquals(TITLE, ((TextView) contract.findViewById(R.id.tv_contract_name)).getText().toString());
        sign(contract, "1357");
        assertEquals("签章密码错误", JobFUi.toast());
        assertFalse(contract.isFinishing());
        sign(contract, "2468");
        assertEquals("签署成功", JobFUi.toast());
        assertTrue(contract.isFinishing());

        assertFalse(JobFUi.texts(JobFUi.open(qyb, R.id.tv_ready_sign_contract)).contains(NUMBER));
        assertTrue(JobFUi.texts(JobFUi.open(qyb, R.id.tv_signed_contract)).contains(NUMBER));
    }

    @Test
    public void signaturePasswordRulesAndRefusingAContract() throws Exception {
        Activity qyb = qyb("13960000012");
        assertFalse(setPassword(qyb, "123", "123").isFinishing());
        assertEquals("密码长度必须大于4位且小于20位", JobFUi.toast());
        assertFalse(setPassword(qyb, "12345", "12346").isFinishing());
        assertEquals(qyb.getString(R.string.pass_word_different), JobFUi.toast());
        assertFalse(setPassword(qyb, "", "").isFinishing());
        assertEquals(qyb.getString(R.string.pls_enter_pass_word), JobFUi.toast());

        // Without a password set, signing is refused; refusing, with a reason, removes the contract from the lists.
        Activity contract = openWaiting(qyb);
        sign(contract, "2468");
        assertEquals("请先设置签章密码", JobFUi.toast());
        AppRun.click(contract.findViewById(R.id.tv_left));
        android.content.Intent asked = shadowOf(contract).getNextStartedActivityForResult().intent;
        Activity reason = AppRun.start(asked);
        AppRun.click(reason.findViewById(R.id.tv_submit));
        assertEquals("请填写驳回理由", JobFUi.toast());
        ((android.widget.EditText) reason.findViewById(R.id.et_objection_reject)).setText("价格不符");
        AppRun.click(reason.findViewById(R.id.tv_submit));
        AppRun.idle(300);
        assertTrue(reason.isFinishing());
        shadowOf(contract).receiveResult(asked, shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());
        assertTrue(contract.isFinishing());
        assertFalse(JobFUi.texts(JobFUi.open(qyb, R.id.tv_ready_sign_contract)).contains(NUMBER));
        assertFalse(JobFUi.texts(JobFUi.open(qyb, R.id.tv_signed_contract)).contains(NUMBER));
    }

    @Test
    public void contractModelsListOpenAndCollectOnce() throws Exception {
        Activity models = JobFUi.open(qyb("13960000013"), R.id.tv_contract_model);
        assertTrue(models instanceof ContractModelActivity);
        ListView list = JobFUi.first(models.getWindow().getDecorView(), ListView.class);
        AppRun.idle(300);
        assertTrue(JobFUi.texts(models).containsAll(java.util.Arrays.asList("商标转让合同", "专利实施许可合同")));
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppRun.idle(300);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).toString().contains("转让人将其注册商标专用权"));
        AppRun.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        AppRun.idle(300);
        assertEquals("收藏成功", JobFUi.toast());
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppRun.idle(300);
        AppRun.click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        AppRun.idle(300);
        assertEquals("已收藏该模板", JobFUi.toast());
    }
}
