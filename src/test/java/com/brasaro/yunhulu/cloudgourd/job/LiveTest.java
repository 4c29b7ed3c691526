/*
 * Robolectric tests open a live session from the home banner and check its page. They also check
 * that blank chat messages and unknown session ids are refused, and which user the Mine tab's live
 * entry lets open the push screen. openLive starts the backend, signs in, moves the banner pager,
 * and taps the page whose live group is visible. say opens the chat input popup, types, taps send
 * and returns that popup, so callers can check whether it closed.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CameraPushMainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LivePlayerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A live session opened from its home banner: title and introduction, the live player
 * stand-in refusing to play, a chat message shown in the room while the chat stand-in can't send it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /** The live session's page, opened by tapping the home banner of the live session. */
    static Activity openLive(String phone) throws Exception {
        AppRun.backend();
        AppRun.signIn(phone);
        Activity main = AppRun.main();
        // The banner view holds its ViewPager as its first child.
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_homepage_title)).getChildAt(0);
        // Jumps to item 2 without animation and lets layout run, so the live banner's page is
        // among the pager's children.
        banners.setCurrentItem(2, false);
        AppRun.idle(0);
        // Every child whose live group is visible gets tapped; the next line expects that tap to
        // have started the player screen.
        for (int i = 0; i < banners.getChildCount(); i++) {
            // the live banner's page shows its stream instead of the poster
            if (banners.getChildAt(i).findViewById(R.id.group_live).getVisibility() == View.VISIBLE) {
                AppRun.click(banners.getChildAt(i));
            }
        }
        Activity live = AppRun.next(main);
        assertTrue(live instanceof LivePlayerMainActivity);
        AppRun.idle(200);
        return live;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the chat input, types the text and taps send; returns the input popup. */
    static PopupWindow say(Activity live, String text) {
        AppRun.click(live.findViewById(R.id.tv_playing_send_message));
        PopupWindow input = popup();
        ((EditText) input.getContentView().findViewById(R.id.et_input)).setText(text);
        AppRun.click(input.getContentView().findViewById(R.id.tv_send));
        return input;
    }

    @Test
    public void liveBannerOpensTheSessionWithItsIntroductionAndChat() throws Exception {
        Activity live = openLive("13977000001");
        assertEquals("商标注册实务直播", ((TextView) live.findViewById(R.id.tv_playing_nickname)).getText().toString());
        // Playback fails with a toast, so the loading image stays visible.
        assertTrue(ShadowToast.showedToast("直播播放不可用"));
        assertEquals(View.VISIBLE, live.findViewById(R.id.liveplayer_iv_loading).getVisibility());
        // The introduction popup opens with the session, showing its title and its introduction
        // text.
        PopupWindow intro = popup();
        assertTrue(intro.isShowing());
        assertEquals(Arrays.asList("商标注册实务直播", "从查询到提交，一步步讲清商标注册的要点"),
                AppRun.texts(intro.getContentView()));

        PopupWindow input = say(live, "请问注册要多久？");
        // A sent message closes the input and shows in the room with the user's nickname, even
        // though sending fails and a toast says so.
        assertFalse(input.isShowing());
        assertEquals(Arrays.asList("用户0001：请问注册要多久？"), AppRun.texts(live.findViewById(R.id.chat_room)));
        assertEquals("消息发送失败，聊天室暂不可用", ShadowToast.getTextOfLatestToast());

        AppRun.click(live.findViewById(R.id.iv_playing_close));
        assertTrue(live.isFinishing());
    }

    @Test
    public void theMineTabsLiveEntryOpensThePushScreenForTheLivesAnchorOnly() throws Exception {
        // The first account has no live plan and is refused by toast; the second opens the push
        // screen.
        AppRun.click(MineSteps.mine(MineSteps.mainOnMine("13977000003")).findViewById(R.id.lin_live));
        AppRun.idle(300);
        assertEquals("直播计划不存在，请联系管理员", ShadowToast.getTextOfLatestToast());
        Activity main = MineSteps.mainOnMine("13900000801");
        assertTrue(MineSteps.openFromMine(main, R.id.lin_live) instanceof CameraPushMainActivity);
    }

    @Test
    public void blankMessagesAndUnknownSessionsAreRefused() throws Exception {
        Activity live = openLive("13977000002");
        // Text of spaces only counts as blank: it is refused, the input stays open, and nothing is
        // added to the room.
        PopupWindow input = say(live, "   ");
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        assertEquals(0, ((ViewGroup) live.findViewById(R.id.chat_room)).getChildCount());

        // Starting the player with an id the backend doesn't know ends in the not-found toast.
        LivePlayerMainActivity.startAction(live, "999", 1, "");
        AppRun.next(live);
        AppRun.idle(200);
        assertEquals("直播不存在", ShadowToast.getTextOfLatestToast());
    }
}
