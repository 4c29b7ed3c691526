/*
 * Tests daily sign-in and the daily question, both opened from the Mine tab. A sign-in hides the
 * button and raises the red packet value from ¥0 to ¥1. It also marks today in the week row, and a
 * direct repeat call to the sign endpoint is refused while the count stays 1. On the question
 * screen, confirm needs a picked answer, and a right answer swaps the question for the result
 * panel. Back on sign-in, the question then shows as answered and the value as ¥3.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnswerQuestionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignIn1Activity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Daily sign-in and answer-to-win red packets. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static String value(Activity signIn) {
        return ((TextView) signIn.findViewById(R.id.tv_red_package_value)).getText().toString();
    }

    /** The texts of the week row, scrolled to today (the row starts on Monday). */
    private static java.util.List<String> week(Activity signIn) {
        android.support.v7.widget.RecyclerView row = signIn.findViewById(R.id.rv_red_package);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); (d + 5) % 7 maps Monday (2) to 0 and
        // Sunday (1) to 6, so the row scrolls to today's cell in a Monday-first week.
        row.scrollToPosition((java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7);
        AppRun.idle(300);
        return AppRun.texts(row);
    }

    @Test
    public void signingInRecordsTodayOnceAndAddsARedPacket() throws Exception {
        Activity main = MineSteps.mainOnMine("13960000051");
        Activity signIn = MineSteps.openFromMine(main, R.id.tv_sign_in);
        assertTrue(signIn instanceof SignIn1Activity);
        assertEquals("￥0", value(signIn));
        // Before the sign-in, the week row still shows a cell waiting to be claimed.
        assertTrue(week(signIn).contains("待领取"));
        View button = signIn.findViewById(R.id.tv_sign_in);
        assertEquals(View.VISIBLE, button.getVisibility());

        AppRun.click(button);
        AppRun.idle(300);
        PopupWindow done = MineSteps.popup();
        assertTrue(done.isShowing());
        // After the tap a popup shows, the button hides, the value becomes ¥1 and today's cell
        // reads "+1".
        assertEquals(View.GONE, button.getVisibility());
        assertEquals("￥1", value(signIn));
        assertTrue(week(signIn).contains("+1"));
        assertFalse(week(signIn).contains("待领取"));
        // opened again the same day, the screen offers no second sign-in
        Activity reopened = MineSteps.openFromMine(main, R.id.tv_sign_in);
        assertEquals(View.GONE, reopened.findViewById(R.id.tv_sign_in).getVisibility());

        // A second sign-in the same day is refused and pays nothing.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // Calls the sign endpoint directly with the saved token, because the screen no longer
        // offers the button; this checks the server's once-a-day rule itself.
        com.google.gson.JsonObject again = AppRun.post("oldapi.platform.example/redPacket/sign", "token", token);
        assertFalse(again.get("succ").getAsBoolean());
        assertEquals("今天已签到", again.get("msg").getAsString());
        assertEquals(1, AppRun.post("oldapi.platform.example/redPacket/getConsumerPacketNum", "token", token).get("data").getAsInt());
    }

    @Test
    public void theDaysQuestionIsAnsweredOnceAndPaysItsPacket() throws Exception {
        Activity main = MineSteps.mainOnMine("13960000052");
        Activity signIn = MineSteps.openFromMine(main, R.id.tv_sign_in);
        Activity answer = MineSteps.open(signIn, R.id.tv_answer);
        assertTrue(answer instanceof AnswerQuestionActivity);
        assertTrue(MineSteps.texts(answer).contains("Q:注册商标的有效期是多少年？"));
        // The screen must show the loaded question, not the literal "标题".
        assertFalse(MineSteps.texts(answer).contains("标题"));
        // one panel at a time: the question until it is answered, then the result
        assertTrue(AppRun.shown(answer.findViewById(R.id.tv_confirm)));
        assertFalse(AppRun.shown(answer.findViewById(R.id.tv_other_red_package)));
        AppRun.click(answer.findViewById(R.id.tv_confirm));
        // Confirming with no option chosen is refused with a toast.
        assertEquals("请选择答案", MineSteps.toast());
        // The option is picked by its label text.
        MineSteps.clickText(answer.getWindow().getDecorView(), "10年");
        AppRun.click(answer.findViewById(R.id.tv_confirm));
        AppRun.idle(300);
        assertEquals("答对了！奖励3元红包", ((TextView) answer.findViewById(R.id.tv_answer_1)).getText().toString());
        assertTrue(AppRun.shown(answer.findViewById(R.id.tv_answer_1)));
        assertFalse(AppRun.shown(answer.findViewById(R.id.tv_question)));

        // Back on the sign-in screen the question counts as answered and the packet is held.
        Activity again = MineSteps.openFromMine(main, R.id.tv_sign_in);
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_answered).getVisibility());
        // This account was never signed in, so ¥3 comes from the question's packet alone.
        assertEquals("￥3", value(again));
    }
}
