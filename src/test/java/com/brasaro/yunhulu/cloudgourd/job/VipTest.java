/*
 * Drives the VIP screens end to end under Robolectric, each test starting from
 * MineSteps.mainOnMine with a different phone number. From the Mine tab the tests follow the VIP
 * entry to the auth screen, and from there to the open-member screen for a non-member or to the
 * member centre for a member. The pay popup is checked for its agreement rule: pay with the box
 * unticked gives a toast, and with it ticked no next activity is expected and no membership
 * appears. The only membership in these tests is written by Paid.vip into the backend store before
 * login, and member() reads membership back through the old API.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompleteInformationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MemberCenterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OpenMemberActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VIPAuthActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Paid;

/** VIP membership; payment answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Posts the token stored in preferences (empty string when none is saved) to the VIP info
     * endpoint and counts the user as a member only when the reply's data is not JSON null.
     */
    private static boolean member() throws Exception {
        return !AppRun.post("oldapi.platform.example/vip/consumer/getInfo",
                "token", String.valueOf(PreferencesUtils.get("token", ""))).get("data").isJsonNull();
    }

    @Test
    public void levelsShowAndOpeningOneNeedsTheAgreementThenStaysUnpaid() throws Exception {
        Activity main = MineSteps.mainOnMine("13983000001");
        // the Mine tab's anchor live entry and the member reminder, which its close button hides
        android.view.View mine = MineSteps.mine(main);
        assertTrue(AppRun.shown(mine.findViewById(R.id.lin_live)));
        assertEquals("我的直播", AppRun.texts(mine.findViewById(R.id.lin_live)).get(0));
        assertTrue(AppRun.shown(mine.findViewById(R.id.rl_vip_remind)));
        assertTrue(AppRun.texts(mine).contains("开通会员"));
        // The check after the click looks at every text in the Mine view, so it fails if 开通会员
        // shows anywhere else on the tab, not just in the reminder.
        AppRun.click(mine.findViewById(R.id.iv_vip_remind_close));
        assertFalse(AppRun.texts(mine).contains("开通会员"));
        Activity auth = MineSteps.openFromMine(main, R.id.iv_vip);
        assertTrue(auth instanceof VIPAuthActivity);
        assertTrue(MineSteps.texts(auth).containsAll(java.util.Arrays.asList("创建分组", "对手监控")));

        // A non-member's status text opens the open-member screen with the stand-in's levels.
        Activity open = MineSteps.open(auth, R.id.tv_vip_status);
        assertTrue(open instanceof OpenMemberActivity);
        assertTrue(MineSteps.texts(open).containsAll(java.util.Arrays.asList(
                "-普通会员-", "全年商标检索不限次数", "检索", "不限次数")));
        AppRun.click(open.findViewById(R.id.tv_open_member));
        PopupWindow pay = MineSteps.popup();
        // The price is the rmb string followed by 1999.0; the trailing .0 is how Java prints a
        // float or double holding 1999.
        assertEquals(open.getString(R.string.rmb) + "1999.0",
                ((TextView) pay.getContentView().findViewById(R.id.tv_price)).getText().toString());
        AppRun.click(pay.getContentView().findViewById(R.id.tv_pay));
        // Pay with the agreement box unticked is refused with this toast.
        assertEquals("请勾选并同意云葫芦会员协议", MineSteps.toast());
        ((CheckBox) pay.getContentView().findViewById(R.id.cb_remind)).setChecked(true);
        AppRun.click(pay.getContentView().findViewById(R.id.tv_pay));
        // With the box ticked, the click gets 300 ms of idle time; after that no activity may have
        // been started from the open-member screen, and member() must still report no membership.
        AppRun.idle(300);
        assertNull(AppRun.next(open));
        assertFalse(member());
    }

    @Test
    public void aReopenedPayPopupNeedsTheAgreementAgain() throws Exception {
        Activity auth = MineSteps.openFromMine(MineSteps.mainOnMine("13983000003"), R.id.iv_vip);
        Activity open = MineSteps.open(auth, R.id.tv_vip_status);
        AppRun.click(open.findViewById(R.id.tv_open_member));
        PopupWindow pay = MineSteps.popup();
        ((CheckBox) pay.getContentView().findViewById(R.id.cb_remind)).setChecked(true);
        // The title click is used to dismiss the popup, so the next tv_open_member click shows a
        // popup whose checkbox must start unticked again, even though it was ticked just before.
        AppRun.click(pay.getContentView().findViewById(R.id.tv_title));
        AppRun.click(open.findViewById(R.id.tv_open_member));
        pay = MineSteps.popup();
        assertFalse(((CheckBox) pay.getContentView().findViewById(R.id.cb_remind)).isChecked());
        AppRun.click(pay.getContentView().findViewById(R.id.tv_pay));
        assertEquals("请勾选并同意云葫芦会员协议", MineSteps.toast());
    }

    @Test
    public void aMemberSeesTheCentreAndRenewingNeedsTheAgreementThenStaysUnpaid() throws Exception {
        // Writes a level-1 membership with 365 total and remaining days and createAt set to now in
        // seconds, keyed by this phone number, which is the same number passed to mainOnMine next.
        Paid.vip(AppRun.backend(), "13983000002", 1);
        Activity auth = MineSteps.openFromMine(MineSteps.mainOnMine("13983000002"), R.id.iv_vip);
        // For a member the auth screen's status view reads 个人认证, and clicking it opens the member
        // centre rather than OpenMemberActivity.
        assertEquals("个人认证", ((TextView) auth.findViewById(R.id.tv_vip_status)).getText().toString());
        Activity centre = MineSteps.open(auth, R.id.tv_vip_status);
        assertTrue(centre instanceof MemberCenterActivity);
        // The expected line is built from today's date because Paid.vip stamps createAt with the
        // current time, and remainingDays 365 gives 剩余365天.
        assertTrue(MineSteps.texts(centre).containsAll(java.util.Arrays.asList("VIP于" + new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date()) + "开通，剩余365天",
                "完善会员信息  >", "-普通会员-", "全年商标检索不限次数", "检索", "不限次数")));
        // Inside the member centre the view with the same id tv_vip_status opens the
        // complete-information screen.
        assertTrue(MineSteps.open(centre, R.id.tv_vip_status) instanceof CompleteInformationActivity);

        // Renewing goes through the same pay popup and agreement toast as a first purchase.
        AppRun.click(centre.findViewById(R.id.tv_open_member));
        PopupWindow pay = MineSteps.popup();
        AppRun.click(pay.getContentView().findViewById(R.id.tv_pay));
        assertEquals("请勾选并同意云葫芦会员协议", MineSteps.toast());
        ((CheckBox) pay.getContentView().findViewById(R.id.cb_remind)).setChecked(true);
        AppRun.click(pay.getContentView().findViewById(R.id.tv_pay));
        AppRun.idle(300);
        assertNull(AppRun.next(centre));
        // After the ticked pay click no new activity is expected, and the popup must still be
        // showing.
        assertTrue(pay.isShowing());
    }

    @Test
    public void completingTheMemberInfoNeedsAName() throws Exception {
        // Paid.vip is not called for this number, yet the complete-information screen is reached
        // straight from the Mine tab.
        Activity info = MineSteps.openFromMine(MineSteps.mainOnMine("13960000042"), R.id.tv_complete_vip_info);
        assertTrue(info instanceof CompleteInformationActivity);
        MineSteps.type(info.getWindow().getDecorView(), R.id.et_name, "");
        AppRun.click(info.findViewById(R.id.tv_submit));
        // An empty name is rejected with this toast, and the activity must not start finishing.
        assertEquals("请输入真实姓名", MineSteps.toast());
        assertFalse(info.isFinishing());
        MineSteps.type(info.getWindow().getDecorView(), R.id.et_name, "张三");
        MineSteps.type(info.getWindow().getDecorView(), R.id.et_company, "青山科技有限公司");
        MineSteps.type(info.getWindow().getDecorView(), R.id.et_address, "青山市青山区1号");
        // With a name filled in (company and address too), submitting gives 保存成功 after 300 ms of
        // idle time, and the screen then finishes.
        AppRun.click(info.findViewById(R.id.tv_submit));
        AppRun.idle(300);
        assertEquals("保存成功", MineSteps.toast());
        assertTrue(info.isFinishing());
    }
}
