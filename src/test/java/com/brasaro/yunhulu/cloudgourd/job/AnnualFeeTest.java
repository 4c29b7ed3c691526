/*
 * Drives the annual-fee screens through Robolectric against the backend that AppRun provides. A
 * home search leads to a patent's detail screen. From there the patent is claimed, its fee years
 * are listed, and chosen years go to the pay screen. A separate test starts the fee comparison
 * directly and switches its country through the picker screen. The two tests that reach a detail
 * screen sign in with different phone numbers. Both rely on claiming before querying fees, because
 * an unclaimed patent only shows a toast.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddToMineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeContrastDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeInfoPayActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A searched patent claimed into the user's annual-fee list (the only annual-fee step the
 * app routes to), and the fee comparison by country.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnualFeeTest {

    /**
     * Calls AppRun.backend() before each test only for its effect, so it runs before any screen is
     * started; its return value is discarded.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.backend();
    }

    /** Home search for "星河" → the detail screen of the patent found (CN200000003S, a design patent). */
    private static Activity detail(String phone) throws Exception {
        AppRun.signIn(phone);
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_title_search));
        Activity search = AppRun.next(main);
        ((ViewPager) search.findViewById(R.id.vp_search)).setCurrentItem(1);
        // The search field lives on the pager's second page, so the pager is moved to item 1 and
        // the queue idled once before the fragments are read.
        AppRun.idle(0);
        // Fragment index 1 is taken to match the page just selected; its root view, not the
        // activity, holds et_search and the result list.
        android.view.View page = ((FragmentActivity) search).getSupportFragmentManager().getFragments().get(1).getView();
        ((EditText) page.findViewById(R.id.et_search)).setText("星河");
        AppRun.click(page.findViewById(R.id.tv_search));
        AppRun.idle(300);
        // Keeps the first result row that has an rl_layout child and ignores the rest; if no row
        // has one, row stays null.
        android.view.View row = null;
        for (android.view.View r : OrderSteps.rows(page.findViewById(R.id.irv_list))) {
            if (row == null && r.findViewById(R.id.rl_layout) != null) row = r.findViewById(R.id.rl_layout);
        }
        AppRun.click(row);
        // The detail screen is started from the search screen, so it is read as the next activity
        // of search rather than of main.
        Activity detail = AppRun.next(search);
        AppRun.idle(300);
        return detail;
    }

    @Test
    public void aSearchedPatentIsClaimedOnceIntoTheAnnualFeeList() throws Exception {
        Activity detail = detail("13930000301");
        AppRun.click(detail.findViewById(R.id.tv_add_to_mine));
        AppRun.click(PatentApplicationTest.popup().getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(300);
        assertEquals("认领成功", ShadowToast.getTextOfLatestToast());
        Activity done = AppRun.next(detail);
        assertTrue(done instanceof AddToMineSuccessActivity);
        assertTrue(AppRun.texts(done.getWindow().getDecorView()).contains("专利认领成功！"));

        AppRun.click(detail.findViewById(R.id.tv_add_to_mine));
        AppRun.click(PatentApplicationTest.popup().getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(300);
        assertEquals("该专利已在您的年费管理中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenFeeYearsOfAClaimedPatentAreTotalledAndLeftUnpaid() throws Exception {
        // Before the claim, the fee-info button only toasts that the patent is not managed; after
        // the claim, the same button opens a popup with one row per fee year.
        Activity detail = detail("13981000001");
        AppRun.click(detail.findViewById(R.id.tv_annual_fee_info));
        AppRun.idle(300);
        assertEquals("该专利不在您的年费管理中", ShadowToast.getTextOfLatestToast());

        AppRun.click(detail.findViewById(R.id.tv_add_to_mine));
        AppRun.click(PatentApplicationTest.popup().getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(300);
        AppRun.click(detail.findViewById(R.id.tv_annual_fee_info));
        AppRun.idle(300);
        android.view.View pop = PatentApplicationTest.popup().getContentView();
        List<android.view.View> rows = OrderSteps.rows((RecyclerView) pop.findViewById(R.id.rv_list));
        String rmb = RuntimeEnvironment.getApplication().getString(R.string.rmb);
        int[] fees = {600, 600, 600, 900, 900, 1200, 1200, 1200, 2000, 2000}; // design patent, years 1-10
        // The expected text for index i is the currency symbol, the fee, '|' and year i+1, so
        // index 8 must read the symbol, 2000 and 第9年.
        assertEquals(fees.length, rows.size());
        for (int i = 0; i < fees.length; i++) {
            assertEquals(rmb + fees[i] + "|第" + (i + 1) + "年", OrderSteps.text(rows.get(i)));
        }
        // years up to the current one (applied 2022) are paid, the last ones are due
        assertEquals(android.view.View.INVISIBLE, rows.get(0).findViewById(R.id.cb_choice).getVisibility());
        // The comparison screen is started from detail while the fee popup's views are still used
        // below, so rows and pop are read again after it.
        AppRun.click(pop.findViewById(R.id.tv_contrast));
        Activity contrast = AppRun.next(detail);
        assertTrue(contrast instanceof AnnualFeeContrastDetailActivity);
        // Indexes 8 and 9 are years 9 and 10, 2000 each; the first row's box was hidden above
        // because that year is already paid.
        AppRun.click(rows.get(8).findViewById(R.id.cb_choice));
        AppRun.click(rows.get(9).findViewById(R.id.cb_choice));
        AppRun.click(pop.findViewById(R.id.tv_confirm));
        Activity pay = AppRun.next(detail);
        assertTrue(pay instanceof AnnualFeeInfoPayActivity);
        assertEquals("20309,20310", pay.getIntent().getStringExtra("Id")); // the rows paid by pay/zlb/annualFeePay
        // 2000 + 2000 and 30 agency fee per year
        assertEquals("确认支付年费" + rmb + "4060.00", ((TextView) pay.findViewById(R.id.tv_pay)).getText().toString());

        // All three payment ways are shown, while the invoice detail row stays hidden until the
        // invoice box is ticked.
        for (int row : new int[] {R.id.rl_ali_pay, R.id.rl_wx_pay, R.id.rl_under_line_pay}) {
            assertTrue(AppRun.shown(pay.findViewById(row)));
        }
        assertFalse(AppRun.shown(pay.findViewById(R.id.tv_invoice_info)));

        // Ticking invoice without choosing invoice details blocks payment with a toast. Unticking
        // hides the row again, so the next tap really sends the payment.
        AppRun.click(pay.findViewById(R.id.cb_invoice));
        assertTrue(AppRun.shown(pay.findViewById(R.id.tv_invoice_info)));
        AppRun.click(pay.findViewById(R.id.tv_pay));
        assertEquals("请选择发票信息", ShadowToast.getTextOfLatestToast());
        AppRun.click(pay.findViewById(R.id.cb_invoice));
        assertFalse(AppRun.shown(pay.findViewById(R.id.tv_invoice_info)));
        AppRun.click(pay.findViewById(R.id.tv_pay));
        // the payment answers unpaid: the screen stays, and the Alipay SDK, handed no pay order, refuses
        // on its own thread (not at all once other tests have used it in this JVM)
        AppRun.idle(300);
        assertTrue(java.util.Arrays.asList("请求中...", "支付错误:支付码支付失败").contains(ShadowToast.getTextOfLatestToast()));
        // The latest toast varies with whether the payment SDK's thread has answered, so either
        // text passes; in both cases the pay screen must not finish.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void theComparisonSwitchesToTheCountryPicked() {
        Activity contrast = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AnnualFeeContrastDetailActivity.class)
                .putExtra("Country", "中国"));
        AppRun.idle(300);
        AppRun.click(contrast.findViewById(R.id.tv_country));
        Intent pickIntent = shadowOf(contrast).getNextStartedActivityForResult().intent;
        Activity picker = AppRun.start(pickIntent);
        assertTrue(picker instanceof AnnualFeeCountryActivity);
        AppRun.idle(300);
        ListView countries = listIn(picker.getWindow().getDecorView());
        assertEquals(3, countries.getAdapter().getCount());
        assertEquals("美国", countries.getAdapter().getItem(1));
        countries.performItemClick(null, 1, 1);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(2, shadowOf(picker).getResultCode());
        shadowOf(contrast).receiveResult(pickIntent, 2, result);
        AppRun.idle(300);
        assertEquals("美国", ((TextView) contrast.findViewById(R.id.tv_country)).getText().toString());
    }

    /**
     * Searches the view tree depth first and checks a view before its children, returning the
     * first ListView found; it returns null when the tree holds none.
     */
    private static ListView listIn(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
