/*
 * Robolectric tests drive the Learning tab's practice screens against the backend's stored
 * questions. One test answers a unit test and hands it in for a score. Another runs sequential
 * practice, which resumes after the last answered question and sends wrong answers to the error
 * practice. A third deletes questions from the error practice. Questions are pages in a
 * ViewFlipper: page returns the current one, choose taps an option row in it, and swipe flings
 * across it to move between pages. Each test sets pref_anser_guide to 1 before the main screen
 * opens.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AllUnitTestActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnserErrorActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnserSeqActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnserTestActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnserUnitTestCompleteActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import com.jaygoo.widget.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Learning tab: practice questions (unit tests, sequence, wrong answers). */
@RunWith(RobolectricTestRunner.class)
public class LearnQuestionTest {

    /** The page shown in the question flipper (Robolectric's ViewAnimator leaves the first added page hidden: shown here). */
    static View page(Activity a) {
        ViewFlipper flipper = a.findViewById(R.id.vf_container);
        // Robolectric can leave the flipper's first page hidden, so child 0 is shown in that case;
        // a visible current page is left alone, so after a page change this returns the new page.
        if (flipper.getCurrentView() == null || flipper.getCurrentView().getVisibility() != View.VISIBLE) {
            flipper.setDisplayedChild(0);
        }
        AppRun.idle(100);
        return flipper.getCurrentView();
    }

