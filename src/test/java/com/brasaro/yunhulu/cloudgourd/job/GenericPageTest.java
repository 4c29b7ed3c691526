/*
 * Drives the app under Robolectric from its own screens into the pages they open, and checks what
 * each page receives. Web pages are judged by the title text they show and the URL their WebView
 * last loaded; pictures are judged by the model Glide was given for the image view. The static
 * helpers web, loaded, shows and glideModel read this state back from the view tree, while
 * settings and pick walk common routes. Every test begins with AppRun.backend(), and most sign in
 * a user before the first screen.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LogoffTipActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallFlowActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallMineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OpenMemberActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderFlowPictureActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PictureDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReleaseSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignInActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WebActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WebViewActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MallFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.NewPatentMallFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.NewTradeMarkMallFragment;
import com.brasaro.yunhulu.cloudgourd.widget.image_watcher.ImageWatcher;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Paid;

/** Web pages, the mall flow pictures, the picture viewer and the release-success page, from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class GenericPageTest {

    /**
     * Searches depth first in child order and returns the view itself if it is a WebView, else the
     * first WebView in its subtree, or null when there is none.
     */
    static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * Reads the last URL through the Robolectric shadow of the WebView under rl_web; the page must
     * hold a WebView there, since web() returns null otherwise.
     */
    static String loaded(Activity page) {
        return shadowOf(web(page.findViewById(R.id.rl_web))).getLastLoadedUrl();
    }

    /**
     * Collects the texts of the whole decor view and looks for an entry equal to the given text,
     * so a partial match does not count.
     */
    static boolean shows(Activity a, String text) {
        return AppRun.texts(a.getWindow().getDecorView()).contains(text);
    }

    /** The address Glide was asked to load into the view. */
    static Object glideModel(View v) throws Exception {
        // Glide keeps its request under the custom target tag id when that tag is set; otherwise
        // the view's plain tag holds it.
        Object request = v.getTag(R.id.glide_custom_view_target_tag) != null ? v.getTag(R.id.glide_custom_view_target_tag) : v.getTag();
        // getDeclaredField looks only at the request's own class, not its superclasses, so a
        // request class that inherits model makes this throw NoSuchFieldException.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void pagesOpenFromTheirScreensWithWhatTheyAreGiven() throws Exception {
        AppRun.backend();
        AppRun.signIn("13977000011");
        Activity main = AppRun.main();

        // the home banner with a page address opens it under the banner's title
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_homepage_title)).getChildAt(0);
        // Jumps to the first banner without animation and lets the pager settle, so the page views
        // checked below reflect that position.
        banners.setCurrentItem(0, false);
        AppRun.idle(0);
        // The pager can hold neighbouring pages as children; each child whose normal group is
        // visible is clicked, and the screen that results is checked next.
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).findViewById(R.id.group_normal).getVisibility() == View.VISIBLE) {
                AppRun.click(banners.getChildAt(i));
            }
        }
        Activity page = AppRun.next(main);
        assertTrue(page instanceof WebActivity);
        assertTrue(shows(page, "商标注册 一站式服务"));
        // The banner's address is loaded unchanged into the page's WebView.
        assertEquals("https://m.platform.example/activity/register.html", loaded(page));

        // the mall's flow banners
        AppRun.click(MallBuyTest.fragment(main, NewTradeMarkMallFragment.class).getView().findViewById(R.id.iv_banner));
        Activity flow = AppRun.next(main);
        assertTrue(flow instanceof MallFlowActivity);
        assertEquals("商标买卖流程详情", ((TextView) flow.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppRun.shown(flow.findViewById(R.id.iv_back)));
        AppRun.click(flow.findViewById(R.id.iv_back));
        // The back arrow finishes the flow page, while main stays available to open the patent
        // banner next.
        assertTrue(flow.isFinishing());
        AppRun.click(MallBuyTest.fragment(main, NewPatentMallFragment.class).getView().findViewById(R.id.iv_banner));
        assertEquals("专利买卖流程详情", ((TextView) AppRun.next(main).findViewById(R.id.tv_title)).getText().toString());

        // a listed patent's certificate opens in the picture viewer
        RecyclerView list = MallBuyTest.fragment(main, NewPatentMallFragment.class).getView().findViewById(R.id.rv_trade_mark);
        // The rows call gives the patent list child rows to tap; the detail screen it opens then
        // gets a pause before its image is tapped.
        MallBuyTest.rows(list);
        AppRun.click(list.getChildAt(0).findViewById(R.id.rl_layout));
        Activity detail = AppRun.next(main);
        AppRun.idle(300);
        AppRun.click(detail.findViewById(R.id.sdv_trade_mark_image));
        Activity picture = AppRun.next(detail);
        assertTrue(picture instanceof PictureDetailActivity);
        assertTrue(shows(picture, "图片详情"));
        // The certificate address from the listing reaches the viewer's image unchanged, read back
        // from Glide's request.
        assertEquals("https://img03.platform.example/uploads/patent/cert/CN200000001A.png",
                String.valueOf(glideModel(picture.findViewById(R.id.iv_photo))));
    }

    @Test
    public void policyLinksAddTheHiddenFlagOnlyForASignedInUser() throws Exception {
        AppRun.backend();
        Activity main = AppRun.main();
        // Logged out, tapping the search bar is a route to the login screen.
        AppRun.click(HomeTest.home(main).findViewById(R.id.tv_title_search));
        Activity login = AppRun.next(main);
        TextView agreement = login.findViewById(R.id.tv_user_service_agreement);
        // The agreement text carries its links as clickable spans; per the asserts below, index 0
        // opens the privacy page and index 1 the user agreement, both from the login screen.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.getText().length(), ClickableSpan.class);
        links[0].onClick(agreement);
        Activity privacy = AppRun.next(login);
        assertTrue(shows(privacy, "隐私政策"));
        assertEquals("https://docs.example/privacypolicy/android_bj_sbcxzcprivacy.html", loaded(privacy));
        links[1].onClick(agreement);
        Activity user = AppRun.next(login);
        assertTrue(shows(user, "用户协议"));
        assertEquals("https://docs.example/registeragree/trademarkregister.html", loaded(user));

        AppRun.signIn("13977000012");
        Activity settings = settings(AppRun.main());
        AppRun.click(settings.findViewById(R.id.rl_user_policy));
        // Signed in, the settings entry loads the same user agreement with hidden=sbcx added as a
        // query, which the logged-out link lacks.
        assertEquals("https://docs.example/registeragree/trademarkregister.html?hidden=sbcx", loaded(AppRun.next(settings)));
    }

    /**
     * Opens the mine tab, taps its system entry and returns the screen that tap starts, which is
     * the settings screen for the tests here.
     */
    static Activity settings(Activity main) {
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.click(main.findViewById(R.id.tv_system));
        return AppRun.next(main);
    }

    @Test
    public void aPagesRemoveAccountLinkOpensTheLogOffStepsUnlessAnApplicationIsPending() throws Exception {
        AppRun.backend();
        String token = AppRun.signIn("13977000013");
        Activity settings = settings(AppRun.main());
        AppRun.click(settings.findViewById(R.id.rl_policy));
        Activity page = AppRun.next(settings);
        WebView web = web(page.findViewById(R.id.rl_web));
        // Simulates the page navigating to the removeaccount scheme; the client returning true
        // means it handled the URL itself instead of letting the WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "removeaccount://removeaccount"));
        AppRun.idle(300);
        assertTrue(AppRun.next(page) instanceof LogoffTipActivity);

        // Requests an SMS code and files a cancellation with it directly against the backend, so
        // the account has a pending application when the same link is followed again.
        AppRun.post("auth.platform.example/consumer/sendLoginSmsCode", "phone", "13977000013");
        AppRun.post("api.service.example/consumer/cancellation/save", "token", token,
                "smsCode", AppRun.backend().smsCode("13977000013"), "dict_id", "301", "reason", "");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "removeaccount://removeaccount");
        AppRun.idle(300);
        // With the application pending, the link shows this toast and no log-off screen opens.
        assertEquals("您已提交申请，请勿重复提交", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.next(page));
    }

    /** Picks the item at the position in the popup list that the view opens. */
    static void pick(Activity a, int viewId, int position) {
        // The latest popup Robolectric recorded is taken as the one this tap opened, so no other
        // popup may appear in between.
        AppRun.click(a.findViewById(viewId));
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
        MallBuyTest.rows(list);
        // position indexes the list's child views, which match adapter positions only while the
        // list starts at its first row.
        AppRun.click(list.getChildAt(position));
    }

    @Test
    public void releaseSuccessLeadsToMyDemandsTheMallOrTheMainScreen() throws Exception {
        AppRun.backend();
        AppRun.signIn("13977000014");
        Activity main = AppRun.main();
        AppRun.click(MallBuyTest.fragment(main, MallFragment.class).getView().findViewById(R.id.iv_account));
        Activity mine = AppRun.next(main);
        assertTrue(mine instanceof MallMineActivity);
        AppRun.idle(300);
        AppRun.click(mine.findViewById(R.id.iv_release_requirements));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(menu.getContentView().findViewById(R.id.tv_release_patent));
        Activity release = AppRun.next(mine);
        AppRun.idle(300);
        // Makes the three required choices from their popups: the third patent type, the first law
        // status and the first transfer type.
        pick(release, R.id.tv_patent_type_value, 2);
        pick(release, R.id.tv_law_status_value, 0);
        pick(release, R.id.tv_transfer_type_value, 0);
        ((EditText) release.findViewById(R.id.et_condition)).setText("求购折叠晾衣架实用新型");
        // Releasing with these choices and the condition text leads, after the wait, to the
        // success screen.
        AppRun.click(release.findViewById(R.id.tv_release));
        AppRun.idle(300);
        Activity done = AppRun.next(release);
        assertTrue(done instanceof ReleaseSuccessActivity);
        assertTrue(shows(done, "发布成功！"));

        AppRun.click(done.findViewById(R.id.tv_go_on));
        Activity demands = AppRun.next(done);
        assertTrue(demands instanceof MyDemandActivity);
        AppRun.click(demands.findViewById(R.id.rl_type));
        AppRun.idle(300);
        assertTrue(AppRun.texts(demands.getWindow().getDecorView()).toString().contains("求购折叠晾衣架实用新型"));
        // The back arrow starts the main screen instead of simply finishing, so the intent it
        // started is read from the shadow.
        AppRun.click(done.findViewById(R.id.iv_back));
        Intent back = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Masking with the flag tests just that bit, so other flags set on the intent do not fail
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppRun.click(done.findViewById(R.id.tv_view));
        // The view button finishes the success screen.
        assertTrue(done.isFinishing());
    }

    @Test
    public void theVipAgreementOpensFromThePayPopup() throws Exception {
        AppRun.backend();
        AppRun.signIn("13977000015");
        // the open-member screen (the VIP screen opens it for a user who is no member), started by its intent
        Activity open = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), OpenMemberActivity.class));
        AppRun.idle(300);
        AppRun.click(open.findViewById(R.id.tv_open_member));
        // tv_remind sits in the pay popup that the open button shows, and tapping it opens the VIP
        // agreement page.
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_remind));
        Activity page = AppRun.next(open);
        assertTrue(page instanceof WebViewActivity);
        assertTrue(shows(page, "云葫芦VIP会员服务协议"));
        assertEquals("http://join.portal.example/vip/index.html", loaded(page));
    }

    @Test
    public void theSignInInvitePageCarriesTheTokenOverHttps() throws Exception {
        AppRun.backend();
        String token = AppRun.signIn("13979000003");
        // the sign-in invite page (no screen routes to it), started by its intent
        Activity page = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        // The sign-in token is added as the token query of an https address; this WebView sits
        // under rl_sign_in, not rl_web, so loaded() cannot be used.
        assertEquals("https://portal.example/sign/index.html?token=" + token,
                shadowOf(web(page.findViewById(R.id.rl_sign_in))).getLastLoadedUrl());
    }

    @Test
    public void anOrderStepsPicturesOpenInTheFlowViewerAtTheTappedOne() throws Exception {
        AppRun.backend();
        String token = AppRun.signIn("13979000001");
        // Places an order for this user and marks it paid, then records three steps; the middle
        // step gets an empty picture path.
        String id = MyOrdersTest.place(token, "104");
        Paid.order(AppRun.backend(), id);
        AppRun.backend().recordStep(id, "登记申请已受理", "order/" + id + "/accept.png");
        AppRun.backend().recordStep(id, "补正材料已提交", "");
        AppRun.backend().recordStep(id, "登记证书已下发", "order/" + id + "/certificate.png");
        Activity list = OrderSteps.fromMine(AppRun.main(), R.id.tv_my_order);
        AppRun.click(MyOrdersTest.rows(list).get(0).findViewById(R.id.rl_order_layout));
        Activity detail = AppRun.next(list);
        AppRun.idle(300);
        // 订单生成, 支付成功, then the recorded steps; a step without a picture shows none
        List<View> steps = OrderSteps.rows((RecyclerView) detail.findViewById(R.id.rv_order_flow));
        // Two leading steps plus the three recorded ones give 5 rows, so index 3 is the step with
        // the empty path and index 4 the certificate.
        assertEquals(5, steps.size());
        assertEquals(View.GONE, steps.get(3).findViewById(R.id.riv_img).getVisibility());
        AppRun.click(steps.get(4).findViewById(R.id.riv_img));
        Activity viewer = AppRun.next(detail);
        assertTrue(viewer instanceof OrderFlowPictureActivity);
        String accept = "https://img03.platform.example/uploads/order/" + id + "/accept.png";
        String certificate = "https://img03.platform.example/uploads/order/" + id + "/certificate.png";
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The viewer holds only the two steps that have pictures, and tapping the certificate
        // opens it at index 1, the second of them.
        assertEquals(1, pager.getCurrentItem());
        List<Object> loaded = new ArrayList<>();
        // ViewPager keeps a neighbouring page alive, so both pages have child views whose Glide
        // requests can be read; their order is not relied on, hence containsAll.
        for (int i = 0; i < pager.getChildCount(); i++) loaded.add(glideModel(pager.getChildAt(i)));
        assertTrue(loaded.containsAll(Arrays.asList(accept, certificate)));
    }

    @Test
    public void aQuestionsPictureOpensTheFullScreenViewerAndBackClosesItFirst() throws Exception {
        AppRun.backend();
        AppRun.signIn("13979000002");
        PreferencesUtils.put("pref_anser_guide", 1);
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_learn));
        AppRun.click(main.findViewById(R.id.atv_start_answer));
        Activity seq = AppRun.next(main);
        View picture = LearnQuestionTest.page(seq).findViewById(R.id.iv_img);
        assertEquals(View.VISIBLE, picture.getVisibility());
        ImageWatcher watcher = seq.findViewById(R.id.iv_img_watcher);
        assertEquals(View.GONE, watcher.getVisibility());
        AppRun.click(picture);
        // Tapping the question's picture shows the full-screen viewer over the practice.
        assertEquals(View.VISIBLE, watcher.getVisibility());
        ViewPager pages = (ViewPager) watcher.getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals("https://img03.platform.example/uploads/learn/question/tm_certificate_701.png",
                String.valueOf(glideModel(pages.getChildAt(0))));
        // tapping the shown picture closes the viewer; back closes it before the practice
        AppRun.click(pages.getChildAt(0));
        assertEquals(View.GONE, watcher.getVisibility());
        AppRun.click(picture);
        // While the viewer is visible, the first back press only hides it; the activity finishes
        // on the second press.
        seq.onBackPressed();
        assertEquals(View.GONE, watcher.getVisibility());
        assertFalse(seq.isFinishing());
        seq.onBackPressed();
        assertTrue(seq.isFinishing());
    }
}
