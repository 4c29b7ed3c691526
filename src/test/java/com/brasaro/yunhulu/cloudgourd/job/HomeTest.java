/*
 * Checks the home tab as the backend fills it: the banner pager, consultant names, service grid
 * words, and hot trademark rows with their class and date. It then follows the grid, the more
 * popup and the search bar to the screens they start. Logged out, the search bar leads to login,
 * and a start with the new_user extra shows the registration tip until the first tap. home finds
 * the tab's view among the main activity's fragments, and row forces a RecyclerView to lay out so
 * one of its rows can be read or tapped.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMChangeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMInaActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home tab with its banners, service grid, hot trademarks and entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Walks the fragments added to the support fragment manager; the first HomeFragment found
     * gives its root view, which is null if that view is not created yet.
     */
    static View home(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.getView();
        }
        // An AssertionError turns a missing tab into a test failure with a message instead of a
        // later NullPointerException.
        throw new AssertionError("no home tab");
    }

    /** Lays a list out at a fixed size so its rows exist, then returns the row at the position. */
    static View row(RecyclerView rv, int position) {
        // Scrolling first brings the position into the range that layout binds; the exact 480 by
        // 800 measure and layout then create its holder even without a real window.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // If the position still has no view holder after layout, reading itemView throws a
        // NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsBackendContentAndOpensServices() throws Exception {
        AppRun.backend();
        AppRun.signIn("13920000010");
        Activity main = AppRun.main();
        View home = home(main);
        List<String> texts = AppRun.texts(home);

        ViewPager banners = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner_homepage_title)).getChildAt(0);
        assertEquals(3, banners.getAdapter().getCount());
        assertTrue(AppRun.shown(banners));
        assertTrue(texts.containsAll(java.util.Arrays.asList("李顾问", "王顾问")));
        assertTrue(texts.containsAll(java.util.Arrays.asList("商标变更", "商标转让", "驳回复审", "查看更多")));
        // hot trademarks: only marks on sale and flagged hot, with class name and registration date
        RecyclerView hot = home.findViewById(R.id.rv_trade_mark);
        // The adapter count is read before any forced layout, so it reflects the items the adapter
        // holds, not the rows drawn.
        assertEquals(2, hot.getAdapter().getItemCount());
        List<String> first = AppRun.texts(row(hot, 0));
        assertTrue(first.toString(), first.containsAll(java.util.Arrays.asList(
                "青葫芦", "商标分类：09-科学仪器", "注册日期：2019-02-07")));

        RecyclerView grid = home.findViewById(R.id.rv_tm);
        // a service tile holds its word, and a user sees and taps it
        View tile = row(grid, 0).findViewById(R.id.rl_layout);
        assertTrue(AppRun.shown(tile));
        assertEquals(java.util.Arrays.asList("商标变更"), AppRun.texts(tile));
        AppRun.click(tile);
        assertTrue(AppRun.next(main) instanceof TMChangeActivity);

        // Row 7 of the grid opens a popup instead of a screen; its list has 14 entries, and the
        // first starts TMInaActivity.
        AppRun.click(row(grid, 7).findViewById(R.id.rl_layout));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(more.isShowing());
        RecyclerView moreList = more.getContentView().findViewById(R.id.rv_list);
        assertEquals(14, moreList.getAdapter().getItemCount());
        AppRun.click(row(moreList, 0));
        assertTrue(AppRun.next(main) instanceof TMInaActivity);

        AppRun.click(home.findViewById(R.id.tv_title_search));
        assertTrue(AppRun.next(main) instanceof SearchActivity);
    }

    @Test
    public void loggedOutTapsGoToLoginAndTheNewUserTipHidesOnTheFirstTap() throws Exception {
        AppRun.backend();
        Activity main = AppRun.main();
        AppRun.click(home(main).findViewById(R.id.tv_title_search));
        assertTrue(AppRun.next(main) instanceof LoginActivity);

        // A just-registered user reaches the main screen with "new_user": the tip shows until a tap.
        AppRun.signIn("13920000011");
        // The screen is started directly with the extra after a sign-in, so the main screen has a
        // user without going through registration.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("new_user", true);
        Activity fresh = AppRun.start(intent);
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.rl_reg_tip).getVisibility());
        AppRun.click(home(fresh).findViewById(R.id.tv_title_search));
        // The first tap hides the tip and still does its normal work, as the search screen opening
        // below shows.
        assertEquals(View.GONE, fresh.findViewById(R.id.rl_reg_tip).getVisibility());
        assertTrue(AppRun.next(fresh) instanceof SearchActivity);
    }
}