    static void choose(View page, int option) {
        RecyclerView options = page.findViewById(R.id.rv_answers);
        // option indexes the option list's laid-out children, so the row must already be laid out.
        AppRun.click(options.getChildAt(option));
        AppRun.idle(100);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        // The latest popup shown in the app, whichever screen opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void unitTestIsAnsweredAndScoredFromTheStoredKeys() throws Exception {
        AppRun.backend();
        AppRun.signIn("13970000001");
        PreferencesUtils.put("pref_anser_guide", 1);
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_learn));
        AppRun.click(main.findViewById(R.id.atv_pra_exam));
        Activity units = AppRun.next(main);
        assertTrue(units instanceof AllUnitTestActivity);
        // The unit list comes from the backend; the first row's start button opens the test used
        // below.
        assertTrue(AppRun.texts(units.getWindow().getDecorView()).contains("第一单元 商标基础"));
        RecyclerView list = units.findViewById(R.id.rv_results);
        AppRun.click(list.getChildAt(0).findViewById(R.id.atv_start_unit));
        Activity test = AppRun.next(units);
        assertTrue(test instanceof AnserTestActivity);

        // single choice: a wrong option is submitted on tap and the next question follows
        View page = page(test);
        assertTrue(text(page, R.id.tv_ques).endsWith("注册商标的有效期为几年？"));
        // Option 0 is wrong for this single-choice question; tapping it submits at once, counting
        // one error and no right answer.
        choose(page, 0);
        assertEquals("0", text(test.getWindow().getDecorView(), R.id.tv_right_count));
        assertEquals("1", text(test.getWindow().getDecorView(), R.id.tv_error_count));
        // multiple choice: both right options, then confirm
        page = page(test);
        assertTrue(text(page, R.id.tv_ques).endsWith("下列哪些可以作为商标申请注册？"));
        // Options 0 and 1 together are the right answer to this multiple-choice question, and
        // atv_confirm submits them.
        choose(page, 0);
        choose(page, 1);
        AppRun.click(page.findViewById(R.id.atv_confirm));
        page = page(test);
        // Option 0 answers the third question right, so the right count reaches two.
        choose(page, 0);
        assertEquals("2", text(test.getWindow().getDecorView(), R.id.tv_right_count));

        // all answered: hand in
        AppRun.click(test.findViewById(R.id.atv_finish));
        PopupWindow finish = popup();
        // With every question answered, the hand-in popup asks for confirmation, and its continue
        // button hands in and opens the result screen.
        assertEquals("当前您的题目已经全部答完，是否交卷？", text(finish.getContentView(), R.id.tv_tip));
        AppRun.click(finish.getContentView().findViewById(R.id.atv_continue_answer));
        Activity complete = AppRun.next(test);
        assertTrue(complete instanceof AnserUnitTestCompleteActivity);
        // Two right answers and one wrong one give a score of 60 here.
        assertEquals("60", text(complete.getWindow().getDecorView(), R.id.tv_score));
    }

    @Test
    public void sequenceResumesAfterTheLastAnswerAndWrongAnswersGoToTheErrorList() throws Exception {
        AppRun.backend();
        AppRun.signIn("13970000002");
        PreferencesUtils.put("pref_anser_guide", 1);
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_learn));
        AppRun.click(main.findViewById(R.id.atv_start_answer));
        Activity seq = AppRun.next(main);
        assertTrue(seq instanceof AnserSeqActivity);
        View page = page(seq);
        assertTrue(text(page, R.id.tv_ques).endsWith("注册商标的有效期为几年？"));
        choose(page, 0);
        // After a wrong answer, sequence practice shows the letter of the right option.
        assertEquals("标准答案：B", text(page, R.id.tv_right_option));
        assertEquals("1", text(seq.getWindow().getDecorView(), R.id.tv_error_count));

        // the font size setting resizes the question text
        AppRun.click(seq.findViewById(R.id.atv_setting));
        RangeSeekBar seek = popup().getContentView().findViewById(R.id.rsb_seek);
        // Moving the seek bar to its end sets the question text to its largest size, 24 as
        // getTextSize reports it in pixels.
        seek.setProgress(100);
        assertEquals(24, ((TextView) page.findViewById(R.id.tv_ques)).getTextSize(), 0.1);
        // Closing the practice means the next start shows where it resumes.
        AppRun.click(seq.findViewById(R.id.aib_back));

        // practice goes on after the last answered question; a multiple choice needs an option
        AppRun.click(main.findViewById(R.id.atv_start_answer));
        seq = AppRun.next(main);
        page = page(seq);
        // The restart opens at the question after the last one answered.
        assertTrue(text(page, R.id.tv_ques).endsWith("下列哪些可以作为商标申请注册？"));
        // Tapping option 0 twice selects and then deselects it, so confirm has nothing chosen and
        // is refused.
        choose(page, 0);
        choose(page, 0);
        AppRun.click(page.findViewById(R.id.atv_confirm));
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());

        // the wrong answer is listed in the error practice
        AppRun.click(main.findViewById(R.id.atv_pra_error));
        Activity errors = AppRun.next(main);
        assertTrue(errors instanceof AnserErrorActivity);
        // The first question, answered wrong earlier, opens the error practice.
        assertTrue(text(page(errors), R.id.tv_ques).endsWith("注册商标的有效期为几年？"));
    }

    /** A fling across the page at its top edge, where no option or text box takes the touch. */
    static void swipe(View page, float fromX, float toX) {
        // All three events share down time t and are 10 ms apart, so they form one gesture; y=5
        // keeps the path on the top edge.
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 5, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 5, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 5, 0));
        AppRun.idle(300);
    }

    @Test
    public void deletingTheLastLoadedWrongQuestionGoesBackToThePreviousOne() throws Exception {
        AppRun.backend();
        String token = AppRun.signIn("13970000004");
        PreferencesUtils.put("pref_anser_guide", 1);
        // Two answers are posted straight to the backend with this user's token, and both land in
        // the error practice, which therefore holds two questions without going through the
        // screens.
        AppRun.post("learn.quizhost.example/gkl/question/submit", "token", token, "question_id", "701",
                "answer_ids", "7011", "type_id", "1");
        AppRun.post("learn.quizhost.example/gkl/question/submit", "token", token, "question_id", "702",
                "answer_ids", "7023", "type_id", "1");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_learn));
        AppRun.click(main.findViewById(R.id.atv_pra_error));
        Activity errors = AppRun.next(main);
        // Moving right to left, from 300 to 20, goes forward to the second wrong question, the
        // last one loaded.
        swipe(page(errors), 300, 20);
        assertTrue(text(page(errors), R.id.tv_ques).endsWith("下列哪些可以作为商标申请注册？"));

        // the last wrong question deleted: the previous one shows, and a swipe back stays on it
        AppRun.click(errors.findViewById(R.id.atv_delete));
        swipe(page(errors), 20, 300);
        assertTrue(text(page(errors), R.id.tv_ques).endsWith("注册商标的有效期为几年？"));
        // the only one left deleted: the screen shows empty, and delete there does nothing
        AppRun.click(errors.findViewById(R.id.atv_delete));
        assertEquals(View.VISIBLE, errors.findViewById(R.id.rl_empty).getVisibility());
        AppRun.click(errors.findViewById(R.id.atv_delete));
        assertFalse(errors.isFinishing());
    }
}
