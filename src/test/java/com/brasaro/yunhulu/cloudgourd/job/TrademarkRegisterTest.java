/*
 * Drives a domestic trademark registration order end to end against the backend that
 * AppRun.backend() starts before each test. Each test signs in with its own phone number through
 * registerScreen, which also keeps the returned token so later direct server posts act as that
 * user. Classes come either from the type picker screen (pickClasses) or from the recommendation
 * pop's search. Every order goes from the register screen through confirmOrder to the pay screen,
 * whose intent carries the order number used to read the order back.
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
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayTMRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkTypeActivity;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

/** Ordering a domestic trademark registration from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class TrademarkRegisterTest {

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
    }

    /**
     * Token of the user signed in by registerScreen; it is set only by that call and is read by
     * the direct posts in the refusal and rename tests.
     */
    private String token;

    /**
     * Signs in before opening the home tab, so the register entry leads to the register screen
     * rather than to login as in the logged-out case; the test fails if any other screen opens.
     */
    private Activity registerScreen(String phone) throws Exception {
        token = AppRun.signIn(phone);
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tm_register));
        Activity register = AppRun.next(main);
        assertTrue(register instanceof TradeMarkRegisterActivity);
        return register;
    }

    /** Picks classes 09 and 25 in the class picker. */
    private void pickClasses(Activity register) {
        AppRun.click(register.findViewById(R.id.tv_classify));
        Activity picker = AppRun.next(register);
        assertTrue(picker instanceof TradeMarkTypeActivity);
        AppRun.idle(500);
        RecyclerView rows = picker.findViewById(R.id.rv_results);
        // Taps the first two rows of the picker, which the label asserted later shows to be
        // classes 09 and 25.
        tapRow(rows, 0, R.id.cil_trade_mark_type_layout);
        tapRow(rows, 1, R.id.cil_trade_mark_type_layout);
        AppRun.click(picker.findViewById(R.id.tv_submit));
        // The picker's result is handed back to the register screen by returnResult; the class
        // label and price asserted next depend on it.
        returnResult(register, picker);
    }

    @Test
    public void userNamesTheMarkPicksClassesSeesThePriceAndOrdersIt() throws Exception {
        Activity register = registerScreen("13940000001");
        type(register, R.id.et_tm_name, "青葫芦");
        type(register, R.id.et_applier, "青山科技有限公司");
        pickClasses(register);
        // The register screen joins classes with an enumeration comma, while the pay and detail
        // screens below use a full-width comma, so the expected strings differ by that one
        // character.
        assertEquals("第09类 科学仪器、第25类 服装鞋帽", ((TextView) register.findViewById(R.id.tv_classify)).getText().toString());
        // Two classes total 1140 here and one class totals 570 in the recommend test, so the
        // expectations agree with 570 per class.
        assertEquals("￥1140", ((TextView) register.findViewById(R.id.tv_price)).getText().toString());

        AppRun.click(register.findViewById(R.id.tv_application));
        Activity pay = confirmOrder(register);
        assertTrue(pay instanceof AOrderPayTMRegisterActivity);
        AppRun.idle(500);
        assertEquals("青葫芦", ((TextView) pay.findViewById(R.id.tv_tm_name)).getText().toString());
        assertEquals("青山科技有限公司", ((TextView) pay.findViewById(R.id.tv_applicant)).getText().toString());
        assertEquals("第09类 科学仪器，第25类 服装鞋帽", ((TextView) pay.findViewById(R.id.tv_classify)).getText().toString());
        assertEquals("￥1140.00", ((TextView) pay.findViewById(R.id.tv_actual_price)).getText().toString());
        // A newly made order must not show the signed label on the pay screen.
        assertFalse(texts(pay).contains(pay.getString(R.string.signed)));
        // the pay method, red packet and invoice rows show with their words
        for (int id : new int[]{R.id.rl_ali_pay, R.id.rl_wx_pay, R.id.rl_red_package, R.id.rl_invoice}) {
            assertTrue(AppRun.shown(pay.findViewById(id)));
        }
        assertTrue(texts(pay).containsAll(java.util.Arrays.asList("支付宝", "微信", "红包", "开具发票")));

        // the order's detail screen (as the order list opens it) has the same classes and amount
        OrderDetailUtils.IntentOrderDetail(pay, "A0", pay.getIntent().getStringExtra("OrderNumber"));
        Activity info = AppRun.next(pay);
        AppRun.idle(500);
        assertTrue(shows(info, "国际分类-第09类 科学仪器，第25类 服装鞋帽"));
        assertTrue(texts(info).contains("￥1140"));
        // the name row is filled but hidden on this screen, and its value with it
        assertEquals("青葫芦", ((TextView) info.findViewById(R.id.tv_trade_mark_name)).getText().toString());
        assertFalse(AppRun.shown(info.findViewById(R.id.tv_trade_mark_name)));
    }

    @Test
    public void orderNeedsANameAndAClassAndALoggedOutUserIsSentToLogin() throws Exception {
        Activity register = registerScreen("13940000002");
        AppRun.click(register.findViewById(R.id.tv_application));
        // Validation runs name first: with nothing entered only the name prompt appears, and the
        // class prompt only after a name is typed.
        assertEquals("请输入商标名称", toast());
        type(register, R.id.et_tm_name, "青葫芦");
        AppRun.click(register.findViewById(R.id.tv_application));
        assertEquals("请选择商标类别", toast());
        // Neither refusal opened the confirm pop; no popup window was created at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // the server refuses the same order on its own
        JsonObject refused = AppRun.post("api.platform.example/order/createOrder", "token", token,
                "ordertype", "A0", "name", "青葫芦", "type_ids", "");
        assertEquals("请选择商标类别", refused.get("msg").getAsString());

        // Clearing the saved login makes the home tab's register entry open the login screen
        // instead.
        LoginHelper.cleanNewLoginData();
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tm_register));
        assertTrue(AppRun.next(main) instanceof LoginActivity);
    }

    @Test
    public void aClassSearchThatFindsNothingEmptiesTheEarlierResults() throws Exception {
        Activity register = registerScreen("13940000004");
        // The recommend control opens a popup whose content view holds the search box and result
        // list, taken from the latest popup Robolectric recorded.
        AppRun.click(register.findViewById(R.id.tv_recommend));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView found = content.findViewById(R.id.rv_recommend);
        ((EditText) content.findViewById(R.id.et_search)).setText("计算机");
        AppRun.click(content.findViewById(R.id.tv_search));
        AppRun.idle(500);
        // The first query finds two classes; the second finds none and must clear them rather than
        // leave the earlier two rows in place.
        assertEquals(2, found.getAdapter().getItemCount());
        ((EditText) content.findViewById(R.id.et_search)).setText("火箭发动机");
        AppRun.click(content.findViewById(R.id.tv_search));
        AppRun.idle(500);
        assertEquals("未查询到分类", toast());
        assertEquals(0, found.getAdapter().getItemCount());
    }

    @Test
    public void recommendedClassesAreOrderedAndTheNameIsEditedOnThePayScreen() throws Exception {
        Activity register = registerScreen("13940000003");
        type(register, R.id.et_tm_name, "云葫芦");
        type(register, R.id.et_applier, "张三");
        AppRun.click(register.findViewById(R.id.tv_recommend));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        ((EditText) content.findViewById(R.id.et_search)).setText("计算机");
        AppRun.click(content.findViewById(R.id.tv_search));
        AppRun.idle(500);
        RecyclerView found = content.findViewById(R.id.rv_recommend);
        assertEquals(2, found.getAdapter().getItemCount()); // classes 09 and 42
        // Ticks only the second found row, class 42, so the label and price reflect a single
        // class.
        tapRow(found, 1, R.id.cb_choice);
        AppRun.click(content.findViewById(R.id.tv_pop_confirm));
        assertEquals("第42类 网站服务", ((TextView) register.findViewById(R.id.tv_classify)).getText().toString());
        assertEquals("￥570", ((TextView) register.findViewById(R.id.tv_price)).getText().toString());

        AppRun.click(register.findViewById(R.id.tv_application));
        Activity pay = confirmOrder(register);
        AppRun.idle(500);
        assertEquals("第42类 网站服务", ((TextView) pay.findViewById(R.id.tv_classify)).getText().toString());
        // Tapping the name on the pay screen opens an edit screen; its submitted text comes back
        // through returnResult, after which the pay screen saves it and shows the success toast.
        AppRun.click(pay.findViewById(R.id.tv_tm_name));
        Activity edit = AppRun.next(pay);
        type(edit, R.id.et_content, "云上葫芦");
        AppRun.click(edit.findViewById(R.id.tv_submit));
        returnResult(pay, edit);
        assertEquals("修改成功", toast());
        // Reads the order back from the server with the user's token: extendColumn1 holds the
        // edited name, and extendColumn2 the applicant typed on the register screen, untouched by
        // the rename.
        JsonObject order = AppRun.post("api.platform.example/order/orderDetail", "token", token,
                "id", pay.getIntent().getStringExtra("OrderNumber")).getAsJsonObject("data");
        assertEquals("云上葫芦", order.get("extendColumn1").getAsString());
        assertEquals("张三", order.get("extendColumn2").getAsString());
    }
}
