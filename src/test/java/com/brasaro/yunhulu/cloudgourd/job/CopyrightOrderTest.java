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
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CRSoftwareActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Copyright registration orders: each kind from the home grid, urgent option, order, pay screen. */
@RunWith(RobolectricTestRunner.class)
public class CopyrightOrderTest {

    @Before
    public void setUp() throws Exception {
        // Calls AppRun.backend() before each test only for its effect, so it runs before any
        // sign-in; its return value is discarded.
        AppRun.backend();
    }

    /** Opens the copyright service at the position of the home grid's copyright tab. */
    static Activity copyright(Activity main, int position) {
        // Position 0 opens the software service and position 2 the art service in these tests. The
        // row's rl_layout child takes the click, and the service screen is the next activity
        // started from main.
        AppRun.click(main.findViewById(R.id.tv_copyright));
        View row = OrderSteps.rows((RecyclerView) main.findViewById(R.id.rv_tm)).get(position);
        AppRun.click(row.findViewById(R.id.rl_layout));
        Activity service = AppRun.next(main);
        AppRun.idle(300);
        return service;
    }

    /**
     * Option and confirm popups are read as the application's latest popup window, so this returns
     * the intended popup only right after the tap that showed it.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the order button and confirms; returns the pay screen. */
    static Activity order(Activity service) {
        // The order button opens a confirm popup, and confirming starts the pay screen from the
        // service screen; the art screen orders from its own area popup instead.
        AppRun.click(service.findViewById(R.id.atv_request));
        AppRun.click(popup().getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(300);
        Activity pay = AppRun.next(service);
        AppRun.idle(300);
        return pay;
    }

    @Test
    public void orderAnUrgentSoftwareCopyright() throws Exception {
        String token = AppRun.signIn("13950000211");
        Activity software = copyright(AppRun.main(), 0);
        assertTrue(software instanceof CRSoftwareActivity);
        assertEquals("￥600", text(software, R.id.tv_price));
        assertEquals("普通（30个工作日）", text(software, R.id.tv_time));

        // The urgent row opens a popup of kinds; the second kind moves the price from 600 to 1500
        // and the time to 10 working days.
        assertTrue(AppRun.shown(software.findViewById(R.id.ll_urgent)));
        AppRun.click(software.findViewById(R.id.ll_urgent));
        RecyclerView kinds = popup().getContentView().findViewById(R.id.rv_type);
        AppRun.click(OrderSteps.rows(kinds).get(1));
        AppRun.idle(300);
        assertEquals("￥1500", text(software, R.id.tv_price));
        assertEquals("加急（10个工作日）", text(software, R.id.tv_time));

        Activity pay = order(software);
        assertTrue(pay instanceof AOrderPayCopyrightActivity);
        // The account's only order must carry the software order type A2, status 3 and the urgent
        // price 1500, so the server priced it as the screen did.
        JsonObject order = OrderSteps.orders(token).get(0);
        assertEquals("A2", order.get("orderCode").getAsString());
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(1500, order.get("actualAmount").getAsInt());
    }

    @Test
    public void artCopyrightAreaUrgencyAndSeriesSetThePrice() throws Exception {
        String token = AppRun.signIn("13950000212");
        Activity art = copyright(AppRun.main(), 2);
        assertTrue(AppRun.shown(art.findViewById(R.id.all_area)));
        AppRun.click(art.findViewById(R.id.all_area));
        AppRun.idle(300);
        View pop = popup().getContentView();
        // the first area (北京版权局) has one fixed period: no urgency or series choice
        assertEquals("￥300.00", ((TextView) pop.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.GONE, pop.findViewById(R.id.ll_urgent).getVisibility());
        assertFalse(AppRun.shown(pop.findViewById(R.id.rv_urgent_type)));
        // Area index 1 has urgency choices, with a base price of 500. Its second urgency row
        // raises the price to 1300, and ticking series doubles it to 2600 and shows the count box.
        AppRun.click(OrderSteps.rows((RecyclerView) pop.findViewById(R.id.rv_area_type)).get(1));
        AppRun.idle(300);
        assertEquals(View.VISIBLE, pop.findViewById(R.id.ll_urgent).getVisibility());
        assertTrue(AppRun.shown(pop.findViewById(R.id.rv_urgent_type)));
        assertFalse(AppRun.shown(pop.findViewById(R.id.tv_num)));
        assertEquals("￥500.00", ((TextView) pop.findViewById(R.id.tv_price)).getText().toString());
        AppRun.click(OrderSteps.rows((RecyclerView) pop.findViewById(R.id.rv_urgent_type)).get(1));
        AppRun.idle(300);
        assertEquals("￥1300.00", ((TextView) pop.findViewById(R.id.tv_price)).getText().toString());
        AppRun.click(pop.findViewById(R.id.tv_series));
        AppRun.idle(300);
        assertTrue(AppRun.shown(pop.findViewById(R.id.tv_num)));
        assertEquals("￥2600.00", ((TextView) pop.findViewById(R.id.tv_price)).getText().toString());

        // a count below one is refused in the popup, and by the server
        ((TextView) pop.findViewById(R.id.tv_num)).setText("0");
        // A count of 0 is rejected in the popup with a toast before any order is made. The two
        // direct posts show that the server also finds no price for count 0 or for id -1.
        AppRun.click(pop.findViewById(R.id.atv_apply));
        assertEquals("请选择正确的数量", ShadowToast.getTextOfLatestToast());
        assertEquals("未找到该业务的价格", AppRun.post("api.platform.example/order/createOrder", "token", token,
                "ordertype", "A2", "dict_copyright_id", "732", "dict_period_id", "751", "copyright_number", "0").get("msg").getAsString());
        // so is an order with no choice made (the software page sends -1 then)
        assertEquals("未找到该业务的价格", AppRun.post("api.platform.example/order/createOrder", "token", token,
                "ordertype", "A2", "dict_copyright_id", "-1").get("msg").getAsString());

        ((TextView) pop.findViewById(R.id.tv_num)).setText("2");
        // With count 2 the order goes through. The pay screen repeats the urgency, the series text
        // and the same 2600, and the account holds exactly one order.
        AppRun.click(pop.findViewById(R.id.atv_apply));
        AppRun.idle(300);
        Activity pay = AppRun.next(art);
        AppRun.idle(300);
        assertTrue(pay instanceof AOrderPayCopyrightActivity);
        assertEquals("加急（15个工作日）", text(pay, R.id.tv_urgent_desc));
        assertEquals(art.getString(R.string.copyright_series), text(pay, R.id.tv_series_desc));
        assertEquals("￥2600.00", text(pay, R.id.tv_actual_price));
        assertEquals(1, OrderSteps.orders(token).size());
    }

    @Test
    public void artCopyrightTypedCountSetsThePrice() throws Exception {
        String token = AppRun.signIn("13950000213");
        Activity art = copyright(AppRun.main(), 2);
        AppRun.click(art.findViewById(R.id.all_area));
        AppRun.idle(300);
        View pop = popup().getContentView();
        AppRun.click(OrderSteps.rows((RecyclerView) pop.findViewById(R.id.rv_area_type)).get(1));
        AppRun.idle(300);
        AppRun.click(pop.findViewById(R.id.tv_series));
        AppRun.idle(300);
        // Without an urgency choice, series shows 1000, twice the 500 base of this area; typing 3
        // must give 1500.
        assertEquals("￥1000.00", ((TextView) pop.findViewById(R.id.tv_price)).getText().toString());
        // a count typed into the box is priced like one set with the buttons
        ((TextView) pop.findViewById(R.id.tv_num)).setText("3");
        // Idling before the check lets the shown price follow the typed count.
        AppRun.idle(300);
        assertEquals("￥1500.00", ((TextView) pop.findViewById(R.id.tv_price)).getText().toString());
        AppRun.click(pop.findViewById(R.id.atv_apply));
        AppRun.idle(300);
        Activity pay = AppRun.next(art);
        AppRun.idle(300);
        assertEquals("￥1500.00", text(pay, R.id.tv_actual_price));
        // The order's amount equals the popup price, so the typed count of 3 reaches the server
        // too.
        assertEquals(1500, OrderSteps.orders(token).get(0).get("actualAmount").getAsInt());
    }
}
