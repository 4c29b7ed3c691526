/*
 * Opens the other patent services of the home patent grid, checks each one's title and price,
 * orders one invalidation and checks that the server turns down malformed orders. service taps a
 * grid entry directly or, from position 7 on, taps the grid's "more" entry and then a row of its
 * popup list. Each test must sign in and set main before calling service.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BOrderPayPatentServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PInvalidDeclareActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The other patent services from the home patent grid and its "more" list, priced and ordered. */
@RunWith(RobolectricTestRunner.class)
public class PatentServiceTest {

    /**
     * Home screen of the signed-in user; each test sets it after sign-in and service reads it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the patent grid's entry at the position; positions from 7 on are in its "more" list. */
    private Activity service(int position) {
        // The patent tab is tapped on every call, so repeated calls in a loop start from the same
        // grid.
        AppRun.click(main.findViewById(R.id.tv_patent));
        RecyclerView grid = main.findViewById(R.id.rv_tm);
        if (position < 7) {
            AppRun.click(OrderSteps.rows(grid).get(position).findViewById(R.id.rl_layout));
        } else {
            // Grid row 7 opens the popup list, and the popup row is taken at the same index:
            // position 9 taps grid row 7, then popup row 9.
            AppRun.click(OrderSteps.rows(grid).get(7).findViewById(R.id.rl_layout));
            AppRun.click(OrderSteps.rows((RecyclerView) popup().getContentView().findViewById(R.id.rv_list)).get(position));
        }
        Activity service = AppRun.next(main);
        AppRun.idle(300);
        return service;
    }

    @Test
    public void anInvalidationOfADesignIsOrderedAtTheServersPrice() throws Exception {
        String token = AppRun.signIn("13930000201");
        main = AppRun.main();
        Activity declare = service(3);
        assertTrue(declare instanceof PInvalidDeclareActivity);
        assertEquals("￥8000", text(declare, R.id.tv_price));
        AppRun.click(declare.findViewById(R.id.tv_appear));
        AppRun.idle(300);
        // The default price is 8000; picking the design option lowers it to 5000, and the fee
        // label shows 1500 of that as official fee.
        assertEquals("￥5000", text(declare, R.id.tv_price));
        assertEquals("(含官费:￥1500)", text(declare, R.id.tv_office_fee));

        AppRun.click(declare.findViewById(R.id.atv_request));
        // The request opens a confirm popup; confirming creates the order and moves on to the pay
        // screen.
        AppRun.click(popup().getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(300);
        Activity pay = AppRun.next(declare);
        assertTrue(pay instanceof BOrderPayPatentServiceActivity);
        AppRun.idle(300);
        JsonObject order = OrderSteps.orders(token).get(0);
        assertEquals("B2", order.get("orderCode").getAsString());
        assertEquals(3, order.get("status").getAsInt());
        // The server's amount matches the price shown after the design option was picked, not the
        // default 8000.
        assertEquals(5000, order.get("actualAmount").getAsInt());
        // the option's label names the kind of patent the order is for
        assertEquals(text(declare, R.id.tv_appear) + "无效宣告", order.get("orderName").getAsString());
    }

    @Test
    public void eachServiceOpensWithItsOwnTitleAndPrice() throws Exception {
        AppRun.signIn("13930000202");
        main = AppRun.main();
        // Each row holds a grid position, the expected title resource and the expected price;
        // positions 7 to 10 pass through the "more" list.
        Object[][] expected = {{2, R.string.patent_invalid_answer, "￥6000"}, {3, R.string.patent_invalid_declare, "￥8000"},
                {4, R.string.patent_evaluate_report, "￥3000"}, {5, R.string.patent_right_recovery, "￥1800"},
                {6, R.string.patent_project_change, "￥800"}, {7, R.string.patent_assignment, "￥800"},
                {8, R.string.patent_license_contract, "￥600"}, {9, R.string.patent_review, "￥4000"},
                {10, R.string.patent_examine_reply, "￥2000"}};
        for (Object[] e : expected) {
            Activity service = service((Integer) e[0]);
            assertEquals(main.getString((Integer) e[1]), text(service, R.id.tv_bus_name));
            // The title doubles as the failure message, so a wrong price names the service it
            // belongs to.
            assertEquals(main.getString((Integer) e[1]), e[2], text(service, R.id.tv_price));
            // Finishing each screen returns to main, so the next iteration opens its service from
            // the grid again.
            service.finish();
        }
    }

    @Test
    public void theServerRefusesAnUnknownServiceAndAnUnsignedOrder() throws Exception {
        String token = AppRun.signIn("13930000203");
        // Posts straight to createOrder with a business id the server has no price for; the reply
        // reports the missing price.
        JsonObject unknown = AppRun.post("oldapi.platform.example/order/createOrder", "token", token,
                "ordertype", "B2", "dict_buz_id", "25");
        assertFalse(unknown.get("succ").getAsBoolean());
        assertEquals("未找到该业务的价格", unknown.get("msg").getAsString());
        // Without a token the order is refused too, and after both calls the user's list is still
        // empty.
        JsonObject unsigned = AppRun.post("oldapi.platform.example/order/createOrder", "ordertype", "B2", "dict_buz_id", "26");
        assertFalse(unsigned.get("succ").getAsBoolean());
        assertTrue(OrderSteps.orders(token).isEmpty());
    }
}
