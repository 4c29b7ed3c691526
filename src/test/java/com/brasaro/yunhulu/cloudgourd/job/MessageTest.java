package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MessageReplyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemMessageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VIPAuthActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MineFragment;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 33: system messages from the Mine tab's message icon. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private static final String REPLY = "您在直播间的留言已回复：商标注册一般需要12个月左右。";

    private static int unread() throws Exception {
        return AppRun.post("oldapi.platform.example/sysmsg/sysmsgCount",
                "token", String.valueOf(PreferencesUtils.get("token", "")), "status", "0").get("data").getAsInt();
    }

    private static int icon(Activity main) {
        ImageView icon = JobFUi.mine(main).findViewById(R.id.iv_message);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static View item(Activity list, String text) {
        RecyclerView rv = list.findViewById(R.id.rv_results);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppRun.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no message " + text);
    }

    @Test
    public void unreadNoticesShowThenCountAsReadAndAReplyOpens() throws Exception {
        Activity main = JobFUi.mainOnMine("13960000021");
        assertEquals(3, unread());
        assertEquals(R.mipmap.message_remind, icon(main));

        Activity list = JobFUi.openFromMine(main, R.id.iv_message);
        assertTrue(list instanceof SystemMessageActivity);
        View reply = item(list, REPLY);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.v_unread).getVisibility());
        assertEquals(0, unread());

        AppRun.click(reply.findViewById(R.id.rl_content));
        Activity shown = AppRun.next(list);
        assertTrue(shown instanceof MessageReplyActivity);
        assertEquals(REPLY, ((TextView) shown.findViewById(R.id.tv_message_replay_content)).getText().toString());

        // Back on the Mine tab, it refreshes the count as it resumes.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) f.onResume();
        }
        AppRun.idle(300);
        assertEquals(R.mipmap.message, icon(main));
    }

    @Test
    public void aVipNoticeOpensTheVipScreenAndDeletingEmptiesTheList() throws Exception {
        Activity list = JobFUi.openFromMine(JobFUi.mainOnMine("13960000022"), R.id.iv_message);
        AppRun.click(item(list, "开通VIP会员，享全年商标检索不限次数。").findViewById(R.id.rl_content));
        assertTrue(AppRun.next(list) instanceof VIPAuthActivity);

        AppRun.click(item(list, "欢迎使用云葫芦，商标专利一站式服务。").findViewById(R.id.tv_delete));
        AppRun.idle(300);
        assertEquals("删除成功", JobFUi.toast());
        assertFalse(JobFUi.texts(list).contains("欢迎使用云葫芦，商标专利一站式服务。"));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_results)).getAdapter().getItemCount());

        // The title bar's delete-all removes every loaded message.
        AppRun.click(list.findViewById(R.id.btn_right));
        AppRun.idle(300);
        assertEquals("删除成功", JobFUi.toast());
        assertTrue(JobFUi.texts(list).contains("没有最新的系统通知消息"));
    }
}
