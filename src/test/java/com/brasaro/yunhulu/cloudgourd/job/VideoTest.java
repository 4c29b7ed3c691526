/*
 * Covers the learning tab's videos: a category opens the more-videos screen, whose watched tab
 * fills once a video is played; the play screen builds a signed video address and reports the
 * play; and the search screen filters titles. texts collects every text on a screen's window,
 * surface finds the VideoView inside the player, and learnTab finds the learning fragment's view.
 * Each test starts the backend and signs in with its own number.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryVideoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VideoMoreActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VideoPlayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.LearnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Videos: browse by category, more videos, play, share, search. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    static List<String> texts(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    /**
     * Searches only the player's direct children and returns the first VideoView, or null when
     * there is none.
     */
    static android.widget.VideoView surface(View player) {
        for (int i = 0; i < ((android.view.ViewGroup) player).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) player).getChildAt(i);
            if (child instanceof android.widget.VideoView) return (android.widget.VideoView) child;
        }
        return null;
    }

    /**
     * Returns the LearnFragment's view from the main screen's fragments, or null when that
     * fragment is not attached, so the learn tab must be clicked first.
     */
    static View learnTab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof LearnFragment) return f.getView();
        }
        return null;
    }

    @Test
    public void browseAClassPlayAVideoAndShareIt() throws Exception {
        AppRun.backend();
        AppRun.signIn("13970000011");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_learn));
        // Categories are listed in rcv_content; child 0 is the first laid-out category.
        RecyclerView classes = main.findViewById(R.id.rcv_content);
        assertEquals("商标注册入门", ((TextView) classes.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        AppRun.click(classes.getChildAt(0));
        Activity more = AppRun.next(main);
        assertTrue(more instanceof VideoMoreActivity);
        assertTrue(texts(more).contains("如何给商标选类别"));
        // The more screen lists only the chosen category's videos, so the patent video of another
        // category is absent.
        assertFalse(texts(more).contains("专利申请前要准备什么"));
        // none watched yet: the empty tip takes the list's place, and the list comes back with all
        RecyclerView tabs = more.findViewById(R.id.rv_tab_title);
        View empty = more.findViewById(R.id.rl_empty);
        // Child 1 of the tab strip is the watched tab and child 0 the all tab.
        AppRun.click(tabs.getChildAt(1));
        AppRun.idle(300);
        assertTrue(AppRun.shown(empty));
        assertTrue(texts(more).contains("暂无数据"));
        assertFalse(texts(more).contains("如何给商标选类别"));
        AppRun.click(tabs.getChildAt(0));
        AppRun.idle(300);
        assertFalse(AppRun.shown(empty));
        assertTrue(texts(more).contains("如何给商标选类别"));
        RecyclerView videos = more.findViewById(R.id.rv_results);
        AppRun.click(videos.getChildAt(0));
        Activity play = AppRun.next(more);
        assertTrue(play instanceof VideoPlayActivity);
        assertTrue(texts(play).containsAll(Arrays.asList("如何给商标选类别", "李顾问", "120次播放")));

        // a finger on the player's start button plays it and reports the play: the video is now under 已观看
        View player = play.findViewById(R.id.vv_player);
        assertTrue(AppRun.shown(player));
        long now = SystemClock.uptimeMillis();
        // A down event and then an up event at the view's centre, with the same timestamps, make
        // one tap on the start button.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            player.dispatchTouchEvent(MotionEvent.obtain(now, now, action, player.getWidth() / 2f, player.getHeight() / 2f, 0));
        }
        AppRun.idle(300);
        // the address carries the stand-in's token: 8 hex digits of the signature, then its expiry (seconds)
        String uri = shadowOf(surface(player)).getVideoURIString();
        assertTrue(uri, uri.matches("https://video\\.platform\\.example/video/501\\.mp4\\?_upt=[0-9a-f]{8}\\d{10}"));
        // The last ten characters are the expiry in seconds; it must lie after the current time,
        // also taken in seconds.
        assertTrue(Long.parseLong(uri.substring(uri.length() - 10)) > System.currentTimeMillis() / 1000);
        // Back on the more screen, still in the back stack, the watched tab now holds the played
        // video, so the empty tip is gone.
        AppRun.click(((RecyclerView) more.findViewById(R.id.rv_tab_title)).getChildAt(1));
        AppRun.idle(300);
        assertEquals(View.GONE, more.findViewById(R.id.rl_empty).getVisibility());
        assertTrue(texts(more).contains("如何给商标选类别"));
        // the share service is unavailable: the code's error notice
        AppRun.click(play.findViewById(R.id.tv_share));
        assertEquals("网络请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsMatchingTitlesAndRefusesAnEmptyQuery() throws Exception {
        AppRun.backend();
        AppRun.signIn("13970000012");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_learn));
        AppRun.click(learnTab(main).findViewById(R.id.iv_search));
        Activity search = AppRun.next(main);
        assertTrue(search instanceof QueryVideoActivity);
        EditText query = search.findViewById(R.id.et_content);
        // Fires the keyboard's search action on an empty box, which is refused with the
        // empty-query toast.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        query.setText("专利");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(100);
        assertTrue(texts(search).contains("专利申请前要准备什么"));
        // Only titles containing the query match: the patent title is shown and the trademark
        // title is not.
        assertFalse(texts(search).contains("如何给商标选类别"));

        // no match: the tip lies over the rows of the previous search
        query.setText("葫芦娃");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(100);
        assertTrue(AppRun.shown(search.findViewById(R.id.tv_empty)));
        View empty = search.findViewById(R.id.rl_empty);
        View list = search.findViewById(R.id.refresh_layout);
        // The tip's bounds cover the list's bounds, its top no lower and its bottom no higher, so
        // it hides the earlier rows rather than replacing them.
        assertTrue(empty.getTop() <= list.getTop() && empty.getBottom() >= list.getBottom());
    }
}
