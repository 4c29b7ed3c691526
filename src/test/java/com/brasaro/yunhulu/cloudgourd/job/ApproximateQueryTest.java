/*
 * Exercises the trademark query screen opened from the home page. Its sample tab runs approximate
 * and same-name queries for a name and class. Its accurate tab runs a cross query by sub-class.
 * Each query opens ApproximateQueryResultActivity, whose list and filter drawer are then checked.
 * tab() opens the query screen lazily on first use and keeps it in query for the rest of that
 * test, so result() and the tip check work only after a tab() call. Class choice goes through a
 * popup, read back as Robolectric's latest popup window.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.brasaro.yunhulu.cloudgourd.ui.activity.ApproximateQueryResultActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.QueryAccurateFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.QuerySampleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The approximate (similarity) query with its risk tip, and the accurate cross query. */
@RunWith(RobolectricTestRunner.class)
public class ApproximateQueryTest {

    /**
     * Set by the first tab() call of a test; JUnit makes a new instance for each test method, so
     * every test starts with it null.
     */
    private Activity query;

    /**
     * Signs in and opens the query screen only on the first call. Each call then returns the root
     * view of the fragment of the given type, so a test can switch tabs without reopening the
     * screen.
     */
    private View tab(Class<? extends android.support.v4.app.Fragment> type) throws Exception {
        if (query == null) {
            AppRun.backend();
            AppRun.signIn("13920000040");
            Activity main = AppRun.main();
            AppRun.click(HomeTest.home(main).findViewById(R.id.tv_query));
            query = AppRun.next(main);
        }
        return TrademarkClassTest.fragment(query, type);
    }

    private static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Name and class 09 on the first tab, the query type, then the query button. */
    private void sampleQuery(View sample, String name, int typeButton) {
        ((EditText) sample.findViewById(R.id.et_trade_mark_name)).setText(name);
        AppRun.click(sample.findViewById(R.id.tv_select_classify));
        // Row index 8 of the class popup is the ninth class, class 09, which every query in this
        // file uses.
        AppRun.click(HomeTest.row((RecyclerView) latestPop().getContentView().findViewById(R.id.rv_classifies), 8));
        AppRun.click(sample.findViewById(typeButton));
        AppRun.click(sample.findViewById(R.id.btn_query));
        AppRun.idle(300);
    }

    /**
     * The result screen must be the next activity started from the query screen; it is idled once
     * more so its list has loaded before it is read.
     */
    private Activity result() {
        Activity result = AppRun.next(query);
        assertTrue(result instanceof ApproximateQueryResultActivity);
        AppRun.idle(300);
        return result;
    }

