/*
 * Exercises the mall's personal page in Robolectric. Server posts seed collections, purchase
 * requests, demands and plans for signed-in users, and the tests then navigate from the mall
 * fragments into the page and its lists. myMall opens the page from the mall tab's account icon,
 * and pick chooses a row in the popup list that a field opens; both use MallBuyTest helpers to
 * find fragments and rows. Some tests switch users with signIn while reusing one main activity, so
 * screens opened afterwards load as the new user.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.DemandSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallMineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReleaseSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MallFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.NewPatentMallFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.NewTradeMarkMallFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My mall: counts and lists of my collections and purchases, my demands and responses. */
@RunWith(RobolectricTestRunner.class)
public class MyMallTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every signIn and post in the tests goes to the backend set up
        // here.
        AppRun.backend();
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // activity has no such view.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Activity myMall(Activity main) {
        // Finds the mall fragment in main by its class and taps its account icon. The started
        // activity must be the personal mall page. The method idles before returning because
        // callers read its counts at once.
        AppRun.click(MallBuyTest.fragment(main, MallFragment.class).getView().findViewById(R.id.iv_account));
        Activity mine = AppRun.next(main);
        assertTrue(mine instanceof MallMineActivity);
        AppRun.idle(300);
        return mine;
    }

    /** Picks the item at the position in the popup list that the view opens. */
    private static void pick(Activity a, int viewId, int position) {
        // MallBuyTest.rows is called on the popup's list before getChildAt. Its return value is
        // not used, and the position indexes attached children only.
        AppRun.click(a.findViewById(viewId));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_list);
        MallBuyTest.rows(list);
        AppRun.click(list.getChildAt(position));
    }

    @Test
    public void myMallCountsAndListsAndAPublishedDemand() throws Exception {
        // The user collects trademark 101 and requests to buy 102, so the page should show 1
        // collection, 1 purchase, 0 trademarks for sale and 0 patent collections.
        String token = AppRun.signIn("13980000011");
        AppRun.post("newapi.platform.example/mall/trademark/addCollection", "token", token, "id", "101");
        AppRun.post("newapi.platform.example/mall/trademark/applyBuy", "token", token, "id", "102", "month", "1", "expectPrice", "8000");
        Activity main = AppRun.main();
        Activity mine = myMall(main);
        assertEquals("1", text(mine, R.id.tv_tm_collection));
        assertEquals("1", text(mine, R.id.tv_buy_num));
        assertEquals("0", text(mine, R.id.tv_sell_trade_mark));
        assertEquals("0", text(mine, R.id.tv_patent_collection));

        // The two lists open from the same personal page, and each is checked for the name of the
        // trademark seeded for it.
        AppRun.click(mine.findViewById(R.id.ll_tm_collection));
        Activity collected = AppRun.next(mine);
        AppRun.idle(300);
        assertTrue(AppRun.texts(collected.getWindow().getDecorView()).contains("青葫芦"));
        AppRun.click(mine.findViewById(R.id.ll_buy_num));
        Activity bought = AppRun.next(mine);
        AppRun.idle(300);
        assertTrue(AppRun.texts(bought.getWindow().getDecorView()).contains("云上葫芦"));

        // publish a patent demand from the "+" menu; it is listed under my demands
        AppRun.click(mine.findViewById(R.id.iv_release_requirements));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(menu.getContentView().findViewById(R.id.tv_release_patent));
        Activity release = AppRun.next(mine);
        AppRun.idle(300);
        // Release checks its fields in order. With nothing picked it stops on the patent type.
        // Once the three pickers are set (third entry, first, first), the missing condition text
        // is the next refusal.
        AppRun.click(release.findViewById(R.id.tv_release));
        assertEquals("专利类型不能为空", ShadowToast.getTextOfLatestToast());
        pick(release, R.id.tv_patent_type_value, 2);
        pick(release, R.id.tv_law_status_value, 0);
        pick(release, R.id.tv_transfer_type_value, 0);
        AppRun.click(release.findViewById(R.id.tv_release));
        assertEquals("购买专利条件不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_condition)).setText("求购保温容器发明专利");
        AppRun.click(release.findViewById(R.id.tv_release));
        AppRun.idle(300);
        // A patent demand with every field filled reaches the success page. The checks below rely
        // on it existing under my demands.
        assertTrue(AppRun.next(release) instanceof ReleaseSuccessActivity);

        // and a trademark demand: its success page leads to my demands, which list it, the patent one under 专利
        AppRun.click(mine.findViewById(R.id.iv_release_requirements));
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(menu.getContentView().findViewById(R.id.tv_release_trade_mark));
        Activity releaseTm = AppRun.next(mine);
        ((EditText) releaseTm.findViewById(R.id.et_first)).setText("第9类");
        ((EditText) releaseTm.findViewById(R.id.et_third)).setText("求购第9类手机商标");
        AppRun.click(releaseTm.findViewById(R.id.tv_submit));
        AppRun.idle(300);
        Activity success = AppRun.next(releaseTm);
        // The success page's continue button leads straight to my demands.
        AppRun.click(success.findViewById(R.id.tv_go_on));
        Activity demands = AppRun.next(success);
        assertTrue(demands instanceof MyDemandActivity);
        AppRun.idle(300);
        String shown = AppRun.texts(demands.getWindow().getDecorView()).toString();
        // My demands opens on trademark demands. The patent condition appears only after the
        // rl_type switch is tapped.
        assertTrue(shown.contains("求购第9类手机商标") && !shown.contains("求购保温容器发明专利"));
        assertTrue(AppRun.shown(demands.findViewById(R.id.rl_type)));
        AppRun.click(demands.findViewById(R.id.rl_type));
        AppRun.idle(300);
        assertTrue(AppRun.texts(demands.getWindow().getDecorView()).toString().contains("求购保温容器发明专利"));
    }

    @Test
    public void respondingToADemandListsItUnderMyResponses() throws Exception {
        String owner = AppRun.signIn("13980000012");
        // The owner posts one patent demand and one trademark demand. The second user then answers
        // each one from its own square.
        AppRun.post("newapi.platform.example/mall/demand/addPatent", "token", owner, "type_id", "602", "patent_type", "A3",
                "authorization_type", "0", "transfer_type", "转让", "budget", "5000", "condition", "求购折叠晾衣架专利");
        AppRun.post("newapi.platform.example/mall/demand/addTrademark", "token", owner, "group_types", "第25类",
                "budget", "3000", "condition", "求购第25类服装商标");
        String token = AppRun.signIn("13980000013");
        Activity main = AppRun.main();
        AppRun.click(MallBuyTest.fragment(main, NewPatentMallFragment.class).getView().findViewById(R.id.rl_req_square));
        Activity square = AppRun.next(main);
        AppRun.idle(300);
        RecyclerView list = square.findViewById(R.id.rv_results);
        MallBuyTest.rows(list);
        // The first attached row is tapped; the content check on the detail confirms it is the
        // patent demand seeded above.
        AppRun.click(list.getChildAt(0).findViewById(R.id.rl_layout));
        Activity detail = AppRun.next(square);
        assertTrue(text(detail, R.id.tv_content).contains("求购折叠晾衣架专利"));
        AppRun.click(detail.findViewById(R.id.tv_submit));
        Activity solve = AppRun.next(detail);
        // Submitting an empty plan is refused with a toast, and the plan text typed next is what
        // goes through.
        AppRun.click(solve.findViewById(R.id.tv_submit));
        assertEquals("请填写解决方案", ShadowToast.getTextOfLatestToast());
        ((EditText) solve.findViewById(R.id.et_condition)).setText("我有一件晾衣架实用新型专利");
        AppRun.click(solve.findViewById(R.id.tv_submit));
        AppRun.idle(300);
        assertTrue(AppRun.next(solve) instanceof DemandSuccessActivity);

        // a trademark demand is answered from the trademark square's row the same way
        AppRun.click(MallBuyTest.fragment(main, NewTradeMarkMallFragment.class).getView().findViewById(R.id.rl_req_square));
        Activity tmSquare = AppRun.next(main);
        AppRun.idle(300);
        list = tmSquare.findViewById(R.id.rv_results);
        MallBuyTest.rows(list);
        // Unlike the patent square, the trademark square's row opens the solve screen directly,
        // with no detail step.
        AppRun.click(list.getChildAt(0).findViewById(R.id.rl_layout));
        solve = AppRun.next(tmSquare);
        ((EditText) solve.findViewById(R.id.et_condition)).setText("我有一件第25类服装商标");
        AppRun.click(solve.findViewById(R.id.tv_submit));
        AppRun.idle(300);
        assertTrue(AppRun.next(solve) instanceof DemandSuccessActivity);

        Activity mine = myMall(main);
        AppRun.click(mine.findViewById(R.id.tv_my_response));
        Activity responses = AppRun.next(mine);
        AppRun.idle(300);
        // the trademark tab lists that plan
        assertTrue(AppRun.texts(responses.getWindow().getDecorView()).toString().contains("我有一件第25类服装商标"));
        // the patent tab lists my plan
        AppRun.click(((android.view.ViewGroup) responses.findViewById(R.id.ll_tabs)).getChildAt(1));
        AppRun.idle(300);
        assertTrue(AppRun.texts(responses.getWindow().getDecorView()).toString().contains("我有一件晾衣架实用新型专利"));
        // Posting a plan for demand id 0 gets a refusal in msg. It does not throw, so the message
        // can be compared.
        JsonObject again = AppRun.post("newapi.platform.example/mall/demand/addPlan", "token", owner,
                "demand_id", "0", "content", "x");
        assertEquals("需求不存在", again.get("msg").getAsString());

        // the owner's trademark demand now counts the plan
        AppRun.signIn("13980000012");
        // The same main activity is reused after signIn switches to the owner, so the personal
        // page and demand list load the owner's data.
        Activity own = myMall(main);
        AppRun.click(own.findViewById(R.id.tv_my_demand));
        Activity demands = AppRun.next(own);
        AppRun.idle(300);
        // findViewById returns the first matching view in the tree, so this reads the plan count
        // on the first demand row.
        assertEquals("1", text(demands, R.id.tv_solve));
    }

    @Test
    public void myResponsesShowTheAnsweredPatentDemandsPatentType() throws Exception {
        // The owner posts one patent demand with type code A2. The second user answers it by a
        // direct post, not through the screens.
        String owner = AppRun.signIn("13980000014");
        AppRun.post("newapi.platform.example/mall/demand/addPatent", "token", owner, "type_id", "602", "patent_type", "A2",
                "authorization_type", "0", "transfer_type", "转让", "budget", "5000", "condition", "求购折叠伞专利");
        // The owner has only this one patent demand, so the first entry of data.page is its id.
        String id = AppRun.post("newapi.platform.example/mall/demand/myPatentList", "token", owner).getAsJsonObject("data")
                .getAsJsonArray("page").get(0).getAsJsonObject().get("id").getAsString();
        String token = AppRun.signIn("13980000015");
        AppRun.post("newapi.platform.example/mall/demand/addPlan", "token", token, "demand_id", id, "content", "我有一件折叠伞专利");
        Activity mine = myMall(AppRun.main());
        AppRun.click(mine.findViewById(R.id.tv_my_response));
        Activity responses = AppRun.next(mine);
        AppRun.idle(300);
        AppRun.click(((android.view.ViewGroup) responses.findViewById(R.id.ll_tabs)).getChildAt(1));
        AppRun.idle(300);
        // The responses row shows the answered demand's patent type as a label built from its type
        // code, which this assertion pins.
        assertTrue(AppRun.texts(responses.getWindow().getDecorView()).contains("专利类型：实用新型专利"));
    }
}
