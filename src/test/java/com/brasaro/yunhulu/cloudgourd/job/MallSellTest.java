/*
 * Checks the seller side: a patent or trademark sent through a sale-examine screen shows in my
 * sales with saleStatus 1, stays out of the mall list until approveSale is called on the backend,
 * then is listed at the expected price. patentDetail navigates the home search's patent tab to one
 * result, and pickCertificate answers the certificate's album pick with a temporary picture file.
 * The BackendServer kept in setUp is the one the tests approve sales and pay orders on.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentSaleExamineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewTMSaleExamineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivityTemp;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSellActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSaleExamineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkSellActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MallFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.BackendServer;
import server.Paid;

/** Selling: a patent or trademark put on sale waits in review under my sales, then shows in the mall. */
@RunWith(RobolectricTestRunner.class)
public class MallSellTest {

    /**
     * Set before each test; the tests use it to approve sales and to mark orders paid.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.backend();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The detail of the patent in the given row of the home search's patent results for the applicant. */
    static Activity patentDetail(Activity main, String applicant, int row) {
        AppRun.click(HomeTest.home(main).findViewById(R.id.tv_title_search));
        Activity search = AppRun.next(main);
        ((ViewPager) search.findViewById(R.id.vp_search)).setCurrentItem(1);
        AppRun.idle(0);
        // Assumes the fragment at index 1 of the search screen's manager is that patent page.
        View page = ((FragmentActivity) search).getSupportFragmentManager().getFragments().get(1).getView();
        ((EditText) page.findViewById(R.id.et_search)).setText(applicant);
        AppRun.click(page.findViewById(R.id.tv_search));
        AppRun.idle(300);
        int i = 0;
        // Only rows that have a listing layout are counted, so row indexes listing rows and skips
        // any other rows. If there are fewer listing rows, nothing is clicked and the next
        // assertion fails.
        for (View r : OrderSteps.rows(page.findViewById(R.id.irv_list))) {
            if (r.findViewById(R.id.rl_layout) != null && i++ == row) AppRun.click(r.findViewById(R.id.rl_layout));
        }
        Activity detail = AppRun.next(search);
        assertTrue(detail instanceof PatentDetailActivityTemp);
        AppRun.idle(300);
        return detail;
    }