    private static List<String> names(Activity result) {
        RecyclerView rv = result.findViewById(R.id.irv_results);
        List<String> names = new ArrayList<>();
        // Skips adapter position 0 and the last two positions, which hold no mark names. With 3
        // marks the adapter holds 6 items and positions 1 to 3 are read.
        for (int i = 1; i < rv.getAdapter().getItemCount() - 2; i++) {
            names.add(((TextView) HomeTest.row(rv, i).findViewById(R.id.tv_trade_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void similarMarksInTheClassAreListedAndNarrowedByStatus() throws Exception {
        View sample = tab(QuerySampleFragment.class);
        sampleQuery(sample, "青葫芦", R.id.tv_approximate_query);
        Activity result = result();
        assertEquals("近似查询结果", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("检索到 3件 商标", ((TextView) result.findViewById(R.id.tv_trade_total)).getText().toString());
        assertEquals(Arrays.asList("青葫芦", "葫芦娃", "青葫芦子"), names(result));

        // the drawer: status "registered" only
        AppRun.click(result.findViewById(R.id.btn_status_complete));
        // tv_sure applies the drawer choice and reloads the list, and the third mark, not
        // registered, drops out.
        AppRun.click(result.findViewById(R.id.tv_sure));
        AppRun.idle(300);
        assertEquals(Arrays.asList("青葫芦", "葫芦娃"), names(result));
    }

    @Test
    public void riskTipComesFirstAndNoSimilarMarkShowsTheEmptyState() throws Exception {
        View sample = tab(QuerySampleFragment.class);
        // a name with a disabled word: the tip must be confirmed before the result opens
        sampleQuery(sample, "中国山海", R.id.tv_same_query);
        // The tip is checked through the popup's texts containing the disabled word, and through
        // an empty started-activity queue, before the tip is confirmed.
        View tip = latestPop().getContentView();
        assertTrue(AppRun.texts(tip).contains("中国"));
        assertEquals(null, shadowOf(query).getNextStartedActivity());
        AppRun.click(tip.findViewById(R.id.tv_sure));
        Activity result = result();
        // The same-name query gets its own title, and with no match the result shows
        // rl_null_layout instead of rows.
        assertEquals("相同查询结果", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("检索到 0件 商标", ((TextView) result.findViewById(R.id.tv_trade_total)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.rl_null_layout).getVisibility());
    }

    @Test
    public void queryNeedsNameAndClass() throws Exception {
        View sample = tab(QuerySampleFragment.class);
        EditText name = sample.findViewById(R.id.et_trade_mark_name);
        name.setText("青葫芦");
        // The query button is enabled only when both the name and the class are set; clearing the
        // name disables it again. On the accurate tab, the name and the sub-class play those
        // roles.
        assertFalse(sample.findViewById(R.id.btn_query).isEnabled());
        AppRun.click(sample.findViewById(R.id.tv_select_classify));
        AppRun.click(HomeTest.row((RecyclerView) latestPop().getContentView().findViewById(R.id.rv_classifies), 8));
        assertTrue(sample.findViewById(R.id.btn_query).isEnabled());
        name.setText("");
        assertFalse(sample.findViewById(R.id.btn_query).isEnabled());

        // Reuses the query screen already opened by the first tab() call and returns the accurate
        // fragment's view.
        View accurate = tab(QueryAccurateFragment.class);
        ((EditText) accurate.findViewById(R.id.et_trade_mark_name)).setText("葫芦");
        assertFalse(accurate.findViewById(R.id.btn_query).isEnabled());
        ((EditText) accurate.findViewById(R.id.et_sub_class)).setText("0902");
        assertTrue(accurate.findViewById(R.id.btn_query).isEnabled());
    }

    @Test
    public void crossQueryListsMarksOfCrossingClassesAndTheClassChoiceNarrowsIt() throws Exception {
        View accurate = tab(QueryAccurateFragment.class);
        ((EditText) accurate.findViewById(R.id.et_trade_mark_name)).setText("葫芦");
        ((EditText) accurate.findViewById(R.id.et_sub_class)).setText("0902");
        // Choosing the cross type before querying makes the result screen use the cross title and
        // show the cross-class filter.
        AppRun.click(accurate.findViewById(R.id.tv_cross_approximate_query));
        AppRun.click(accurate.findViewById(R.id.btn_query));
        AppRun.idle(300);
        Activity result = result();
        assertEquals("交叉近似查询结果", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("青葫芦", "葫芦娃", "葫芦云"), names(result));

        // the cross classes of 0902: "all", 09 (0901, 0902) and 42 (4209); tick 0901 only
        RecyclerView cross = result.findViewById(R.id.rv_trade_sub_type);
        assertEquals(3, cross.getAdapter().getItemCount());
        // Row 1 is class 09, and its first sub-row is 0901; applying with only 0901 ticked leaves
        // two of the three marks.
        RecyclerView subs = HomeTest.row(cross, 1).findViewById(R.id.rv_sub_types);
        AppRun.click(HomeTest.row(subs, 0).findViewById(R.id.cb_sub_check));
        AppRun.click(result.findViewById(R.id.tv_sure));
        AppRun.idle(300);
        assertEquals(Arrays.asList("青葫芦", "葫芦娃"), names(result));
    }
}
