package com.brasaro.yunhulu.cloudgourd.job;

import static com.brasaro.yunhulu.cloudgourd.job.TmSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayTMDesignActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDesignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ordering a trademark logo design from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class TrademarkDesignTest {

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void userPicksAStyleAndOrdersTheDesignOfTheChosenMeal() throws Exception {
        AppRun.signIn("13940000031");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_sbsj));
        Activity design = AppRun.next(main);
        assertTrue(design instanceof TradeMarkDesignActivity);
        AppRun.idle(500);
        // the first meal is chosen on open, with its art copyright applied for, and priced by the stand-in
        assertEquals("基础设计", text(design, R.id.tv_selected_set_meal));
        assertEquals("3款初稿，2次修改", text(design, R.id.tv_meal_desc));
        assertEquals("￥1800", text(design, R.id.tv_price));
        tapRow(design.findViewById(R.id.rv_apply), 1, 0); // 不申请
        AppRun.idle(500);
        assertEquals("￥1500", text(design, R.id.tv_price));
        assertTrue(shows(design, "中文字体") && shows(design, "图形标志"));

        // no style yet: refused with the code's message
        AppRun.click(design.findViewById(R.id.tv_immediately_application));
        assertEquals("请选择设计风格", toast());

        tapRow(design.findViewById(R.id.rv_set_meal), 1, 0);
        AppRun.idle(500);
        assertEquals("￥3200", text(design, R.id.tv_price));
        tapRow(design.findViewById(R.id.rv_styles), 1, 0);
        type(design, R.id.et_trade_mark_name, "青葫芦");
        AppRun.click(design.findViewById(R.id.tv_immediately_application));
        Activity pay = confirmOrder(design);
        assertTrue(pay instanceof AOrderPayTMDesignActivity);
        AppRun.idle(500);
        assertEquals("精品设计", text(pay, R.id.tv_set_meal_selected));
        assertEquals("图形标志", text(pay, R.id.tv_style));
        assertEquals("￥3200.00", text(pay, R.id.tv_actual_price));

        // the contact button starts customer service; the chat is unavailable, so only a lapsed
        // login shows the start: it asks to log in again
        LoginHelper.cleanNewLoginData();
        AppRun.click(design.findViewById(R.id.tv_contact_custom_service));
        assertTrue(AppRun.next(design) instanceof LoginActivity);
    }
}
