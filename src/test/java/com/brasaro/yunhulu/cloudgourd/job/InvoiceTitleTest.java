/*
 * Robolectric tests cover the invoice-title list reached from the Mine tab. They add titles
 * through the add form, edit one from its row, delete in edit mode, and open the list as a picker
 * from a payment screen. add opens the form from the list and submits it without checking the
 * result, so callers read the toast or the row count. rows resumes the list so it reloads, then
 * reads its RecyclerView children, and OrderSteps.text joins a row's visible strings with bars for
 * comparison. Each test signs in its own number.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddInvoiceInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InvoiceInfoActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Invoice titles: list, add, edit, delete, choose one for a payment. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTitleTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend before each test; no handle to it is kept.
        AppRun.backend();
    }

    /**
     * Fills the title and tax number and submits; when company is true it also taps the company
     * radio button, otherwise the form's default type is used.
     */
    private static void add(Activity list, String title, boolean company, String taxNo) {
        AppRun.click(list.findViewById(R.id.tv_add_invoice_info));
        Activity add = AppRun.next(list);
        assertTrue(add instanceof AddInvoiceInfoActivity);
        OrderSteps.type(add, R.id.et_invoice_title, title);
        OrderSteps.type(add, R.id.et_tax_number, taxNo);
        if (company) AppRun.click(add.findViewById(R.id.rb_company));
        AppRun.click(add.findViewById(R.id.tv_submit));
        AppRun.idle(300);
    }

    private static List<View> rows(Activity list) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list); // back from the add screen: the list reloads
        AppRun.idle(300);
        return OrderSteps.rows((RecyclerView) list.findViewById(R.id.rv_invoice));
    }

    @Test
    public void addEditAndDeleteInvoiceTitlesFromMine() throws Exception {
        AppRun.signIn("13950000361");
        Activity list = OrderSteps.fromMine(AppRun.main(), R.id.tv_bill);
        assertTrue(list instanceof InvoiceInfoActivity);
        // A new account has no titles, so the empty layout shows and edit mode's delete button and
        // tick boxes are hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_null_layout).getVisibility());
        assertTrue(AppRun.shown(list.findViewById(R.id.tv_null)));
        assertFalse(AppRun.shown(list.findViewById(R.id.tv_delete)));
        assertFalse(AppRun.shown(list.findViewById(R.id.cb_choice)));

        add(list, "青山科技有限公司", true, "91110000000000001X");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A personal title is saved with an empty tax number, as its row below confirms.
        add(list, "张三", false, "");
        List<View> rows = rows(list);
        assertEquals(2, rows.size());
        assertFalse(AppRun.shown(list.findViewById(R.id.tv_null)));
        // Rows keep the order the titles were added in, and the personal row has no tax-number
        // text, so it joins to three parts instead of four.
        assertEquals("青山科技有限公司|单位|91110000000000001X|修改", OrderSteps.text(rows.get(0)));
        assertEquals("张三|个人|修改", OrderSteps.text(rows.get(1)));

        // edit: the form opens filled in; the change is listed
        AppRun.click(rows.get(1).findViewById(R.id.tv_modify));
        Activity edit = AppRun.next(list);
        // Editing opens the same form, filled in with the row's title.
        assertEquals("张三", ((android.widget.TextView) edit.findViewById(R.id.et_invoice_title)).getText().toString());
        OrderSteps.type(edit, R.id.et_invoice_title, "张三丰");
        AppRun.click(edit.findViewById(R.id.tv_submit));
        AppRun.idle(300);
        // Saving closes the edit form; rows then resumes the list so it shows the change.
        assertTrue(edit.isFinishing());
        rows = rows(list);
        assertEquals("张三丰|个人|修改", OrderSteps.text(rows.get(1)));

        // delete: nothing ticked is refused; the ticked one goes
        AppRun.click(list.findViewById(R.id.btn_right_text));
        assertTrue(AppRun.shown(list.findViewById(R.id.tv_delete)));
        assertTrue(AppRun.shown(list.findViewById(R.id.cb_choice)));
        AppRun.click(list.findViewById(R.id.tv_delete));
        assertEquals("请选择发票", ShadowToast.getTextOfLatestToast());
        // In edit mode, tapping the first row ticks it.
        AppRun.click(OrderSteps.rows((RecyclerView) list.findViewById(R.id.rv_invoice)).get(0));
        AppRun.click(list.findViewById(R.id.tv_delete));
        AppRun.idle(300);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        rows = rows(list);
        // The ticked company title is gone, and the edited personal title remains.
        assertEquals(1, rows.size());
        assertEquals("张三丰|个人|修改", OrderSteps.text(rows.get(0)));
    }

    @Test
    public void aTitleTickedBeforeLeavingEditModeIsNotDeletedLater() throws Exception {
        AppRun.signIn("13950000363");
        Activity list = OrderSteps.fromMine(AppRun.main(), R.id.tv_bill);
        add(list, "青山科技有限公司", true, "91110000000000001X");
        add(list, "张三", false, "");
        assertEquals(2, rows(list).size());
        // Edit mode goes on, the first title is ticked, edit mode goes off and then on again; the
        // tick must not survive that, so delete finds nothing ticked and both titles remain.
        AppRun.click(list.findViewById(R.id.btn_right_text));
        AppRun.click(OrderSteps.rows((RecyclerView) list.findViewById(R.id.rv_invoice)).get(0));
        AppRun.click(list.findViewById(R.id.btn_right_text));
        AppRun.idle(300);
        AppRun.click(list.findViewById(R.id.btn_right_text));
        AppRun.click(list.findViewById(R.id.tv_delete));
        AppRun.idle(300);
        assertEquals("请选择发票", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(list).size());
    }

    @Test
    public void formRefusalsAndChoosingATitleForAPayment() throws Exception {
        AppRun.signIn("13950000362");
        Activity list = OrderSteps.fromMine(AppRun.main(), R.id.tv_bill);
        // An empty title is refused first, then a company title without a tax number, so neither
        // is saved and the list stays empty.
        add(list, "", false, "");
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        add(list, "绿野服饰有限公司", true, "");
        assertEquals("请填写税号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list).size());
        add(list, "绿野服饰有限公司", true, "91330000000000002Y");
        assertEquals(1, rows(list).size());

        // a pay screen opens the list as a picker: the tapped title goes back to it
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), InvoiceInfoActivity.class).putExtra("Where", "AnnualFee");
        Activity picker = AppRun.start(pick);
        AppRun.idle(300);
        AppRun.click(OrderSteps.rows((RecyclerView) picker.findViewById(R.id.rv_invoice)).get(0));
        assertTrue(picker.isFinishing());
        // The opener reads result code 2 and the title from the serializable Invoice extra; type 2
        // is what the company title added above was saved with.
        assertEquals(2, shadowOf(picker).getResultCode());
        InvoiceListBean.DataBean chosen = (InvoiceListBean.DataBean) shadowOf(picker).getResultIntent().getSerializableExtra("Invoice");
        assertEquals("绿野服饰有限公司", chosen.getTitle());
        assertEquals(2, chosen.getType());
    }
}
