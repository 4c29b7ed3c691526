/*
 * Exercises the trademark search tab: searching by name, applicant or registration number, paging,
 * the class filter pop, the detail screen and adding a mark to the user's own list. Each test
 * calls searchTab, which starts the backend, opens the search screen from the home tab and keeps
 * the home activity in main for later revisits. search types a query, taps search and returns the
 * filter screen that opens. names reads the mark names from that screen's list.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddToMineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkFilterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.SearchTradeMarkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Trademark search by name, number or applicant, the class filter and the detail. */
@RunWith(RobolectricTestRunner.class)
public class TrademarkSearchTest {

    /**
     * Home activity set by searchTab; the recent-search check reopens search from it, so searchTab
     * must run first.
     */
    private Activity main;

    /** The trademark tab of the search screen opened from the home tab. */
    private View searchTab() throws Exception {
        AppRun.backend();
        main = AppRun.main();
        AppRun.click(HomeTest.home(main).findViewById(R.id.tv_title_search));
        Activity search = AppRun.next(main);
        // The search screen hosts several fragments; only the SearchTradeMarkFragment's view is
        // returned, and the test fails if none is attached.
        for (Fragment f : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchTradeMarkFragment) return f.getView();
        }
        throw new AssertionError("no trademark tab");
    }

    private static Activity search(View tab, String text) {
        ((EditText) tab.findViewById(R.id.et_search)).setText(text);
        AppRun.click(tab.findViewById(R.id.tv_search));
        // The tab's view context is the search activity, so the next started activity is the
        // filter screen; the short idle lets its result list load.
        Activity filter = AppRun.next((Activity) tab.getContext());
        AppRun.idle(300);
        return filter;
    }

    /** Names of the listed marks, all rows laid out. */
    private static List<String> names(Activity filter) {
        RecyclerView rv = filter.findViewById(R.id.rv_search_trade_mark);
        List<String> names = new ArrayList<>();
        // Position 0 and the last two positions are not read: with 13 items the loop reads
        // positions 1 to 10, ten names, as the first-page assertion expects.
        for (int i = 1; i < rv.getAdapter().getItemCount() - 2; i++) {
            names.add(((TextView) HomeTest.row(rv, i).findViewById(R.id.tv_trade_mark_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void searchPagesFiltersByClassAndOpensTheDetail() throws Exception {
        AppRun.signIn("13920000020");
        Activity filter = search(searchTab(), "葫芦");
        assertTrue(filter instanceof SearchTradeMarkFilterActivity);
        assertEquals("已为您找到15个结果", ((TextView) filter.findViewById(R.id.tv_search_quantity)).getText().toString());
        assertEquals(10, names(filter).size());
        ((OnLoadMoreListener) filter).onLoadMore();
        AppRun.idle(300);
        List<String> all = names(filter);
        assertEquals(15, all.size());
        assertTrue(all.containsAll(java.util.Arrays.asList("青葫芦", "云上葫芦", "葫芦小厨", "葫芦茶8号")));

        // the class filter: tick class 09 and confirm
        AppRun.click(filter.findViewById(R.id.tv_classify_filter));
        AppRun.idle(300);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView classes = pop.getContentView().findViewById(R.id.rv_class_filter);
        // the "all" row shows its word; ticking it shows the check mark, and again hides it
        View allRow = pop.getContentView().findViewById(R.id.rl_all);
        assertTrue(AppRun.shown(allRow));
        assertTrue(AppRun.texts(allRow).contains("全部"));
        AppRun.click(allRow);
        assertTrue(AppRun.shown(pop.getContentView().findViewById(R.id.iv_pitch_all)));
        AppRun.click(allRow);
        assertFalse(AppRun.shown(pop.getContentView().findViewById(R.id.iv_pitch_all)));
        // Position 8 is the ninth row, the class 09 named above; confirming narrows the 15 results
        // to the three expected marks, in that order.
        AppRun.click(HomeTest.row(classes, 8));
        AppRun.click(pop.getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(300);
        assertEquals(java.util.Arrays.asList("青葫芦", "葫芦娃", "青葫芦子"), names(filter));

        // Position 1 is the first mark row, matching the indexing that names uses.
        View mark = HomeTest.row((RecyclerView) filter.findViewById(R.id.rv_search_trade_mark), 1)
                .findViewById(R.id.rl_trade_mark_layout);
        assertTrue(AppRun.shown(mark));
        assertTrue(AppRun.texts(mark).contains("注册号：30000001"));
        AppRun.click(mark);
        Activity detail = AppRun.next(filter);
        AppRun.idle(300);
        assertTrue(detail instanceof TradeMarkDetailActivity);
        List<String> texts = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("青葫芦", "注册号：30000001",
                "商标分类：09-科学仪器", "2018-03-01", "2019-02-07", "商标注册申请", "青山科技有限公司")));
        // The placeholder title text must not remain once the detail has loaded.
        assertFalse(texts.contains("标题"));

        // add to "my trademarks": confirmed once, refused the second time
        AppRun.click(detail.findViewById(R.id.tv_add_to_mine));
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(300);
        // The first add is confirmed in the pop and opens the success screen.
        assertTrue(AppRun.next(detail) instanceof AddToMineSuccessActivity);
        // The second add goes through the same confirm pop; only the refusal text is checked
        // afterwards.
        AppRun.click(detail.findViewById(R.id.tv_add_to_mine));
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(300);
        // (addToMine treats any answer as done; the refusal reaches the user as the toast)
        assertEquals("该商标已添加到我的商标", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyQueryIsRefusedApplicantAndNumberSearchesAndRecentSearches() throws Exception {
        AppRun.signIn("13920000021");
        View tab = searchTab();
        Activity search = (Activity) tab.getContext();
        AppRun.click(tab.findViewById(R.id.tv_search));
        // Tapping search with an empty box shows the empty-content toast and opens no screen.
        assertEquals(search.getString(R.string.search_content_null), ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.next(search));

        // search type: applicant
        AppRun.click(tab.findViewById(R.id.tv_search_type));
        // The search type pop sets the mode for the next query; with applicant chosen, that
        // applicant's two marks are listed.
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_proposer));
        Activity filter = search(tab, "绿野服饰有限公司");
        assertEquals(java.util.Arrays.asList("山野风", "青葫芦"), names(filter));

        // search type: registration number
        AppRun.click(tab.findViewById(R.id.tv_search_type));
        // Switching to registration number, a single number matches a single mark.
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_trade_mark_number));
        assertEquals(java.util.Arrays.asList("葫芦小厨"), names(search(tab, "30000004")));

        // both queries are remembered, the latest first, on the next visit
        AppRun.click(HomeTest.home(main).findViewById(R.id.tv_title_search));
        Activity again = AppRun.next(main);
        RecyclerView recent = again.findViewById(R.id.rv_recent_search);
        assertEquals(2, recent.getAdapter().getItemCount());
        assertEquals("30000004", ((TextView) HomeTest.row(recent, 0).findViewById(R.id.tv_text)).getText().toString());
    }
}
