/*
 * Exercises the patent page of the search screen's pager: setUp signs in, opens the search from
 * the home title bar, moves the pager to item 1 and keeps that fragment and its view. Helpers type
 * a query and read the laid-out result rows as pipe-joined strings, so tests compare rows as plain
 * text. The tests cover paging, empty queries, suggestions, the advanced filter popup and the
 * search-type switch, and each reads results only after an idle that lets the replies arrive.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivityTemp;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.SearchPatent1Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Patent search from the home screen's search, paging, advanced search, patent detail. */
@RunWith(RobolectricTestRunner.class)
public class PatentSearchTest {

    /**
     * setUp fills this field, fragment and page; every helper reads from page, so they are valid
     * only after setUp has run.
     */
    private Activity search;
    private SearchPatent1Fragment fragment;
    private View page;

    @Before
    public void openPatentSearch() throws Exception {
        AppRun.backend();
        AppRun.signIn("13930000001");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_title_search));
        search = AppRun.next(main);
        ((ViewPager) search.findViewById(R.id.vp_search)).setCurrentItem(1);
        // Lets the pager create and attach the fragment before the fragment manager is asked for
        // it.
        AppRun.idle(0);
        // Index 1 of the manager's fragments must be the patent page for pager item 1; any other
        // fragment there fails the cast.
        fragment = (SearchPatent1Fragment) ((FragmentActivity) search).getSupportFragmentManager().getFragments().get(1);
        page = fragment.getView();
    }

    private void type(String text) {
        ((EditText) page.findViewById(R.id.et_search)).setText(text);
        // The idle lets any work started by the text change, such as the suggestion request,
        // finish before the test reads the page.
        AppRun.idle(300);
    }

    /** The result rows (laid out), each as "title|applicant|number|status". */
    private List<String> results() {
        List<String> out = new ArrayList<>();
        // Rows without rl_layout are skipped, so only real result rows are counted and joined.
        for (View row : OrderSteps.rows(page.findViewById(R.id.irv_list))) {
            if (row.findViewById(R.id.rl_layout) != null) {
                out.add(text(row, R.id.tv_invention_title) + "|" + text(row, R.id.tv_inventor) + "|"
                        + text(row, R.id.tv_patent_number) + "|" + text(row, R.id.tv_status));
            }
        }
        return out;
    }

    private static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void applicantSearchPagesAndOpensThePatentWithItsFeeStandard() {
        type("青山");
        AppRun.click(page.findViewById(R.id.tv_search));
        assertTrue(AppRun.texts(page).contains("已为您找到11个结果"));
        // The count text promises 11 results, while the first page holds only 10 rows.
        assertEquals(10, results().size());
        // Calling onLoadMore directly fetches the next page with no scrolling; after the idle the
        // 11th row appears at index 10.
        fragment.onLoadMore(); // the list scrolled to its end
        AppRun.idle(300);
        List<String> all = results();
        assertEquals(11, all.size());
        assertEquals("一种双层隔热杯体|申请人：青山科技有限公司|专利号：CN200000020U|有效", all.get(10));

        // Keeps the clickable layout of the first result row; later rows are passed over once
        // first is set.
        View first = null;
        for (View row : OrderSteps.rows(page.findViewById(R.id.irv_list))) {
            if (first == null && row.findViewById(R.id.rl_layout) != null) first = row.findViewById(R.id.rl_layout);
        }
        AppRun.click(first);
        Activity detail = AppRun.next(search);
        assertTrue(detail instanceof PatentDetailActivityTemp);
        AppRun.idle(300);
        List<String> texts = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("一种葫芦形保温容器",
                "申请号：    202010000001.1", "申请人：    青山科技有限公司", "有效")));
        List<View> fees = OrderSteps.rows(detail.findViewById(R.id.rv_annual_fee));
        // The annual fee list has one row per year, 20 in all, from 900.00 for year 1 to 8000.00
        // for year 20.
        assertEquals(20, fees.size());
        assertEquals("第1年|￥900.00", OrderSteps.text(fees.get(0)));
        assertEquals("第20年|￥8000.00", OrderSteps.text(fees.get(19)));
    }

    @Test
    public void anEmptySearchIsRefused() {
        AppRun.click(page.findViewById(R.id.tv_search));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // The toast is reset so the second assert cannot pass on the toast left by the plain
        // search button.
        ShadowToast.reset();
        AppRun.click(page.findViewById(R.id.atv_high_search));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refused search fills the list.
        assertEquals(0, results().size());
    }

    @Test
    public void suggestionAdvancedConditionsAndSearchTypesNarrowTheResult() {
        // the default type is the applicant: four characters bring suggestions, a pick searches it exactly
        type("青山科技");
        // Four characters of an applicant bring the suggestion list; tapping the first suggestion
        // runs the search itself.
        List<View> suggestions = OrderSteps.rows(page.findViewById(R.id.rv_search));
        assertEquals("青山科技有限公司", OrderSteps.text(suggestions.get(0)));
        AppRun.click(suggestions.get(0));
        AppRun.idle(300);
        assertTrue(AppRun.texts(page).contains("已为您找到11个结果"));

        // advanced: inventions under examination, newest application first
        AppRun.click(page.findViewById(R.id.atv_high_search));
        View pop = popup().getContentView();
        // Filters are picked by row index: the first patent type, the third status and the second
        // time order, giving three results.
        AppRun.click(OrderSteps.rows(pop.findViewById(R.id.rv_patent_types)).get(0));
        AppRun.click(OrderSteps.rows(pop.findViewById(R.id.rv_patent_status)).get(2));
        AppRun.click(OrderSteps.rows(pop.findViewById(R.id.rv_time_sort)).get(1));
        AppRun.click(pop.findViewById(R.id.atv_retrieval));
        AppRun.idle(300);
        List<String> found = results();
        assertEquals(3, found.size());
        assertTrue(found.get(0).startsWith("一种饮水量监测装置|"));
        assertTrue(found.get(2).startsWith("一种净水滤芯及其制备方法|"));
        assertTrue(found.get(2).endsWith("|审中"));

        // by patent name
        AppRun.click(page.findViewById(R.id.tv_search_type));
        // Row 2 of the search-type popup switches to searching by patent name, which the type
        // label confirms.
        AppRun.click(OrderSteps.rows(popup().getContentView().findViewById(R.id.rv_list)).get(2));
        assertEquals("专利名称", text(page, R.id.tv_search_type));
        type("杯");
        AppRun.click(page.findViewById(R.id.tv_search));
        assertEquals(5, results().size());
        // Each row's first field is the title, and every title must contain the queried character.
        for (String row : results()) assertTrue(row, row.split("\\|")[0].contains("杯"));
    }
}
