/*
 * Orders trademark services other than registration and design from the home tab's trademark grid.
 * gridEntry taps a grid row and returns the screen it starts: position 0 opens the change service
 * and 5 the renewal, while 7 opens only a pop listing all services, so that case taps the row
 * directly. Each order goes through confirmOrder to the service pay screen, which must repeat the
 * service name and the price with two decimals.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static com.brasaro.yunhulu.cloudgourd.job.TmSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayTMServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMChangeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMExtensionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMRenownedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ordering the other trademark services from the home tab's grid and its "more" pop. */
@RunWith(RobolectricTestRunner.class)
public class TrademarkServiceTest {

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
    }

    /**
     * Reads a view's text; a missing id or a view that is not a TextView fails the test with an
     * exception.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen of the home tab's trademark grid entry at position (7 opens the pop of all services). */
    private static Activity gridEntry(Activity main, int position) {
        // Clicks the row's rl_layout child; position 7 starts no screen, so gridEntry is not used
        // for it.
        tapRow(main.findViewById(R.id.rv_tm), position, R.id.rl_layout);
        return AppRun.next(main);
    }

    @Test
    public void userOpensAServiceFromTheGridSeesItsPriceAndOrdersIt() throws Exception {
        AppRun.signIn("13940000011");
        Activity main = AppRun.main();
        Activity change = gridEntry(main, 0);
        assertTrue(change instanceof TMChangeActivity);
        AppRun.idle(500);
        assertEquals("商标变更", text(change, R.id.tv_bus_name));
        assertEquals("￥800", text(change, R.id.tv_price));
        // The office fee is shown beside the price and counted within the 800 total, which the pay
        // screen repeats as 800.00.
        assertEquals("(含官费:￥150)", text(change, R.id.tv_office_fee));
        // one back control, the banner's; the tabs print the app's blue and grey on the page
        assertFalse(AppRun.shown(change.findViewById(R.id.rl_back)));
        assertFalse(AppRun.shown(change.findViewById(R.id.aib_back)));
        assertTrue(AppRun.shown(change.findViewById(R.id.aib_banner_back)));
        // The tab layout's first child is the strip holding the tab views; tab 0 is drawn in blue
        // and tab 1 in grey.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) change.findViewById(R.id.ctl_tab_layout)).getChildAt(0);
        assertTrue(AppRun.shown(tabs.getChildAt(1)));
        assertEquals(change.getResources().getColor(R.color.blue_bg), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        assertEquals(change.getResources().getColor(R.color.gray), ((TextView) tabs.getChildAt(1)).getCurrentTextColor());

        AppRun.click(change.findViewById(R.id.atv_request));
        Activity pay = confirmOrder(change);
        assertTrue(pay instanceof AOrderPayTMServiceActivity);
        AppRun.idle(500);
        assertEquals("商标变更", text(pay, R.id.tv_business_name));
        assertEquals("￥800.00", text(pay, R.id.tv_actual_price));
    }

    @Test
    public void renewalPriceFollowsTheChosenMealAndTheOrderCarriesIt() throws Exception {
        AppRun.signIn("13940000012");
        Activity main = AppRun.main();
        Activity renewal = gridEntry(main, 5);
        assertTrue(renewal instanceof TMExtensionActivity);
        AppRun.idle(500);
        assertEquals("￥1500", text(renewal, R.id.tv_price));
        // Tapping tv_ex switches the meal and moves the price from 1500 to 2200; the order must
        // carry the new 2200, not the price shown on opening.
        AppRun.click(renewal.findViewById(R.id.tv_ex));
        AppRun.idle(500);
        assertEquals("￥2200", text(renewal, R.id.tv_price));
        // Renewal needs a mark name typed before the request, unlike the change order above.
        type(renewal, R.id.et_tm_name, "山野风");
        AppRun.click(renewal.findViewById(R.id.atv_request));
        Activity pay = confirmOrder(renewal);
        AppRun.idle(500);
        assertEquals("商标宽展续展", text(pay, R.id.tv_business_name));
        assertEquals("￥2200.00", text(pay, R.id.tv_actual_price));
    }

    @Test
    public void famousMarkOfThePopOpensItsOwnScreenAndALoggedOutOrderIsRefused() throws Exception {
        // No signIn call precedes this test, so the user stays logged out throughout.
        Activity main = AppRun.main();
        // logged out: the grid still opens the services, and the "more" pop lists them all
        tapRow(main.findViewById(R.id.rv_tm), 7, R.id.rl_layout);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView all = pop.getContentView().findViewById(R.id.rv_list);
        // Row 12 of the all-services list opens the famous mark screen, started from the home
        // activity rather than from the pop.
        tapRow(all, 12, 0);
        Activity famous = AppRun.next(main);
        assertTrue(famous instanceof TMRenownedActivity);
        AppRun.idle(500);
        assertEquals("驰名商标", text(famous, R.id.tv_bus_name));
        assertEquals("￥30000", text(famous, R.id.tv_price));

        AppRun.click(famous.findViewById(R.id.atv_request));
        // confirmOrder yields null here because the refused order starts no pay screen.
        Activity next = confirmOrder(famous);
        // the order needs a login: the stand-in refuses it and no order is made
        assertEquals("请先登录", toast());
        assertNull(next);
    }
}
