/*
 * Drives the message screens in Robolectric against the test backend. Tests seed server state with
 * direct posts, open the main activity, click through tabs and lists, and check labels, counts,
 * icons and toasts. The private helpers find views: the message tab fragment by type among the
 * support fragments, a list row by its text, a label read only when it is visible, and the
 * resource behind the Mine tab's message icon. To re-read a tab, a test calls onResume on the
 * fragment it found and idles before asserting.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MessageListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MessageReplyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemMessageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VIPAuthActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MineFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MsgCenterFragment;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The message tab's groups, system messages from the Mine tab's message icon, replies to live-room messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Asks the server for the signed-in user's system-message count with status 0, using the token
     * kept in preferences. The tests expect 2 before the system list is opened and 0 after.
     */
    private static int unread() throws Exception {
        return AppRun.post("oldapi.platform.example/sysmsg/sysmsgCount",
                "token", String.valueOf(PreferencesUtils.get("token", "")), "status", "0").get("data").getAsInt();
    }

    /**
     * Compares resource ids rather than bitmaps: the Robolectric shadow reports which resource the
     * icon's drawable came from, which separates the reminder image from the plain one.
     */
    private static int icon(Activity main) {
        ImageView icon = MineSteps.mine(main).findViewById(R.id.iv_message);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * Only the RecyclerView's attached children are scanned, so a row that is not laid out is
     * never found. The first row whose texts contain the string wins, and a miss fails the test
     * with that text.
     */
    private static View item(Activity list, String text) {
        RecyclerView rv = list.findViewById(R.id.rv_results);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppRun.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no message " + text);
    }

    /**
     * The main activity must be a FragmentActivity, and the tab must already exist among its
     * fragments. Clicking the tab label creates it; otherwise this throws.
     */
    private static MsgCenterFragment centre(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgCenterFragment) return (MsgCenterFragment) f;
        }
        throw new IllegalStateException("no message tab");
    }

    /**
     * A label that is INVISIBLE or GONE reads as an empty string, so a hidden badge compares equal
     * to "" in the read-state checks.
     */
    private static String shown(Activity main, int id) {
        TextView tv = centre(main).getView().findViewById(id);
        return tv.getVisibility() == View.VISIBLE ? tv.getText().toString() : "";
    }

    @Test
    public void theMessageTabShowsGroupsAndOpeningOneReadsIt() throws Exception {
        // The backend comes first because sign-in and the two posts below go to it before the app
        // starts.
        AppRun.backend();
        String token = AppRun.signIn("13982000001");
        // The order number returned in data is built into the expected order-group message, so the
        // assertions below depend on it.
        String order = AppRun.post("api.platform.example/order/createOrder", "token", token, "ordertype", "A2",
                "dict_copyright_id", "104", "name", "", "applier", "").get("data").getAsString();
        AppRun.post("api.platform.example/redPacket/sign", "token", token);
        Activity main = AppRun.main();
        // Reading the texts of the home label's parent checks all five tab labels and their order,
        // with the message tab fourth.
        assertEquals(Arrays.asList("首页", "商城", "学习", "消息", "我的"),
                AppRun.texts((View) main.findViewById(R.id.tv_tab_home).getParent()));
        AppRun.click(main.findViewById(R.id.tv_tab_msg));
        AppRun.idle(300);
        // The system group counts two notices, the order group one (the order above) and the
        // red-packet group one (the sign-in).
        assertEquals("2", shown(main, R.id.tv_system_message_count));
        assertEquals("开通VIP会员，享全年商标检索不限次数。", shown(main, R.id.tv_system_message_content));
        assertEquals("1", shown(main, R.id.tv_order_message_count));
        assertEquals("订单" + order + "已提交，等待支付", shown(main, R.id.tv_order_schedule));
        assertEquals("1", shown(main, R.id.tv_red_package_count));
        assertEquals("签到成功，获得1元红包", shown(main, R.id.tv_red_package_content));

        // Opening the order group starts a message list holding just that one message. Tapping the
        // row closes the list and opens the order detail, with the number passed as the
        // OrderNumber extra.
        AppRun.click(centre(main).getView().findViewById(R.id.rl_order_schedule));
        Activity list = MineSteps.settled(main);
        assertTrue(list instanceof MessageListActivity);
        assertEquals(Arrays.asList("订单" + order + "已提交，等待支付"), AppRun.texts(list.findViewById(R.id.rv_results)));
        AppRun.click(item(list, "订单" + order + "已提交，等待支付"));
        assertTrue(list.isFinishing());
        Activity shown = AppRun.next(list);
        assertTrue(shown instanceof AOrderInfoCopyrightActivity);
        assertEquals(order, shown.getIntent().getStringExtra("OrderNumber"));

        // Back on the tab, it refreshes as it resumes: the order group is read, the others are not.
        centre(main).onResume();
        AppRun.idle(300);
        // Only the order group was opened, so only its badge is hidden; the system count stays at
        // 2.
        assertEquals("", shown(main, R.id.tv_order_message_count));
        assertEquals("2", shown(main, R.id.tv_system_message_count));
    }

    @Test
    public void aLiveRoomMessageIsAnsweredAsASystemNotice() throws Exception {
        // A blank message is refused with a toast and nothing is sent. The real question is then
        // answered on the server for the same user, and the helper returns the question it
        // answered.
        Activity live = LiveTest.openLive("13982000002");
        PopupWindow input = LiveTest.say(live, " ");
        assertEquals("请输入聊天内容", MineSteps.toast());
        ((EditText) input.getContentView().findViewById(R.id.et_input)).setText("商标续展要多久？");
        AppRun.click(input.getContentView().findViewById(R.id.tv_send));
        AppRun.idle(300);
        String answer = "您在直播间的留言已回复：续展一般需要1个月左右。";
        assertEquals("商标续展要多久？", AppRun.backend().answerLiveMessage("13982000002", answer));

        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_msg));
        AppRun.idle(300);
        // The reply is now the newest system notice, so it is the content the tab shows. Its row
        // opens the reply screen with the same text.
        assertEquals(answer, shown(main, R.id.tv_system_message_content));
        AppRun.click(centre(main).getView().findViewById(R.id.rl_system_message));
        Activity list = MineSteps.settled(main);
        AppRun.click(item(list, answer).findViewById(R.id.rl_content));
        Activity reply = AppRun.next(list);
        assertTrue(reply instanceof MessageReplyActivity);
        assertEquals(answer, ((TextView) reply.findViewById(R.id.tv_message_replay_content)).getText().toString());
    }

    @Test
    public void unreadNoticesShowThenCountAsRead() throws Exception {
        // A new user starts with two unread notices, so the Mine tab shows the reminder icon.
        Activity main = MineSteps.mainOnMine("13960000021");
        assertEquals(2, unread());
        assertEquals(R.mipmap.message_remind, icon(main));

        Activity list = MineSteps.openFromMine(main, R.id.iv_message);
        assertTrue(list instanceof SystemMessageActivity);
        // The welcome row still shows its unread marker, while the server count is already 0 once
        // the list has opened.
        assertEquals(View.VISIBLE, item(list, "欢迎使用云葫芦，商标专利一站式服务。").findViewById(R.id.v_unread).getVisibility());
        assertEquals(0, unread());

        // Back on the Mine tab, it refreshes the count as it resumes.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) f.onResume();
        }
        AppRun.idle(300);
        // After the forced resume and idle, the icon switches to the plain message image because
        // nothing is unread.
        assertEquals(R.mipmap.message, icon(main));
    }

    @Test
    public void aVipNoticeOpensTheVipScreenAndDeletingEmptiesTheList() throws Exception {
        // The VIP notice's content area opens the VIP screen. The list activity's rows are still
        // used afterwards for deleting.
        Activity list = MineSteps.openFromMine(MineSteps.mainOnMine("13960000022"), R.id.iv_message);
        AppRun.click(item(list, "开通VIP会员，享全年商标检索不限次数。").findViewById(R.id.rl_content));
        assertTrue(AppRun.next(list) instanceof VIPAuthActivity);

        AppRun.click(item(list, "欢迎使用云葫芦，商标专利一站式服务。").findViewById(R.id.tv_delete));
        AppRun.idle(300);
        assertEquals("删除成功", MineSteps.toast());
        assertFalse(MineSteps.texts(list).contains("欢迎使用云葫芦，商标专利一站式服务。"));
        // Checking the adapter's item count, not the attached children, confirms the deleted
        // notice left the data: one of the two remains.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_results)).getAdapter().getItemCount());

        // The title bar's delete-all removes every loaded message.
        AppRun.click(list.findViewById(R.id.btn_right));
        AppRun.idle(300);
        assertEquals("删除成功", MineSteps.toast());
        // After delete-all, the list shows its empty-state text instead of rows.
        assertTrue(MineSteps.texts(list).contains("没有最新的系统通知消息"));
    }
}
