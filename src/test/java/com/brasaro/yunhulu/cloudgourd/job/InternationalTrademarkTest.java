/*
 * Walks a signed-in user from the home tab's more popup into international registration and checks
 * both order paths. For Madrid, the register screen's total is recomputed from the picked
 * countries and classes and carried into the pay screen; the single-country path does the same
 * with its own per-class prices. The helpers international, madridRegister and pickClasses chain
 * screens through AppRun.next, and each picker is followed by returnResult before the caller's
 * texts are read. Toasts are checked where a country or class is missing, and a new country picker
 * is shown to start empty.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static com.brasaro.yunhulu.cloudgourd.job.TmSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayMadridActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPaySingleCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMInaActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMMadridActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMMadridRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSigCountryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** International trademark registration: Madrid and single-country. */
@RunWith(RobolectricTestRunner.class)
public class InternationalTrademarkTest {

    /**
     * A fresh backend is set up before each test, and each test then signs in its own phone
     * number.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.backend();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The international entry of the home tab's "more" pop. */
    private static Activity international(String phone) throws Exception {
        AppRun.signIn(phone);
        Activity main = AppRun.main();
        // The grid's row 7 tile opens the more popup, and row 0 of that popup's list is the
        // international entry.
        tapRow(main.findViewById(R.id.rv_tm), 7, R.id.rl_layout);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapRow(pop.getContentView().findViewById(R.id.rv_list), 0, 0);
        Activity ina = AppRun.next(main);
        assertTrue(ina instanceof TMInaActivity);
        return ina;
    }

    /** Picks the first classes of the international class picker. */
    private static void pickClasses(Activity caller, int viewId, int count) {
        AppRun.click(caller.findViewById(viewId));
        Activity picker = AppRun.next(caller);
        // Waits before tapping so the picker's class rows are in place.
        AppRun.idle(500);
        for (int i = 0; i < count; i++) tapRow(picker.findViewById(R.id.rv_results), i, R.id.cil_trade_mark_type_layout);
        AppRun.click(picker.findViewById(R.id.tv_submit));
        // The caller's price and class texts are read only after returnResult has passed the
        // picker's outcome back.
        returnResult(caller, picker);
    }

    private static Activity madridRegister(String phone) throws Exception {
        Activity ina = international(phone);
        AppRun.click(ina.findViewById(R.id.rl_madrid));
        Activity madrid = AppRun.next(ina);
        assertTrue(madrid instanceof TMMadridActivity);
        AppRun.click(madrid.findViewById(R.id.atv_request));
        Activity register = AppRun.next(madrid);
        assertTrue(register instanceof TMMadridRegisterActivity);
        AppRun.idle(500);
        return register;
    }

    @Test
    public void madridFeeFollowsTheCountriesAndClassesAndTheOrderHasIt() throws Exception {
        // Before any choice, 653 × 7.5 = 4897.5 plus 1000 gives 5897.5, which the screen shows
        // rounded to a whole yuan as 5898.
        Activity register = madridRegister("13940000021");
        // black-and-white paper 653 CHF at 7.5, plus the 1000 yuan agency fee
        assertEquals("合计：￥5898", text(register, R.id.tv_total_price));

        AppRun.click(register.findViewById(R.id.rl_country));
        Activity countries = AppRun.next(register);
        assertTrue(countries instanceof MadridCountryActivity);
        AppRun.idle(500);
        // The country list is found by searching the window for its first ListView.
        ListView rows = find(countries.getWindow().getDecorView());
        // Rows are checked through the ListView instead of being tapped, and the fee below counts
        // these two countries.
        rows.setItemChecked(0, true);
        rows.setItemChecked(1, true);
        AppRun.click(countries.findViewById(R.id.btn_right_text));
        returnResult(register, countries);
        pickClasses(register, R.id.rl_international_classify, 2);
        // (653 + US 100+100 + JP 230+80) CHF × 7.5 + 1000 agency + 2 × 100 per class
        assertEquals("合计：￥9923", text(register, R.id.tv_total_price));
        // The supplementary fee is the country part alone: 100 + 100 + 230 + 80 = 510 CHF, without
        // the 653 base.
        assertEquals("补充注册费：510CHF", text(register, R.id.tv_supplement_register));

        AppRun.click(register.findViewById(R.id.tv_application));
        Activity pay = confirmOrder(register);
        assertTrue(pay instanceof AOrderPayMadridActivity);
        AppRun.idle(500);
        // The pay screen keeps the unrounded sum: (653 + 510) × 7.5 = 8722.5, plus 1000 and 200
        // gives 9922.50, where the register screen showed 9923.
        assertEquals("￥9922.50", text(pay, R.id.tv_actual_price));
    }

