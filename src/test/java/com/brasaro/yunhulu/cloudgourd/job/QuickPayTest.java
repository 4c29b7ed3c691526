/*
 * Tests quick payment of a free amount and its records list. The payment screen is reached from
 * home through the trademark grid's "more" cell and the services popup; `submit()` fills the
 * amount and remark and taps submit. Each test signs in its own number against a fresh backend, so
 * each records list starts empty. With the second payment box ticked, the order is still created,
 * which is why the records show it unpaid.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QuickPayRecordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QuickPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Quick payment of a free amount and its records. */
@RunWith(RobolectricTestRunner.class)
public class QuickPayTest {

    @Before
    public void setUp() throws Exception {
        // The server handle is not kept, since these tests read everything through the screens.
        AppRun.backend();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Home: the trademark grid's "more" cell, then 快捷支付 in the services popup. */
    private static Activity quickPayment(Activity main) {
        // Cell 7 of the grid is the "more" cell, and entry 13 of the popup is asserted to be quick
        // pay before it is tapped, so a reordered list fails the assertion instead of opening
        // another screen.
        AppRun.click(OrderSteps.rows((RecyclerView) main.findViewById(R.id.rv_tm)).get(7).findViewById(R.id.rl_layout));
        List<View> services = OrderSteps.rows((RecyclerView) popup().getContentView().findViewById(R.id.rv_list));
        assertEquals("快捷支付", OrderSteps.text(services.get(13)));
        AppRun.click(services.get(13));
        return AppRun.next(main);
    }

    private static void submit(Activity pay, String amount, String remark) {
        OrderSteps.type(pay, R.id.et_pay, amount);
        OrderSteps.type(pay, R.id.et_pay_remark, remark);
        AppRun.click(pay.findViewById(R.id.tv_submit));
        // The wait lets the submit's server call and its toast finish before the caller checks
        // them.
        AppRun.idle(300);
    }

    private static List<View> records(Activity records) {
        // The list loads from the server, so the wait comes before its rows are read.
        AppRun.idle(300);
        return OrderSteps.rows((RecyclerView) records.findViewById(R.id.rv_results));
    }

    @Test
    public void aQuickPaymentIsRecordedUnpaid() throws Exception {
        AppRun.signIn("13950000231");
        Activity pay = quickPayment(AppRun.main());
        assertTrue(pay instanceof QuickPaymentActivity);
        assertTrue(AppRun.shown(pay.findViewById(R.id.rl_ali_pay)));
        assertTrue(AppRun.shown(pay.findViewById(R.id.rl_wx_pay)));
        AppRun.click(pay.findViewById(R.id.cb_wx_pay));
        submit(pay, "200", "商标加急费");
        // the WeChat stand-in cannot pay
        assertEquals("未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast());

        AppRun.click(pay.findViewById(R.id.atv_pay_record));
        Activity records = AppRun.next(pay);
        assertTrue(records instanceof QuickPayRecordActivity);
        List<View> rows = records(records);
        assertEquals(1, rows.size());
        String row = OrderSteps.text(rows.get(0));
        assertTrue(row.contains("商标加急费"));
        assertTrue(row.contains("待支付"));
        // 200 is shown with the full-width yen sign and one decimal place: "￥200.0".
        assertTrue(row.contains("\uffe5200.0"));
    }

    @Test
    public void emptyOrZeroAmountsAreRefusedAndRecordsFilterByState() throws Exception {
        AppRun.signIn("13950000232");
        Activity pay = quickPayment(AppRun.main());
        AppRun.click(pay.findViewById(R.id.cb_wx_pay));
        submit(pay, "", "年费");
        // An empty amount is checked before the remark; the remark is checked only once an amount
        // is given.
        assertEquals("支付金额不能为空", ShadowToast.getTextOfLatestToast());
        submit(pay, "50", "");
        assertEquals("备注不能为空", ShadowToast.getTextOfLatestToast());
        // A zero amount passes the local checks and raises no toast to assert; the single record
        // found below shows that it made no order.
        submit(pay, "0", "年费");   // the server refuses it: no payment order
        submit(pay, "50", "年费");

        AppRun.click(pay.findViewById(R.id.atv_pay_record));
        Activity records = AppRun.next(pay);
        List<View> rows = records(records);
        assertEquals(1, rows.size());
        assertTrue(OrderSteps.text(rows.get(0)).contains("\uffe550.0"));

        // state filter: nothing is paid, one waits
        AppRun.click(records.findViewById(R.id.atv_pay_status));
        AppRun.click(popup().getContentView().findViewById(R.id.atv_complete));
        records(records);
        // The "complete" filter finds nothing, so the empty view shows; the "wait" filter then
        // finds the one record and hides it again.
        assertEquals(View.VISIBLE, records.findViewById(R.id.rl_empty).getVisibility());
        assertTrue(AppRun.shown(records.findViewById(R.id.rl_empty)));
        AppRun.click(records.findViewById(R.id.atv_pay_status));
        AppRun.click(popup().getContentView().findViewById(R.id.atv_wait));
        assertEquals(1, records(records).size());
        assertEquals(View.GONE, records.findViewById(R.id.rl_empty).getVisibility());
    }
}
