/*
 * Tests trademark class lookup. On the search screen, a keyword finds the matching classes, each
 * showing its matching subgroups, and collapsed classes expand on a tap. Empty and unmatched
 * keywords are also covered. On the query screen, the two pickers fill the class field: a list of
 * all 45 classes and a recommending popup searched by goods. `fragment()` finds a fragment's root
 * view by its type among the activity's support fragments.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.QuerySampleFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.SearchTradeMarkClassFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Nice class lookup on the search screen and the class pickers of the query screen. */
@RunWith(RobolectricTestRunner.class)
public class TrademarkClassTest {

    /**
     * The first fragment of the type wins; only the activity's own fragment manager is searched,
     * not nested fragments.
     */
    static View fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // Failing with the type's name gives a clear message instead of a null pointer later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void find(View tab, String keyword) {
        ((EditText) tab.findViewById(R.id.et_search)).setText(keyword);
        AppRun.click(tab.findViewById(R.id.tv_search));
        // The wait lets the search's server reply fill the list.
        AppRun.idle(300);
    }

    @Test
    public void keywordFindsTheClassesHoldingItAndOpeningOneShowsItsItems() throws Exception {
        AppRun.backend();
        AppRun.signIn("13920000030");
        Activity main = AppRun.main();
        AppRun.click(HomeTest.home(main).findViewById(R.id.tv_title_search));
        View tab = fragment(AppRun.next(main), SearchTradeMarkClassFragment.class);

        find(tab, "计算机");
        RecyclerView classes = tab.findViewById(R.id.rv_trade_mark);
        assertEquals(2, classes.getAdapter().getItemCount());
        List<String> first = AppRun.texts(HomeTest.row(classes, 0));
        // The first class shows only the subgroups holding the keyword (0901, 0902), not 0907; the
        // list is the failure message.
        assertTrue(first.toString(), first.containsAll(Arrays.asList("09-科学仪器", "0901-计算机及其外部设备", "0902-计算机程序")));
        assertFalse(first.contains("0907-通讯导航设备"));
        View second = HomeTest.row(classes, 1);
        assertTrue(AppRun.texts(second).contains("42-网站服务"));
        // The second class starts collapsed, so its matching subgroup 4209 is hidden until its
        // title row is tapped.
        assertFalse(AppRun.texts(second).contains("4209-计算机编程及相关服务"));
        AppRun.click(second.findViewById(R.id.rl_title));
        // The row is read from the list again after the tap, as the list may rebind it.
        assertTrue(AppRun.texts(HomeTest.row(classes, 1)).contains("4209-计算机编程及相关服务"));

        find(tab, "");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        find(tab, "火箭");
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        // With no match, the toast shows and the background image becomes visible.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_back_ground).getVisibility());
    }

    @Test
    public void pickersHandTheChosenClassBackToTheQueryScreen() throws Exception {
        AppRun.backend();
        AppRun.signIn("13920000031");
        Activity main = AppRun.main();
        AppRun.click(HomeTest.home(main).findViewById(R.id.tv_query));
        View sample = fragment(AppRun.next(main), QuerySampleFragment.class);
        ((EditText) sample.findViewById(R.id.et_trade_mark_name)).setText("青葫芦");
        // A trademark name alone does not enable the query; a class must be picked too.
        assertFalse(sample.findViewById(R.id.btn_query).isEnabled());

        // the class list: all 45 classes; a pick is shown on the screen and enables the query
        AppRun.click(sample.findViewById(R.id.tv_select_classify));
        RecyclerView all = latestPop().getContentView().findViewById(R.id.rv_classifies);
        assertEquals(45, all.getAdapter().getItemCount());
        // Position 24 is counted from zero, so it is class 25, shown as "25-服装鞋帽".
        AppRun.click(HomeTest.row(all, 24));
        TextView chosen = sample.findViewById(R.id.tv_select_classify);
        assertEquals("25-服装鞋帽", chosen.getText().toString());
        assertTrue(sample.findViewById(R.id.btn_query).isEnabled());

        // the recommending picker: search goods, tick a class, confirm
        AppRun.click(sample.findViewById(R.id.tv_recommend_classify));
        View rec = latestPop().getContentView();
        AppRun.click(rec.findViewById(R.id.tv_pop_confirm));
        // Confirming before any class is ticked is refused.
        assertEquals("请先选择分类", ShadowToast.getTextOfLatestToast());
        ((EditText) rec.findViewById(R.id.et_search)).setText("程序");
        AppRun.click(rec.findViewById(R.id.tv_search));
        AppRun.idle(300);
        RecyclerView found = rec.findViewById(R.id.rv_recommend);
        // Searching "程序" gives one row; ticking it and confirming puts "09-科学仪器" in the class
        // field.
        assertEquals(1, found.getAdapter().getItemCount());
        AppRun.click(HomeTest.row(found, 0).findViewById(R.id.cb_choice));
        AppRun.click(rec.findViewById(R.id.tv_pop_confirm));
        assertEquals("09-科学仪器", chosen.getText().toString());
    }
}
