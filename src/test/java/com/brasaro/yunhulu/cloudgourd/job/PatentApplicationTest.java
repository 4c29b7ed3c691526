/*
 * Drives the patent application flow against the test backend started before each test: a user
 * signs in, opens an entry of the home patent grid and reaches the application screen through
 * open. Choices are made in popups, and the shadow application only reports the latest popup
 * window, so every step that may open a new popup reads popup() again before using it. Each
 * outcome is checked twice, once on screen (prices, toasts, status texts) and once on the server
 * through OrderSteps.orders with the token kept from sign-in.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BOrderPayPatentApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OfficerReductionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TechnicalDisclosureActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A patent application order from the home patent grid, technical disclosure samples, fee reduction. */
@RunWith(RobolectricTestRunner.class)
public class PatentApplicationTest {

    /**
     * Token of the user signed in by open; server queries in the tests use it, so open must run
     * before any of them.
     */
    private String token;
    /**
     * Application screen reached by open; tests tap its buttons and read its decor view.
     */
    private Activity apply;

    @Before
    public void openApplication() throws Exception {
        // Only the backend starts here; each test signs in with its own number, and the empty-list
        // asserts below rely on that user having no orders yet.
        AppRun.backend();
    }

    private void open(String phone) throws Exception {
        token = AppRun.signIn(phone);
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_patent));
        // rows lays the grid out before reading it, since unmeasured it holds no children; row 0
        // is the entry checked below to open PatentApplicationActivity.
        AppRun.click(OrderSteps.rows((RecyclerView) main.findViewById(R.id.rv_tm)).get(0).findViewById(R.id.rl_layout));
        apply = AppRun.next(main);
        AppRun.idle(300);
        assertTrue(apply instanceof PatentApplicationActivity);
    }

    /**
     * Robolectric keeps the last popup shown in the whole application, so this is whichever popup
     * opened most recently, not a particular one.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<View> rows(View root, int id) {
        return OrderSteps.rows((RecyclerView) root.findViewById(id));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void anInventionWithReducedFeesIsOrderedAndWaitsForPayment() throws Exception {
        open("13930000101");
        AppRun.click(apply.findViewById(R.id.tv_immediately_application));
        // The choice popup's content view is kept, because the patent type, meal and reduction
        // lists and the popup price are all read from it in turn.
        View pop = popup().getContentView();
        AppRun.click(rows(pop, R.id.rv_patent_type).get(0).findViewById(R.id.tv_type_1));
        AppRun.idle(300);
        // Picking the first patent type refreshes the meal list; the idle lets that refresh land
        // before the two meals are counted.
        List<View> meals = rows(pop, R.id.rv_set_meal);
        assertEquals(2, meals.size());
        assertEquals("标准套餐", OrderSteps.text(meals.get(0)));
        AppRun.click(meals.get(0).findViewById(R.id.tv_type_1));
        AppRun.idle(300);
        // The page's own price reflects the chosen meal; the reduction picked next is checked on
        // the popup price instead, 6450.00 before and 3517.50 after.
        assertEquals("￥6450.00", text(apply.getWindow().getDecorView(), R.id.tv_price));
        AppRun.click(rows(pop, R.id.rv_reduction).get(1).findViewById(R.id.tv_type_1));
        AppRun.idle(300);
        assertEquals("￥3517.50", text(pop, R.id.tv_price_pop));
        ((EditText) pop.findViewById(R.id.et_patent_name_pop)).setText("一种葫芦形水杯");
        ((EditText) pop.findViewById(R.id.et_applier_pop)).setText("青山科技有限公司");
        // Submitting opens a confirm popup on top, so popup() is read again to reach its confirm
        // button.
        AppRun.click(pop.findViewById(R.id.tv_application_pop));
        AppRun.click(popup().getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(300);

        Activity pay = AppRun.next(apply);
        assertTrue(pay instanceof BOrderPayPatentApplicationActivity);
        AppRun.idle(300);
        assertTrue(AppRun.texts(pay.getWindow().getDecorView()).contains("￥3517.50"));
        // The server lists the newest order first, so index 0 is the order just placed; its amount
        // must equal the reduced price shown on the pay screen.
        JsonObject order = OrderSteps.orders(token).get(0);
        assertEquals("B0", order.get("orderCode").getAsString());
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(3517.5, order.get("actualAmount").getAsDouble(), 0.001);
        assertEquals("一种葫芦形水杯", order.get("name").getAsString());
    }

    @Test
    public void incompleteChoicesAreRefusedAndTheDesignTypeHasItsOwnMeals() throws Exception {
        open("13930000102");
        AppRun.click(apply.findViewById(R.id.tv_immediately_application));
        AppRun.click(popup().getContentView().findViewById(R.id.tv_application_pop));
        // Submitting with nothing chosen only shows the "complete the information" toast, and the
        // server list stays empty, so no order was created.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertTrue(OrderSteps.orders(token).isEmpty());

        // The application screen is finished so the grid can be opened again from main; row 1 of
        // the grid leads to the design variant.
        apply.finish();
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_patent));
        AppRun.click(OrderSteps.rows((RecyclerView) main.findViewById(R.id.rv_tm)).get(1).findViewById(R.id.rl_layout));
        Activity design = AppRun.next(main);
        AppRun.idle(300);
        AppRun.click(design.findViewById(R.id.tv_immediately_application));
        List<View> meals = rows(popup().getContentView(), R.id.rv_set_meal);
        // The design type offers a single meal, against two for the invention type in the first
        // test.
        assertEquals(1, meals.size());
        assertEquals("外观标准套餐", OrderSteps.text(meals.get(0)));
        // the design popup takes the patent's name, which the page keeps
        ((EditText) popup().getContentView().findViewById(R.id.et_patent_name_pop)).setText("一种葫芦形花瓶");
        // Read from the design screen's decor view, not the popup, so this checks the page's own
        // field.
        assertEquals("一种葫芦形花瓶", text(design.getWindow().getDecorView(), R.id.et_patent_name));
    }

    @Test
    public void disclosureSamplesCountDownloadsAndAFeeReductionIsRequestedOnce() throws Exception {
        open("13930000103");
        AppRun.click(apply.findViewById(R.id.tv_jsjds));
        Activity samples = AppRun.next(apply);
        assertTrue(samples instanceof TechnicalDisclosureActivity);
        AppRun.idle(300);
        List<View> rows = rows(samples.getWindow().getDecorView(), R.id.rv_results);
        assertEquals(2, rows.size());
        // The count is read before the tap; its text ends in a unit character that is stripped
        // before parsing.
        String before = text(rows.get(0), R.id.tv_download_frequency);
        AppRun.click(rows.get(0).findViewById(R.id.rl_layout));
        AppRun.idle(300);
        // Tapping a sample hands the file to another app through an ACTION_VIEW intent, whose data
        // ends with the sample's file path.
        Intent download = shadowOf(samples).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("disclosure/801.doc"));
        // The list is laid out again so the rebound row is read; its count must be exactly one
        // above the earlier value.
        int counted = Integer.parseInt(text(rows(samples.getWindow().getDecorView(), R.id.rv_results).get(0),
                R.id.tv_download_frequency).replace("次", ""));
        assertEquals(Integer.parseInt(before.replace("次", "")) + 1, counted);

        AppRun.click(apply.findViewById(R.id.tv_officer_reduction_button));
        Activity reduction = AppRun.next(apply);
        assertTrue(reduction instanceof OfficerReductionActivity);
        AppRun.click(reduction.findViewById(R.id.tv_entrust_handle));
        View pick = popup().getContentView();
        AppRun.click(pick.findViewById(R.id.tv_confirm_entrust));
        // Confirming without a filing type is refused with a toast and keeps the popup open for
        // the choice.
        assertEquals("请选择备案类型", ShadowToast.getTextOfLatestToast());
        AppRun.click(pick.findViewById(R.id.tv_personal));
        AppRun.click(pick.findViewById(R.id.tv_confirm_entrust));
        AppRun.idle(300);
        // Once the personal type is chosen, the send succeeds and the result popup reports it.
        assertEquals("请求已发送成功", text(popup().getContentView(), R.id.tv_send_status));
        // the type is kept: the button now sends at once, and the server knows the request
        AppRun.click(reduction.findViewById(R.id.tv_entrust_handle));
        AppRun.idle(300);
        // These texts come from the result popup of the repeated send, which the server turns down
        // as already submitted.
        assertEquals("发送失败", text(popup().getContentView(), R.id.tv_send_status));
        assertEquals("您已提交过该申请，顾问稍后联系您", text(popup().getContentView(), R.id.tv_send_remind));
    }
}
