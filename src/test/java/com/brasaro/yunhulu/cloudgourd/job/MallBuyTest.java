/*
 * Drives the app under Robolectric to check the buyer side of the trademark and patent mall: the
 * listing chips, the class and category grids, search, the detail screens, collecting, applying to
 * buy, entrusted purchase and the latest deals. The static helpers do the navigation and reading.
 * fragment switches to the mall tab and searches the fragment tree, rows forces a layout so that
 * list children exist, and buy and entrust drive the popups. page reads the server-side lists for
 * a token, so that each UI action can be checked against what the backend stored. Each test signs
 * in with its own phone number, and MallSellTest reuses fragment, rows, page and trademarkDetail.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BuyMallSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallEntrustedPurchaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallTMDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivityTemp;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMEntrustedPurchaseDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MallFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.NewPatentMallFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.NewTradeMarkMallFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.PatentClassifyOneFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.SearchTradeMarkFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.TrademarkClassifyOneFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Paid;

/** Mall: browse and filter the trademark mall, open a listing, collect it and apply to buy it; the latest deals. */
@RunWith(RobolectricTestRunner.class)
public class MallBuyTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test; the returned server is not kept here, and tests that need it call
        // AppRun.backend() again.
        AppRun.backend();
    }

    /** The fragment of the given class under the main screen's mall tab (searched through child managers). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity main, Class<T> cls) {
        // The mall fragments are looked for only after the mall tab is tapped; the 500 ms idle
        // lets the tab switch and its loading settle before the fragment tree is read.
        AppRun.click(main.findViewById(R.id.tv_tab_mall));
        AppRun.idle(500);
        // Breadth-first search: each removed fragment's children go to the end of the queue, so a
        // match nearer the top-level manager is returned before a deeper one of the same class.
        List<Fragment> todo = new ArrayList<>(((FragmentActivity) main).getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f)) return (T) f;
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        // Reached only when no fragment in the whole tree is an instance of cls, which fails the
        // calling test.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Lays the list out and returns the row views' texts, one list per row. */
    static List<List<String>> rows(RecyclerView list) {
        // A RecyclerView creates its row views only on a layout pass, so it is measured 480 px
        // wide and at most 4000 px tall, then laid out. Rows that would fall below 4000 px are not
        // created and are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        List<List<String>> rows = new ArrayList<>();
        // One entry per child view in child order, so index i here matches getChildAt(i) in the
        // tests that click a row after reading it.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(AppRun.texts(list.getChildAt(i)));
        return rows;
    }

    static JsonArray page(String token, String path) throws Exception {
        // Returns data.page from the response; a response without data or page makes this line
        // throw instead of returning an empty array.
        return AppRun.post("newapi.platform.example/" + path, "token", token).getAsJsonObject("data").getAsJsonArray("page");
    }

    /** Opens the buy popup of a detail screen and submits the budget; returns the toast. */
    static String buy(Activity detail, String budget) {
        AppRun.click(detail.findViewById(R.id.tv_buy));
        // The popup that tv_buy opens is read back as the application's latest popup window, so it
        // must be the last popup shown before this line.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_budget_fund)).setText(budget);
        AppRun.click(popup.getContentView().findViewById(R.id.tv_submit));
        AppRun.idle(300);
        // The latest toast of the run, so the caller sees the validation or result message of this
        // submission only if this submission showed a toast.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The detail of the first mark that the home search finds by the name. */
    static Activity trademarkDetail(Activity main, String name) {
        AppRun.click(HomeTest.home(main).findViewById(R.id.tv_title_search));
        Activity search = AppRun.next(main);
        View tab = null;
        // Takes the view of the SearchTradeMarkFragment among the search screen's fragments; if
        // there are several, the last one wins, and if there is none the next line throws on null.
        for (Fragment f : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchTradeMarkFragment) tab = f.getView();
        }
        ((EditText) tab.findViewById(R.id.et_search)).setText(name);
        AppRun.click(tab.findViewById(R.id.tv_search));
        Activity filter = AppRun.next(search);
        AppRun.idle(300);
        // Clicks the row at index 1 of the filtered results through HomeTest.row, then expects
        // that screen to open a trademark detail.
        AppRun.click(HomeTest.row((RecyclerView) filter.findViewById(R.id.rv_search_trade_mark), 1).findViewById(R.id.rl_trade_mark_layout));
        Activity detail = AppRun.next(filter);
        assertTrue(detail instanceof TradeMarkDetailActivity);
        AppRun.idle(300);
        return detail;
    }

    /** Taps the entrusted-purchase button of a search detail; returns the result popup's title and remark. */
    static String entrust(Activity detail) {
        AppRun.click(detail.findViewById(R.id.tv_buy));
        AppRun.idle(300);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Status and remark are joined with "|" so that one equality check covers both, for
        // example "发送失败|您已委托购买".
        return ((TextView) pop.findViewById(R.id.tv_send_status)).getText() + "|" + ((TextView) pop.findViewById(R.id.tv_send_remind)).getText();
    }

    @Test
    public void browseCollectAndApplyToBuyATrademark() throws Exception {
        String token = AppRun.signIn("13980000001");
        Activity main = AppRun.main();
        RecyclerView list = fragment(main, MallFragment.class).getView().findViewById(R.id.rv_trade_mark);
        // the hot chip starts selected: only the hot listings with a price
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).get(0).contains("青葫芦"));
        // The first hot row is the one just checked to contain 青葫芦, so the detail opened here is
        // that mark's.
        AppRun.click(list.getChildAt(0).findViewById(R.id.rl_layout));

        Activity detail = AppRun.next(main);
        assertTrue(detail instanceof NewMallTMDetailActivity);
        AppRun.idle(300);
        // A price of 12000 is shown in units of 万: 12000 / 10000 = 1.2, giving ￥1.2万.
        assertEquals("￥1.2万", ((TextView) detail.findViewById(R.id.tv_trade_mark_price)).getText().toString());
        assertEquals("注册号：30000001", ((TextView) detail.findViewById(R.id.tv_registration_number)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_views)).getText().toString().matches("\\d+浏览"));
        assertFalse(AppRun.texts(detail.getWindow().getDecorView()).contains("标题"));

        // The collection button toggles. The first tap adds the mark to the server's collection
        // list and the second removes it, taking the list from one entry back to none.
        AppRun.click(detail.findViewById(R.id.tv_add_collection));
        AppRun.idle(300);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("30000001", page(token, "mall/trademark/collectionList").get(0).getAsJsonObject().get("trademarkNo").getAsString());
        AppRun.click(detail.findViewById(R.id.tv_add_collection));
        AppRun.idle(300);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page(token, "mall/trademark/collectionList").size());

        // The budget of 10000 is accepted and the success screen follows; the buyer list then
        // holds the mark.
        assertEquals("购买申请已提交", buy(detail, "10000"));
        assertTrue(AppRun.next(detail) instanceof BuyMallSuccessActivity);
        assertEquals("30000001", page(token, "mall/trademark/buyerList").get(0).getAsJsonObject().get("trademarkNo").getAsString());
        // the purchase is an order that waits for payment
        JsonObject order = AppRun.post("api.platform.example/order/orderList", "token", token)
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals(3, order.get("status").getAsInt());
        // The order amount is the listing price of 12000, not the budget of 10000 submitted in the
        // popup.
        assertEquals(12000, order.get("amount").getAsInt());
    }

    @Test
    public void aListingPricedByItsFloorShowsEachAmountRoundedUp() throws Exception {
        // Reads the stored listing for mark 30000001 and rewrites it in memory as a floor-priced
        // listing. The detail screen is then started directly with it, deserialized into the bean
        // under the "Bundle" extra, so the server record stays unchanged.
        JsonObject listed = AppRun.post("newapi.platform.example/mall/trademark/list", "name", "30000001")
                .getAsJsonObject("data").getAsJsonArray("page").get(0).getAsJsonObject();
        listed.addProperty("priceStatus", 1);
        listed.addProperty("floorAmount", 12000);
        listed.addProperty("officialAmount", 300.5);
        listed.addProperty("coverAmount", 1699.2);
        Activity detail = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), NewMallTMDetailActivity.class)
                .putExtra("Bundle", new Gson().fromJson(listed, NewTradeMarkMallBean.DataBean.PageBean.class)));
        // The floor amount is whole, so it shows as is; the two fractional amounts below round
        // upward, 300.5 to 301 and 1699.2 to 1700.
        assertEquals("￥12000", ((TextView) detail.findViewById(R.id.tv_floorAmount)).getText().toString());
        assertEquals("￥301", ((TextView) detail.findViewById(R.id.tv_officialAmount)).getText().toString());
        assertEquals("￥1700", ((TextView) detail.findViewById(R.id.tv_coverAmount)).getText().toString());
    }

    @Test
    public void chipsClassesAndSearchNarrowTheList() throws Exception {
        AppRun.signIn("13980000002");
        Activity main = AppRun.main();
        View mall = fragment(main, MallFragment.class).getView();
        RecyclerView chips = mall.findViewById(R.id.rv_tab_title);
        // Only lays out the chips, so that the fourth chip exists as a child view to click.
        rows(chips);
        AppRun.click(chips.getChildAt(3)); // 特价优惠
        AppRun.idle(300);
        // After the special-offer chip is selected, only 云上葫芦 is left in the trademark list.
        List<List<String>> rows = rows((RecyclerView) mall.findViewById(R.id.rv_trade_mark));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("云上葫芦"));

        // class 09 from the class grid opens the search screen with that class only
        GridView classes = (GridView) fragment(main, TrademarkClassifyOneFragment.class).getView();
        // The class grid's position 8 is the ninth cell, counting from zero, which gives class 09;
        // the view argument is null because only the position and id are needed.
        classes.performItemClick(null, 8, 8);
        Activity search = AppRun.next(main);
        AppRun.idle(300);
        rows = rows((RecyclerView) search.findViewById(R.id.rv_results));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("商标分类：09-科学仪器"));
        ((EditText) search.findViewById(R.id.et_search)).setText("云上");
        // A keyword search on the screen opened from the class grid, which held a single class-09
        // row, leaves no rows.
        AppRun.click(search.findViewById(R.id.tv_search));
        AppRun.idle(300);
        assertEquals(0, rows((RecyclerView) search.findViewById(R.id.rv_results)).size());
    }

    @Test
    public void buyingNeedsABudgetAndIsAppliedForOnce() throws Exception {
        AppRun.signIn("13980000003");
        Activity main = AppRun.main();
        RecyclerView list = fragment(main, MallFragment.class).getView().findViewById(R.id.rv_trade_mark);
        // Lays the list out so that getChildAt(1), the second listing, exists.
        rows(list);
        AppRun.click(list.getChildAt(1).findViewById(R.id.rl_layout));
        Activity detail = AppRun.next(main);
        AppRun.idle(300);
        // An empty budget is refused by a toast before any application is sent, so no new screen
        // opens and the popup can be used again.
        assertEquals("预算资金不能为空", buy(detail, ""));
        assertEquals("购买申请已提交", buy(detail, "8000"));
        assertTrue(AppRun.next(detail) instanceof BuyMallSuccessActivity);

        // The list is laid out again after returning from the success screen, so the same second
        // row can be opened a second time.
        rows(list);
        AppRun.click(list.getChildAt(1).findViewById(R.id.rl_layout));
        detail = AppRun.next(main);
        AppRun.idle(300);
        // The second application for the same listing is refused by the server's message, and no
        // success screen is started.
        assertEquals("您已申请购买该商标", buy(detail, "8000"));
        assertEquals(null, AppRun.next(detail));
    }

    @Test
    public void entrustedPurchasesAreRecordedOnceAndListedUnderMyMall() throws Exception {
        String token = AppRun.signIn("13988000001");
        Activity main = AppRun.main();
        Activity detail = trademarkDetail(main, "葫芦娃");
        // On a detail opened from the home search the buy button reads 委托购买, so tapping it sends
        // an entrustment instead of opening the budget popup.
        assertEquals("委托购买", ((TextView) detail.findViewById(R.id.tv_buy)).getText().toString());
        assertEquals("请求已发送成功|顾问稍后联系您", entrust(detail));
        // Entrusting the same mark again returns a failure popup instead of a second record.
        assertEquals("发送失败|您已委托购买", entrust(detail));

        AppRun.click(fragment(main, MallFragment.class).getView().findViewById(R.id.iv_account));
        Activity mine = AppRun.next(main);
        // The account screen opened from the mall's account icon leads to the entrusted-purchase
        // list, which holds the mark entrusted above exactly once.
        AppRun.click(mine.findViewById(R.id.tv_entrusted_purchase));
        Activity entrusted = AppRun.next(mine);
        assertTrue(entrusted instanceof MallEntrustedPurchaseActivity);
        AppRun.idle(300);
        RecyclerView list = entrusted.findViewById(R.id.rv_list);
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).contains("葫芦娃"));
        AppRun.click(list.getChildAt(0).findViewById(R.id.rl_layout));
        Activity shown = AppRun.next(entrusted);
        assertTrue(shown instanceof TMEntrustedPurchaseDetailActivity);
        assertEquals("注册号：30000005", ((TextView) shown.findViewById(R.id.tv_registration_number)).getText().toString());

        // a patent from the patent search: recorded under the patent entrustments only
        Activity patent = MallSellTest.patentDetail(main, "青山", 2);
        assertTrue(patent instanceof PatentDetailActivityTemp);
        assertEquals("请求已发送成功|顾问稍后联系您", entrust(patent));
        JsonArray patents = AppRun.post("api.platform.example/patentEntrustedPurchase/getList", "token", token)
                .getAsJsonObject("data").getAsJsonArray("page");
        assertEquals(1, patents.size());
        assertEquals("CN200000012U", patents.get(0).getAsJsonObject().get("docNo").getAsString());
        // After the patent entrustment the trademark entrustment list still has its single entry,
        // so the patent was recorded only under patents.
        assertEquals(1, page(token, "trademarkEntrustedPurchase/getList").size());
    }

    @Test
    public void aPatentInTheMallIsViewedCollectedAndApplied() throws Exception {
        String token = AppRun.signIn("13988000002");
        Activity main = AppRun.main();
        // Same flow as the trademark mall, but the patent mall fragment has its own list under the
        // same view id.
        RecyclerView list = fragment(main, NewPatentMallFragment.class).getView().findViewById(R.id.rv_trade_mark);
        // the hot chip starts selected
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).contains("一种葫芦形保温容器"));
        AppRun.click(list.getChildAt(0).findViewById(R.id.rl_layout));
        Activity detail = AppRun.next(main);
        assertTrue(detail instanceof NewMallPatentDetailActivity);
        AppRun.idle(300);
        assertEquals("行业类型：人类生活必需", ((TextView) detail.findViewById(R.id.tv_industry_name)).getText().toString());
        int views = Integer.parseInt(((TextView) detail.findViewById(R.id.tv_views)).getText().toString());
        JsonObject listed = AppRun.post("newapi.platform.example/mall/patent/list", "name", "葫芦形")
                .getAsJsonObject("data").getAsJsonArray("page").get(0).getAsJsonObject();
        // The server's view count is one more than the number the detail showed, so the test
        // expects the visit that opened this screen to be counted on the server.
        assertEquals(views + 1, listed.get("pviews").getAsInt());

        AppRun.click(detail.findViewById(R.id.tv_add_collection));
        AppRun.idle(300);
        assertEquals("CN200000001A", page(token, "mall/patent/collectionList").get(0).getAsJsonObject().get("docNo").getAsString());
        assertEquals("预算资金不能为空", buy(detail, ""));
        // The result toast is not checked here; the success screen and the buyer list confirm the
        // application.
        buy(detail, "28000");
        assertTrue(AppRun.next(detail) instanceof BuyMallSuccessActivity);
        assertEquals("CN200000001A", page(token, "mall/patent/buyerList").get(0).getAsJsonObject().get("docNo").getAsString());

        // the category grid's first section lists the patents of that industry
        ((GridView) fragment(main, PatentClassifyOneFragment.class).getView()).performItemClick(null, 0, 0);
        Activity section = AppRun.next(main);
        AppRun.idle(300);
        List<List<String>> rows = rows((RecyclerView) section.findViewById(R.id.rv_results));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("一种葫芦形保温容器") && rows.get(1).contains("一种可折叠晾衣架"));
    }

    /** The rows' first texts of the latest deals that a mall page's 最新成交 opens. */
    static List<String> deals(Activity main, Class<? extends Fragment> page) {
        // The 最新成交 entry belongs to the given mall page, so the trademark and patent pages each
        // open their own deals list.
        AppRun.click(fragment(main, page).getView().findViewById(R.id.rl_newest_deal));
        Activity deals = AppRun.next(main);
        assertEquals("最新成交", ((TextView) deals.findViewById(R.id.tv_title)).getText().toString());
        AppRun.idle(300);
        List<String> names = new ArrayList<>();
        // Only the first text of each row is kept, which the deals test compares as names in
        // display order.
        for (List<String> row : rows((RecyclerView) deals.findViewById(R.id.rv_results))) names.add(row.get(0));
        return names;
    }

    @Test
    public void latestDealsListWhatWasSoldNewestFirst() throws Exception {
        // a mark put on sale and bought here: its paid purchase moves it from the mall to the deals
        String seller = AppRun.signIn("13988000004");
        // A seller lists mark 30000008 and the backend approves it directly, so the buyer below
        // can apply for it in the mall.
        AppRun.post("newapi.platform.example/mall/trademark/add", "token", seller, "trademark_no", "30000008", "expect_price", "9900", "image", "c.jpg");
        assertTrue(AppRun.backend().approveSale("30000008"));
        String buyer = AppRun.signIn("13988000003");
        String order = AppRun.post("newapi.platform.example/mall/trademark/applyBuy", "token", buyer, "id", "108", "month", "1", "expectPrice", "9900")
                .get("data").getAsString();
        assertTrue(Paid.order(AppRun.backend(), order));
        // Once paid, the mark no longer appears in the mall list, as the zero total for 葫芦云 shows.
        assertEquals(0, AppRun.post("newapi.platform.example/mall/trademark/list", "name", "葫芦云").getAsJsonObject("data").get("totalRecord").getAsInt());

        Activity main = AppRun.main();
        // The mark sold just now heads the trademark deals, ahead of the older deals, which is the
        // newest-first order.
        assertEquals(java.util.Arrays.asList("葫芦云", "青山泉", "葫芦小馆", "野行者"), deals(main, NewTradeMarkMallFragment.class));
        assertEquals(java.util.Arrays.asList("一种太阳能充电装置", "一种折叠式收纳箱"), deals(main, NewPatentMallFragment.class));
    }
}
