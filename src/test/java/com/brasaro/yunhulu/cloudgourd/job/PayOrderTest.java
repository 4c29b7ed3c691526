package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContractInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PaySuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignElecContractActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WaitPayActivity;
import com.google.gson.JsonObject;
import com.pingplusplus.android.Pingpp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import server.Paid;

/** Paying an order: online (not paid here), red packets, offline transfer, paid by test code; signing its contract. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {

    @Before
    public void setUp() throws Exception {
        // Only the backend starts here; each test signs in as its own user, so the newest order
        // read below is that test's order.
        AppRun.backend();
    }

    /** A trademark-art copyright order (￥800) placed from the home grid; returns its pay screen. */
    static Activity orderToPay() {
        Activity pay = CopyrightOrderTest.order(CopyrightOrderTest.copyright(AppRun.main(), 1));
        assertTrue(pay instanceof AOrderPayCopyrightActivity);
        return pay;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void onlinePaymentLeavesTheOrderUnpaidAndOfflineTransferWaits() throws Exception {
        String token = AppRun.signIn("13950000221");
        Activity pay = orderToPay();
        // The newest order's id, used by every later server query in this test.
        String id = OrderSteps.orders(token).get(0).get("orderid").getAsString();
        assertEquals("￥800.00", text(pay, R.id.tv_actual_price));
        // All five payment rows show from the start, while the transfer details stay hidden until
        // offline transfer is picked.
        for (int row : new int[] {R.id.rl_ali_pay, R.id.rl_wx_pay, R.id.rl_under_line_pay, R.id.rl_red_package, R.id.rl_invoice}) {
            assertTrue(AppRun.shown(pay.findViewById(row)));
        }
        assertFalse(AppRun.shown(pay.findViewById(R.id.tv_copy_opening_information)));

        // Alipay is the default channel: the stand-in does not pay
        AppRun.click(pay.findViewById(R.id.tv_confirm_pay));
        AppRun.idle(300);
        // The default channel leaves the screen open and the order at status 3, yet the server
        // already holds a charge of 800 for it.
        assertEquals("支付服务不可用，订单未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        JsonObject order = OrderSteps.order(token, id);
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(800, order.getAsJsonObject("charge").get("amount").getAsInt());

        // WeChat: the same
        AppRun.click(pay.findViewById(R.id.rl_wx_pay));
        AppRun.click(pay.findViewById(R.id.tv_confirm_pay));
        AppRun.idle(300);
        // Picking the second row and confirming changes the same order's charge channel to wx.
        assertEquals("wx", OrderSteps.order(token, id).getAsJsonObject("charge").get("channel").getAsString());

        // offline transfer: recorded, the waiting screen opens, the order still waits for the money
        AppRun.click(pay.findViewById(R.id.rl_under_line_pay));
        assertTrue(AppRun.shown(pay.findViewById(R.id.tv_copy_opening_information)));
        // Choosing offline transfer shows the bank details and hides the red packet checkbox.
        assertFalse(AppRun.shown(pay.findViewById(R.id.cb_red_package)));
        AppRun.click(pay.findViewById(R.id.tv_confirm_pay));
        AppRun.idle(300);
        Activity wait = AppRun.next(pay);
        assertTrue(wait instanceof WaitPayActivity);
        order = OrderSteps.order(token, id);
        // The status number stays 3; only the status name marks the transfer as waiting for
        // confirmation.
        assertEquals(3, order.get("status").getAsInt());
        assertEquals("线下支付待确认", order.get("statusName").getAsString());
        AppRun.click(wait.findViewById(R.id.tv_go_order));
        Activity detail = AppRun.next(wait);
        AppRun.idle(300);
        assertTrue(detail instanceof AOrderInfoCopyrightActivity);
        // The order detail screen reached from the waiting screen shows the pending transfer.
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("线下支付已提交，等待确认"));

        // a second transfer record for the same order is refused
        assertEquals("已提交线下支付，请等待确认", AppRun.post("api.platform.example/orderUnderLinePayment/add",
                "token", token, "order_no", id).get("msg").getAsString());
    }

    @Test
    public void redPacketsLowerTheChargeAndAPaidOrderReachesPaySuccess() throws Exception {
        String token = AppRun.signIn("13950000222");
        AppRun.post("api.platform.example/redPacket/sign", "token", token); // one red packet (1 yuan)
        Activity pay = orderToPay();
        String id = OrderSteps.orders(token).get(0).get("orderid").getAsString();
        // With one 1-yuan packet, ticking the box lowers 800.00 to 799.00, and the server charge
        // records amount 799 with packet count 1.
        assertEquals("可抵用1元", text(pay, R.id.tv_red_package));
        AppRun.click(pay.findViewById(R.id.cb_red_package));
        assertEquals("￥799.00", text(pay, R.id.tv_actual_price));
        AppRun.click(pay.findViewById(R.id.tv_confirm_pay));
        AppRun.idle(300);
        JsonObject charge = OrderSteps.order(token, id).getAsJsonObject("charge");
        assertEquals(799, charge.get("amount").getAsInt());
        assertEquals(1, charge.get("packetNum").getAsInt());
        // more packets than owned is refused
        assertEquals("红包数量不正确", AppRun.post("pay.platform.example/pay/create", "token", token,
                "orderno", id, "channel", "2", "packet_num", "2").get("msg").getAsString());

        // the payment app reports success once the test has set the order paid
        assertTrue(Paid.order(AppRun.backend(), id));
        // The order is set paid on the backend first, so the screen that handles the success
        // result finds it paid.
        Intent result = new Intent().putExtra("pay_result", "success");
        // onActivityResult is protected in Activity, so it is called by reflection with the
        // payment request code, RESULT_OK and a pay_result of success.
        ReflectionHelpers.callInstanceMethod(Activity.class, pay, "onActivityResult",
                ClassParameter.from(int.class, Pingpp.REQUEST_CODE_PAYMENT),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, result));
        // A success result leads to PaySuccessActivity, whose order button opens the order detail
        // showing it paid.
        Activity success = AppRun.next(pay);
        assertTrue(success instanceof PaySuccessActivity);
        AppRun.click(success.findViewById(R.id.tv_go_order));
        Activity detail = AppRun.next(success);
        AppRun.idle(300);
        assertTrue(detail instanceof AOrderInfoCopyrightActivity);
        assertEquals("支付成功", text(detail, R.id.tv_order_status));
        // a paid order cannot be paid again
        assertEquals("该订单当前不能支付", AppRun.post("pay.platform.example/pay/create", "token", token,
                "orderno", id, "channel", "2", "packet_num", "0").get("msg").getAsString());
    }

    /** Taps the contract's sign button and picks a way of signing (seal or hand); returns the popup that opens. */
    static View signBy(Activity sign, int mode) {
        // The sign button opens a mode popup; after the mode is tapped and the idle passes, the
        // latest popup is the one for that mode.
        AppRun.click(sign.findViewById(R.id.tv_add_sign));
        AppRun.click(MineSteps.popup().getContentView().findViewById(mode));
        AppRun.idle(300);
        return MineSteps.popup().getContentView();
    }

    @Test
    public void theOrdersContractIsSignedByHandFromThePayScreenAndShownInMyOrders() throws Exception {
        String token = AppRun.signIn("13950000223");
        // The seal password is set through the API as an MD5 hash of 2468, so 1357 below is a
        // wrong password.
        AppRun.post("api.platform.example/qyb/setPwd", "token", token, "newpassword", MD5Utils.getMd5Value("2468"));
        Activity pay = orderToPay();
        TextView state = pay.findViewById(R.id.tv_signed);
        assertEquals("未签署", state.getText().toString());
        // The unsigned label uses the red text colour.
        assertEquals(pay.getResources().getColor(R.color.red_text), state.getCurrentTextColor());

        // the contract holds the order's business and party B; party A fills in their details
        Activity sign = MineSteps.open(pay, R.id.rl_line_contract);
        assertTrue(sign instanceof SignElecContractActivity);
        // The contract text names the business shown on the pay screen.
        assertTrue(text(sign, R.id.tv_content).contains("业务名称:" + text(pay, R.id.tv_business_name)));
        assertEquals("乙方    云葫芦青山服务点", text(sign, R.id.tv_party_b));
        OrderSteps.type(sign, R.id.et_first_party, "林青");
        OrderSteps.type(sign, R.id.et_address, "青山市青山区1号");
        OrderSteps.type(sign, R.id.et_phone, "13950000223");

        // the seal with a wrong password is refused
        View seal = signBy(sign, R.id.rl_seal);
        MineSteps.type(seal, R.id.et_seal_password, "1357");
        AppRun.click(seal.findViewById(R.id.tv_confirm_submit));
        AppRun.idle(300);
        assertEquals("签章密码错误", MineSteps.toast());

        // signed by hand: a stroke on the pad, confirmed and submitted; the pay screen now says signed
        View pad = signBy(sign, R.id.rl_sign).findViewById(R.id.iv_draw_sign);
        // All touch events share one timestamp t as both down time and event time.
        long t = SystemClock.uptimeMillis();
        // a tap without a stroke is no signature
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 4, 4, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 4, 4, 0));
        AppRun.click(MineSteps.popup().getContentView().findViewById(R.id.tv_confirm));
        // A down and up at the same point leave the pad empty, so confirming is refused.
        assertEquals("签名不能为空", MineSteps.toast());
        // Down, move and up draw a stroke from (4,4) through (20,30) to (36,10).
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 4, 4}, {MotionEvent.ACTION_MOVE, 20, 30}, {MotionEvent.ACTION_UP, 36, 10}}) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], e[2], 0));
        }
        AppRun.click(MineSteps.popup().getContentView().findViewById(R.id.tv_confirm));
        // Confirm accepts the drawing; submit sends the contract and finishes the sign screen.
        AppRun.click(sign.findViewById(R.id.tv_submit));
        AppRun.idle(300);
        assertTrue(ShadowToast.showedToast("签署成功")); // pay screens of earlier tests reload too, and toast later
        assertTrue(sign.isFinishing());
        // The pay screen's label, held since before signing, now reads signed without the screen
        // being reopened.
        assertEquals("已签署", state.getText().toString());
        // Once signed, the contract row opens ContractInfoActivity, whose text names party A and
        // the hand-signature method.
        Activity signed = MineSteps.open(pay, R.id.rl_line_contract);
        assertTrue(signed instanceof ContractInfoActivity);
        String contract = text(signed, R.id.tv_content);
        assertTrue(contract.contains("甲方：林青") && contract.contains("签署方式：手写签名"));

        // my orders: 查看合同 opens the same contract
        Activity list = OrderSteps.fromMine(AppRun.main(), R.id.tv_my_order);
        // In the Mine tab's order list, the newest row's contract button must lead to the same
        // contract text.
        AppRun.click(MyOrdersTest.rows(list).get(0).findViewById(R.id.tv_cat_contract));
        assertEquals(contract, text(MineSteps.settled(list), R.id.tv_content));
    }
}
