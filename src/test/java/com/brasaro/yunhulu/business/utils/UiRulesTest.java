/*
 * Checks shared UI helpers under Robolectric with real resources. These cover colored spans from
 * StringChangeColorUtils, price text from PriceHelper, duration and elapsed-time text from
 * TimeUtils, and how AnserCardCompleteAdapter binds each row's number and right or wrong
 * background.
 */
package com.brasaro.yunhulu.business.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnserCardCompleteAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestQues;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Rules of the shared UI layer that screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UiRulesTest {

    /**
     * The Robolectric application gives the resources for colors, layouts and drawables.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * All ForegroundColorSpans overlapping the range start to end.
     */
    private static ForegroundColorSpan[] spans(SpannableStringBuilder text, int start, int end) {
        return text.getSpans(start, end, ForegroundColorSpan.class);
    }

    @Test
    public void highlightSpans() {
        SpannableStringBuilder text = new StringChangeColorUtils(context, "共找到12条商标", "12", R.color.red)
                .fillColor().getResult();
        ForegroundColorSpan span = spans(text, 0, text.length())[0];
        // "12" begins after the three characters 共找到, so the span runs from index 3 up to, but not
        // including, 5.
        assertEquals(3, text.getSpanStart(span));
        assertEquals(5, text.getSpanEnd(span));
        assertEquals(context.getResources().getColor(R.color.red), span.getForegroundColor());
        // An empty highlight text adds no span at all.
        assertEquals(0, spans(new StringChangeColorUtils(context, "商标", "", R.color.red).fillColor().getResult(), 0, 2).length);

        SpannableStringBuilder multi = StringChangeColorUtils.getMultiColorBuilder("葫芦", "青葫芦");
        // The span at index 0 has the gray #333333, and the span at index 2 has the red #fb0202.
        assertEquals(Color.parseColor("#333333"), spans(multi, 0, 1)[0].getForegroundColor());
        assertEquals(Color.parseColor("#fb0202"), spans(multi, 2, 3)[0].getForegroundColor());
    }

    @Test
    public void prices() {
        // A price of 0 reads 面议. 99.01 is shown rounded up to ￥100, and 15000 is shown in units of
        // 万 as ￥1.5万.
        assertEquals("面议", PriceHelper.containsOfflinePrice(context, 0));
        assertEquals("￥100", PriceHelper.containsOfflinePrice(context, 99.01));
        assertEquals("￥1.5万", PriceHelper.containsOfflinePrice(context, 15000));
        // formatPrice keeps two decimals: 0.5 gives 0.50 and 1280 gives 1280.00.
        assertEquals("0.50", PriceHelper.formatPrice(0.5));
        assertEquals("1280.00", PriceHelper.formatPrice(1280));
    }

    @Test
    public void times() {
        // 3725 s is 1 h 2 min 5 s, so the hours field appears. 125 s is under an hour, so only
        // minutes and seconds show.
        assertEquals("01:02:05", TimeUtils.formatMMSS(3725));
        assertEquals("02:05", TimeUtils.formatMMSS(125));
        // One day in milliseconds.
        long day = 24L * 60 * 60 * 1000;
        // 20 days back reads as 2 weeks, and 3 days plus one second back as 3 days. A time 5 s in
        // the future is treated as just posted.
        assertEquals("发表于2周前", TimeUtils.getDateDiff(System.currentTimeMillis() - 20 * day));
        assertEquals("发表于3天前", TimeUtils.getDateDiff(System.currentTimeMillis() - 3 * day - 1000));
        assertEquals("刚刚发表", TimeUtils.getDateDiff(System.currentTimeMillis() + 5000));
    }

    @Test
    public void answerCardBindsNumbersAndMarks() {
        Gson gson = new Gson();
        AnserCardCompleteAdapter adapter = new AnserCardCompleteAdapter();
        // Two questions, both with isUse 1; the first has rightFlg 1 and the second rightFlg 0.
        adapter.setNewData(Arrays.asList(gson.fromJson("{\"isUse\":1,\"rightFlg\":1}", UnitTestQues.class),
                gson.fromJson("{\"isUse\":1,\"rightFlg\":0}", UnitTestQues.class)));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // RecyclerView creates and binds rows only during layout, so measure and a 480×800 layout
        // are needed before getChildAt returns rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        TextView first = list.getChildAt(0).findViewById(R.id.atv_no);
        TextView second = list.getChildAt(1).findViewById(R.id.atv_no);
        // Each row's number is its position plus one.
        assertEquals("1", first.getText().toString());
        assertEquals("2", second.getText().toString());
        // rightFlg 1 gets the shape_card_right background, and 0 gets shape_card_error.
        assertEquals(R.drawable.shape_card_right, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_card_error, shadowOf(second.getBackground()).getCreatedFromResId());
        // The two rows must not share one Drawable instance.
        assertNotSame(first.getBackground(), second.getBackground());
    }
}