    /** Picks the certificate from the album: the picker's answer is a small picture file. */
    static void pickCertificate(Activity examine) throws Exception {
        // Tapping the certificate field opens a popup whose album option starts a picker for a
        // result instead of picking anything itself.
        AppRun.click(examine.findViewById(R.id.sdv_registration_certificate));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.click(pop.findViewById(R.id.rl_album));
        ShadowActivity.IntentForResult pick = shadowOf(examine).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The temporary file holds four bytes, and its file URI is handed back as the picker's
        // RESULT_OK answer, so the screen receives a local picture without a real gallery.
        File image = File.createTempFile("cert", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(examine).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppRun.idle(300);
    }

    @Test
    public void aPatentPutOnSaleFromItsDetailIsReviewedThenListedInTheMall() throws Exception {
        String token = AppRun.signIn("13988000021");
        Activity main = AppRun.main();
        Activity detail = patentDetail(main, "青山", 1);
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("一种青山牌节水阀门"));
        AppRun.click(detail.findViewById(R.id.tv_sell));
        Activity examine = AppRun.next(detail);
        assertTrue(examine instanceof NewPatentSaleExamineActivity);
        // Validation runs in order: with nothing filled the expected price is reported first, and
        // with a price but no picture the certificate is reported.
        AppRun.click(examine.findViewById(R.id.tv_submit));
        assertEquals("期望价格不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) examine.findViewById(R.id.et_expect_price)).setText("20000");
        AppRun.click(examine.findViewById(R.id.tv_submit));
        assertEquals("商标注册证不能为空", ShadowToast.getTextOfLatestToast());
        pickCertificate(examine);
        AppRun.click(examine.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        Activity sales = AppRun.next(examine);
        assertTrue(sales instanceof PatentSellActivity);
        AppRun.idle(300);
        assertTrue(MallBuyTest.rows((RecyclerView) sales.findViewById(R.id.rv_results)).get(0).containsAll(java.util.Arrays.asList("一种青山牌节水阀门", "行业分类：机械工程")));
        // My sales list shows the patent with its industry, and the server keeps it at saleStatus
        // 1 until it is approved.
        assertEquals(1, MallBuyTest.page(token, "mall/patent/myList").get(0).getAsJsonObject().get("saleStatus").getAsInt());

        // the same patent again is refused
        AppRun.click(detail.findViewById(R.id.tv_sell));
        examine = AppRun.next(detail);
        ((EditText) examine.findViewById(R.id.et_expect_price)).setText("18000");
        pickCertificate(examine);
        AppRun.click(examine.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        assertEquals("该专利已提交出售", ShadowToast.getTextOfLatestToast());

        // not in the mall until the review passes
        String mall = "newapi.platform.example/mall/patent/list";
        // Before approval a mall search for the patent finds no records; after approveSale it is
        // listed at the 20000 entered on the examine screen.
        assertEquals(0, AppRun.post(mall, "name", "节水阀门").getAsJsonObject("data").get("totalRecord").getAsInt());
        assertTrue(server.approveSale("CN200000011A"));
        assertEquals(20000, AppRun.post(mall, "name", "节水阀门").getAsJsonObject("data").getAsJsonArray("page")
                .get(0).getAsJsonObject().get("price").getAsInt());
    }

    @Test
    public void aTrademarkPutOnSaleShowsUnderMySalesThenInTheMall() throws Exception {
        String token = AppRun.signIn("13988000022");
        Activity main = AppRun.main();
        // the examine screen as the search detail's sell button opens it (that button is hidden there)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTMSaleExamineActivity.class)
                .putExtra("Id", "103").putExtra("GroupType", "25").putExtra("tradeMarkNo", "30000003");
        // The screen is started with the listing id, group and mark number that the sell button
        // would pass, so the test submits for mark 30000003.
        Activity examine = AppRun.start(intent);
        ((EditText) examine.findViewById(R.id.et_expect_price)).setText("6600");
        AppRun.click(examine.findViewById(R.id.tv_submit));
        // The price is filled here, so the first refusal is the missing certificate.
        assertEquals("商标注册证不能为空", ShadowToast.getTextOfLatestToast());
        pickCertificate(examine);
        AppRun.click(examine.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        assertTrue(AppRun.next(examine) instanceof TradeMarkSellActivity);

        AppRun.click(MallBuyTest.fragment(main, MallFragment.class).getView().findViewById(R.id.iv_account));
        Activity mine = AppRun.next(main);
        AppRun.idle(300);
        // The account screen counts one mark for sale, and its row opens the same sales screen
        // shown after submitting.
        assertEquals("1", text(mine, R.id.tv_sell_trade_mark));
        AppRun.click(mine.findViewById(R.id.ll_sell_trade_mark));
        Activity sales = AppRun.next(mine);
        assertTrue(sales instanceof TradeMarkSellActivity);
        AppRun.idle(300);
        assertTrue(MallBuyTest.rows((RecyclerView) sales.findViewById(R.id.rv_results)).get(0).contains("山野风"));
        assertEquals(1, MallBuyTest.page(token, "mall/trademark/myList").get(0).getAsJsonObject().get("saleStatus").getAsInt());

        String mall = "newapi.platform.example/mall/trademark/list";
        // As with the patent, the mall finds no record of the mark until approval, and then shows
        // it at the 6600 entered.
        assertEquals(0, AppRun.post(mall, "name", "山野风").getAsJsonObject("data").get("totalRecord").getAsInt());
        assertTrue(server.approveSale("30000003"));
        assertEquals(6600, AppRun.post(mall, "name", "山野风").getAsJsonObject("data").getAsJsonArray("page")
                .get(0).getAsJsonObject().get("price").getAsInt());
    }

    @Test
    public void theSaleExamineOrderKeepsTheExpectedPriceAndStaysUnpaid() throws Exception {
        String token = AppRun.signIn("13988000023");
        Activity main = AppRun.main();
        Activity detail = MallBuyTest.trademarkDetail(main, "葫芦小厨");
        AppRun.click(detail.findViewById(R.id.tv_sell));
        AppRun.idle(300);
        // From a search detail the sell button opens a different examine screen, one with price
        // options and payment.
        Activity examine = AppRun.next(detail);
        assertTrue(examine instanceof TMSaleExamineActivity);
        AppRun.idle(300);
        assertEquals("商标号：30000004", text(examine, R.id.tv_remind));
        // Opening the examine screen has already created an order, the first in the order list,
        // with code A10 and amount 500.
        JsonObject order = AppRun.post("api.platform.example/order/orderList", "token", token)
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("A10", order.get("orderCode").getAsString());
        assertEquals(500, order.get("amount").getAsInt());

        AppRun.click(examine.findViewById(R.id.ab_submit));
        // Submitting without a price option selected is refused before anything is sent.
        assertEquals("请选择期望价格", ShadowToast.getTextOfLatestToast());
        RecyclerView prices = examine.findViewById(R.id.rv_expect_price);
        // Choosing the price row at index 1 stores an expected price of 10000 on the same order.
        AppRun.click(HomeTest.row(prices, 1));
        AppRun.click(examine.findViewById(R.id.ab_submit));
        AppRun.idle(300);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String id = order.get("orderid").getAsString();
        assertEquals(10000, OrderSteps.order(token, id).get("expectPrice").getAsInt());

        // payment answers unpaid; once the order is paid it is not charged again
        AppRun.click(examine.findViewById(R.id.rl_ali_pay));
        // With the Alipay option chosen, payment reports the service unavailable and leaves the
        // order at status 3.
        AppRun.click(examine.findViewById(R.id.tv_pay_submit));
        AppRun.idle(300);
        assertEquals("支付服务不可用，订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals(3, OrderSteps.order(token, id).get("status").getAsInt());
        // After the backend marks the order paid, a second payment attempt is refused, so the
        // order is not charged twice.
        assertTrue(Paid.order(server, id));
        AppRun.click(examine.findViewById(R.id.tv_pay_submit));
        AppRun.idle(300);
        assertEquals("该订单当前不能支付", ShadowToast.getTextOfLatestToast());

        // the paid examine puts the mark under my sales at the expected price, in review
        AppRun.click(MallBuyTest.fragment(main, MallFragment.class).getView().findViewById(R.id.iv_account));
        Activity mine = AppRun.next(main);
        AppRun.click(mine.findViewById(R.id.ll_sell_trade_mark));
        Activity sales = AppRun.next(mine);
        AppRun.idle(300);
        // The expected price of 10000 shows in units of 万 as ￥1.0万, and the mark waits in review
        // at saleStatus 1.
        assertTrue(MallBuyTest.rows((RecyclerView) sales.findViewById(R.id.rv_results)).get(0).containsAll(java.util.Arrays.asList("葫芦小厨", "￥1.0万")));
        assertEquals(1, MallBuyTest.page(token, "mall/trademark/myList").get(0).getAsJsonObject().get("saleStatus").getAsInt());
        // approveSale accepts the mark at the end of the test.
        assertTrue(server.approveSale("30000004"));
    }
}