    /**
     * Searches depth first for the first ListView in a view tree, returning null if there is none.
     */
    private static ListView find(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void madridOrderNeedsACountryAndAClass() throws Exception {
        Activity register = madridRegister("13940000022");
        AppRun.click(register.findViewById(R.id.tv_application));
        // With nothing picked, the country message is the one shown, so the country is checked
        // before the class.
        assertEquals("请选择国家或地区", toast());
        AppRun.click(register.findViewById(R.id.rl_country));
        Activity countries = AppRun.next(register);
        AppRun.idle(500);
        find(countries.getWindow().getDecorView()).setItemChecked(3, true);
        AppRun.click(countries.findViewById(R.id.btn_right_text));
        returnResult(register, countries);
        AppRun.click(register.findViewById(R.id.tv_application));
        assertEquals("请选择国际分类", toast());
        // Neither refused tap started the order screen.
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void singleCountryFeeIsTheStandInsAndTheOrderHasIt() throws Exception {
        Activity ina = international("13940000023");
        AppRun.click(ina.findViewById(R.id.rl_paris));
        Activity single = AppRun.next(ina);
        assertTrue(single instanceof TMSigCountryActivity);
        AppRun.click(single.findViewById(R.id.atv_request));
        // Without a country, the request stops at this toast, as it does for Madrid.
        assertEquals("请选择国家或地区", toast());

        AppRun.click(single.findViewById(R.id.tv_country));
        Activity countries = AppRun.next(single);
        assertTrue(countries instanceof SingleCountryActivity);
        AppRun.idle(500);
        RecyclerView rows = countries.findViewById(R.id.rv_country);
        tapRow(rows, 1, 0); // 美国
        AppRun.click(countries.findViewById(R.id.tv_confirm));
        returnResult(single, countries);
        assertEquals("美国", text(single, R.id.tv_country));
        AppRun.click(single.findViewById(R.id.atv_request));
        assertEquals("请选择国际分类", toast());

        pickClasses(single, R.id.tv_international_classify, 2);
        // first class 3800, the second 2600
        assertEquals("￥6400", text(single, R.id.tv_price));
        AppRun.click(single.findViewById(R.id.atv_request));
        Activity pay = confirmOrder(single);
        assertTrue(pay instanceof AOrderPaySingleCountryActivity);
        AppRun.idle(500);
        // The pay screen keeps the 6400 from the two classes, shown with two decimals.
        assertEquals("￥6400.00", text(pay, R.id.tv_actual_price));
    }

    @Test
    public void aNewCountryPickerReturnsOnlyTheCountriesPickedInIt() throws Exception {
        Activity ina = international("13940000024");
        AppRun.click(ina.findViewById(R.id.rl_paris));
        Activity single = AppRun.next(ina);
        AppRun.click(single.findViewById(R.id.tv_country));
        Activity countries = AppRun.next(single);
        AppRun.idle(500);
        tapRow(countries.findViewById(R.id.rv_country), 1, 0); // 美国
        AppRun.click(countries.findViewById(R.id.tv_confirm));
        returnResult(single, countries);
        assertEquals("美国", text(single, R.id.tv_country));

        // the next order's picker starts with none picked, and confirming it returns none
        AppRun.click(ina.findViewById(R.id.rl_paris));
        Activity again = AppRun.next(ina);
        AppRun.click(again.findViewById(R.id.tv_country));
        Activity picker = AppRun.next(again);
        AppRun.idle(500);
        // A new single-country screen starts its picker with none picked, so the earlier pick does
        // not carry over.
        assertEquals("已选0个国家/地区", text(picker, R.id.tv_size));
        AppRun.click(picker.findViewById(R.id.tv_confirm));
        returnResult(again, picker);
        // Confirming an empty pick leaves the country text empty instead of keeping an earlier
        // country.
        assertEquals("", text(again, R.id.tv_country));
    }
}
