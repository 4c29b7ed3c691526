package com.brasaro.yunhulu.cloudgourd.job;

import static com.brasaro.yunhulu.cloudgourd.job.TmSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayTMRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ordering a domestic trademark registration from the home tab (issue 15). */
@RunWith(RobolectricTestRunner.class)
public class TrademarkRegisterTest {

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
    }

    private Activity registerScreen(String phone) throws Exception {
        AppRun.signIn(phone);
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tm_register));
        Activity register = AppRun.next(main);
        assertTrue(register instanceof TradeMarkRegisterActivity);
        return register;
    }

    /** Picks classes 09 and 25 in the class picker. */
    private void pickClasses(Activity register) {
        AppRun.click(register.findViewById(R.id.tv_classify));
        Activity picker = AppRun.next(register);
        assertTrue(picker instanceof TradeMarkTypeActivity);
        AppRun.idle(500);
        RecyclerView rows = picker.findViewById(R.id.rv_results);
        tapRow(rows, 0, R.id.cil_trade_mark_type_layout);
        tapRow(rows, 1, R.id.cil_trade_mark_type_layout);
        AppRun.click(picker.findViewById(R.id.tv_submit));
        returnResult(register, picker);
    }

    @Test
    public void userNamesTheMarkPicksClassesSeesThePriceAndOrdersIt() throws Exception {
        Activity register = registerScreen("13940000001");
        type(register, R.id.et_tm_name, "青葫芦");
        type(register, R.id.et_applier, "青山科技有限公司");
        pickClasses(register);
        assertEquals("第09类 科学仪器、第25类 服装鞋帽", ((TextView) register.findViewById(R.id.tv_classify)).getText().toString());
        assertEquals("￥1140", ((TextView) register.findViewById(R.id.tv_price)).getText().toString());

        AppRun.click(register.findViewById(R.id.tv_application));
        Activity pay = confirmOrder(register);
        assertTrue(pay instanceof AOrderPayTMRegisterActivity);
        AppRun.idle(500);
        assertEquals("青葫芦", ((TextView) pay.findViewById(R.id.tv_tm_name)).getText().toString());
        assertEquals("青山科技有限公司", ((TextView) pay.findViewById(R.id.tv_applicant)).getText().toString());
        assertEquals("第09类 科学仪器，第25类 服装鞋帽", ((TextView) pay.findViewById(R.id.tv_classify)).getText().toString());
        assertEquals("￥1140.00", ((TextView) pay.findViewById(R.id.tv_actual_price)).getText().toString());
    }
}
