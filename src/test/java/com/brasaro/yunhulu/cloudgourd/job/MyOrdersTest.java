package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchMyOrderActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchMyOrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Paid;

/** My orders: list, search, pay pending, cancel, detail with its progress, a paid order's disclosure sent. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the sign-ins and order posts that follow reach the backend.
        AppRun.backend();
    }

    /** A copyright order as the copyright screens place it; returns its id. */
    static String place(String token, String dictCopyrightId) throws Exception {
        return AppRun.post("api.platform.example/order/createOrder", "token", token, "ordertype", "A2",
                "dict_copyright_id", dictCopyrightId, "name", "", "applier", "").get("data").getAsString();
    }

    static List<View> rows(Activity list) {
        // Idles first so rows that load after the list opens are present, then returns what
        // OrderSteps.rows yields for the list's RecyclerView.
        AppRun.idle(300);
        return OrderSteps.rows((RecyclerView) list.findViewById(R.id.rv_results));
    }

    @Test
    public void listSearchPayPendingCancelAndDetail() throws Exception {
        String token = AppRun.signIn("13950000241");
        String tm = place(token, "104");
        String literature = place(token, "106");
        Activity main = AppRun.main();
        Activity list = OrderSteps.fromMine(main, R.id.tv_my_order);
        assertTrue(list instanceof MyOrderListActivity);
        List<View> rows = rows(list);
        assertEquals(2, rows.size());
        // The last order placed (106) is row 0. OrderSteps.text separates a row's texts with '|',
        // as the expected prefix shows.
        assertTrue(OrderSteps.text(rows.get(0)).startsWith("订单号：" + literature + "|待支付|版权登记 · 文字作品登记|￥700.00"));
        assertTrue(AppRun.shown(list.findViewById(R.id.rl_business_type)));
        assertTrue(AppRun.shown(list.findViewById(R.id.rl_order_status)));

        // search by name
        AppRun.click(list.findViewById(R.id.btn_right));
        Activity search = AppRun.next(list);
        assertTrue(search instanceof SearchMyOrderActivity);
        // The search term matches only the 104 order, so one hit is expected, and it is that
        // order.
        OrderSteps.type(search, R.id.et_first, "商标版权");
        AppRun.click(search.findViewById(R.id.tv_submit));
        Activity found = AppRun.next(search);
        assertTrue(found instanceof SearchMyOrderListActivity);
        List<View> hits = rows(found);
        assertEquals(1, hits.size());
        assertTrue(OrderSteps.text(hits.get(0)).startsWith("订单号：" + tm));

        // an unpaid order leads to its pay screen
        AppRun.click(rows.get(0).findViewById(R.id.rl_order_layout));
        Activity pay = AppRun.next(list);
        assertTrue(pay instanceof AOrderPayCopyrightActivity);

        // cancel it: confirmed in a popup, then the server has it cancelled
        AppRun.click(rows.get(0).findViewById(R.id.tv_cancel_order));
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(300);
        // The cancel is checked on the server through OrderSteps.order, and the open list drops
        // the row, leaving 1.
        assertEquals(7, OrderSteps.order(token, literature).get("status").getAsInt());
        assertEquals(1, rows(list).size());

        // listed again with its state, the cancelled order opens its detail with its progress steps
        list = OrderSteps.fromMine(main, R.id.tv_my_order);
        // A freshly opened list shows both orders again, the cancelled one first with its
        // cancelled state.
        rows = rows(list);
        assertEquals(2, rows.size());
        assertTrue(OrderSteps.text(rows.get(0)).startsWith("订单号：" + literature + "|支付取消|"));
        AppRun.click(rows.get(0).findViewById(R.id.rl_order_layout));
        Activity detail = AppRun.next(list);
        AppRun.idle(300);
        assertTrue(detail instanceof AOrderInfoCopyrightActivity);
        List<String> texts = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(texts.contains("已取消"));
        assertTrue(texts.contains("订单已取消"));
    }

    /** Picks an entry of one of the list's filter popups (business type or state). */
    static void filter(Activity list, int rowId, int position) {
        // Opens the dropdown for rowId, lays out its options through OrderSteps.rows and taps the
        // option at position. The option must be showing, and the idle lets the filtered reload
        // finish before callers count rows.
        AppRun.click(list.findViewById(rowId));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View type = OrderSteps.rows((RecyclerView) popup.findViewById(R.id.rv_order_type)).get(position).findViewById(R.id.rl_order_type);
        assertTrue(AppRun.shown(type));
        AppRun.click(type);
        AppRun.idle(300);
    }

    @Test
    public void filtersAndTheServersRefusals() throws Exception {
        String token = AppRun.signIn("13950000242");
        String paid = place(token, "107");
        place(token, "109");
        // One order is marked paid on the server before the app starts. Both orders still list,
        // and the filters narrow them below.
        Paid.order(AppRun.backend(), paid);
        Activity main = AppRun.main();
        Activity list = OrderSteps.fromMine(main, R.id.tv_my_order);
        assertEquals(2, rows(list).size());

        filter(list, R.id.rl_business_type, 2); // 专利申请: none
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_null_layout).getVisibility());
        assertTrue(AppRun.shown(list.findViewById(R.id.rl_null_layout)));
        filter(list, R.id.rl_business_type, 4); // 版权登记
        assertEquals(View.GONE, list.findViewById(R.id.rl_null_layout).getVisibility());
        assertEquals(2, rows(list).size());
        filter(list, R.id.rl_order_status, 2); // 已完成: none yet
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_null_layout).getVisibility());
        // a tap on the backdrop below the options closes the dropdown with the filter as it was;
        // other white backgrounds stay opaque, and no option row shows a number it doesn't have
        AppRun.click(list.findViewById(R.id.rl_order_status));
        PopupWindow states = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (View row : OrderSteps.rows((RecyclerView) states.getContentView().findViewById(R.id.rv_order_type))) {
            // getHint returns null when no hint was set, so each state option's number label must
            // have none.
            assertNull(((TextView) row.findViewById(R.id.tv_number)).getHint());
        }
        View backdrop = states.getContentView().findViewById(R.id.tv_view);
        assertTrue(AppRun.shown(backdrop));
        AppRun.click(backdrop);
        assertFalse(states.isShowing());
        assertEquals("已完成", ((TextView) list.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_null_layout).getVisibility());
        // The cast requires the title bar's background to be a plain ColorDrawable. An alpha of
        // 255 means fully opaque.
        assertEquals(255, ((ColorDrawable) main.findViewById(R.id.rl_title_layout).getBackground()).getAlpha());
        // the list asks for its back control (showBackBtn): it shows and closes the list
        assertTrue(AppRun.shown(list.findViewById(R.id.rl_back)));
        AppRun.click(list.findViewById(R.id.rl_back));
        assertTrue(list.isFinishing());

        // a paid order cannot be cancelled; another user's order is not found
        assertEquals("订单已支付，不能取消", AppRun.post("api.platform.example/order/cancelOrder",
                "token", token, "orderno", paid).get("msg").getAsString());
        // The second signIn returns another user's token. Detail and cancel for the first user's
        // paid order then both answer not found.
        String other = AppRun.signIn("13950000243");
        assertEquals("订单不存在", AppRun.post("api.platform.example/order/orderDetail",
                "token", other, "id", paid).get("msg").getAsString());
        assertEquals("订单不存在", AppRun.post("api.platform.example/order/cancelOrder",
                "token", other, "orderno", paid).get("msg").getAsString());
    }

    @Test
    public void aPaidOrdersDisclosureIsSentToTheAddressGiven() throws Exception {
        String token = AppRun.signIn("13950000244");
        // The paid order, placed second, is row 0. Its tv_cancel_order view now offers the
        // disclosure action and opens the mail popup instead of a cancel confirm.
        String unpaid = place(token, "104");
        String paid = place(token, "107");
        Paid.order(AppRun.backend(), paid);
        View row = rows(OrderSteps.fromMine(AppRun.main(), R.id.tv_my_order)).get(0);
        assertTrue(OrderSteps.text(row).startsWith("订单号：" + paid) && OrderSteps.text(row).contains("发送交底书"));
        AppRun.click(row.findViewById(R.id.tv_cancel_order));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.click(popup.findViewById(R.id.tv_send));
        // Sending with an empty address is refused by toast before any request. A valid address
        // gets a toast naming it.
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.et_email)).setText("ip@example.com");
        AppRun.click(popup.findViewById(R.id.tv_send));
        AppRun.idle(300);
        assertEquals("交底书已发送至ip@example.com", ShadowToast.getTextOfLatestToast());

        // only a paid order of the user's, to a well-formed address
        String send = "api.platform.example/order/sendDisclosure";
        assertEquals("订单未支付", AppRun.post(send, "token", token, "orderno", unpaid, "mail", "ip@example.com").get("msg").getAsString());
        assertEquals("邮箱格式不正确", AppRun.post(send, "token", token, "orderno", paid, "mail", "ip.example.com").get("msg").getAsString());
        // The inline signIn makes this post run as a user who does not own the order.
        assertEquals("订单不存在", AppRun.post(send, "token", AppRun.signIn("13950000245"), "orderno", paid, "mail", "ip@example.com")
                .get("msg").getAsString());
    }
}
