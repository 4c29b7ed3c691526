/*
 * Hosts five fragments in a ViewPager alongside a row of five tab TextViews in the same index
 * order. Tab taps, page swipes and EventBus events all end in switchTab or selectTab, which keep
 * the highlighted tab in line with the shown page. Events also drive the message-tab badge, the
 * chat login (fetching chat credentials with a token, then logging in) and the forced logout when
 * the account is used on another device. A first-registration tip appears when the launching or a
 * new intent carries "new_user" true. Registration with EventBusHelper lasts from onCreate to
 * onDestroy.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.EasemobConsumerInfo;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.mvp.model.MineInfoModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.presenter.AppUpdatePresenter;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.HomeFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.LearnFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MallFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MineFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MsgCenterFragment;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：首页、商城、学习、消息、我的五个标签页（页序：首页、商城、学习、我的、消息）
 */
public class MainActivity extends GourdBaseActivity {

    /**
     * Conversation id looked up in the chat SDK to read the unread count shown on the message tab.
     */
    private static final String KF_CONVERSATION = "kefuchannelimid_082246";

    private ViewPager vpMain;
    /**
     * mTabs and mFragments share index order (home, mall, learn, mine, msg), and that index is
     * what selectTab, switchTab and onClick use.
     */
    private TextView[] mTabs;
    private TextView tvMsgCount;
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hideHeader();
        EventBusHelper.register(this);
        initView();
        AppUpdatePresenter.checkUpdate(this);
        // Only a user who is already logged in starts the chat client at launch; otherwise chat
        // login follows CODE_LOGIN_SUCCESS through getEaseMobInfo.
        if (LoginHelper.isLogin()) {
            KFHelper.initLoginChatClient(null, null);
        }
        showFirstRegTip(getIntent());
    }

    private void initView() {
        vpMain = findViewById(R.id.vp_main);
        tvMsgCount = findViewById(R.id.tv_msg_count);
        mTabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_mall),
                findViewById(R.id.tv_tab_learn), findViewById(R.id.tv_tab_mine), findViewById(R.id.tv_tab_msg)};
        mFragments.add(new HomeFragment());
        mFragments.add(new MallFragment());
        mFragments.add(new LearnFragment());
        mFragments.add(new MineFragment());
        mFragments.add(new MsgCenterFragment());
        // A limit of size minus one, here 4, keeps all five fragments alive, so switching tabs
        // never recreates a page.
        vpMain.setOffscreenPageLimit(mFragments.size() - 1);
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Swipes reach selectTab through this listener, while taps and events go through
        // switchTab.
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (TextView tab : mTabs) {
            // The activity itself handles tab clicks in onClick, where each TextView's id picks
            // the page index.
            tab.setOnClickListener(this);
        }
        selectTab(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the newest intent rather than the one the
        // activity was created with.
        setIntent(intent);
        showFirstRegTip(intent);
    }

    /**
     * 新注册用户显示首次提示
     */
    private void showFirstRegTip(Intent intent) {
        // A missing extra defaults to false, so ordinary launches leave the tip views as they
        // were.
        if (intent != null && intent.getBooleanExtra("new_user", false)) {
            rlRegTip.setVisibility(View.VISIBLE);
            givFinger.setVisibility(View.VISIBLE);
        }
    }

    public void hideFirstRegTip() {
        rlRegTip.setVisibility(View.GONE);
        givFinger.setVisibility(View.GONE);
    }

    /**
     * kfClick here only hides the first-registration tip; super is not called.
     */
    @Override
    protected void kfClick() {
        hideFirstRegTip();
    }

    private void switchTab(int position) {
        // Smooth scrolling is off, so a tab tap jumps straight to the page. selectTab is also
        // called directly so the highlight updates whether or not the page listener fires.
        vpMain.setCurrentItem(position, false);
        selectTab(position);
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabs.length; i++) {
            // Exactly one tab is selected and coloured blue_bg; an out-of-range position leaves
            // every tab gray.
            mTabs[i].setSelected(i == position);
            mTabs[i].setTextColor(getResources().getColor(i == position ? R.color.blue_bg : R.color.gray));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_home:
                switchTab(0);
                break;
            case R.id.tv_tab_mall:
                switchTab(1);
                break;
            case R.id.tv_tab_learn:
                switchTab(2);
                break;
            case R.id.tv_tab_mine:
                switchTab(3);
                break;
            case R.id.tv_tab_msg:
                switchTab(4);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Events can select tabs 0 to 3 only; the message tab at index 4 is reached only by
        // tapping it.
        switch (event.getEventCode()) {
            case Event.CODE_MAIN_0_ITEM:
                switchTab(0);
                break;
            case Event.CODE_MAIN_1_ITEM:
                switchTab(1);
                break;
            case Event.CODE_MAIN_2_ITEM:
                switchTab(2);
                break;
            case Event.CODE_MAIN_3_ITEM:
                switchTab(3);
                break;
            case Event.CODE_MAIN_GET_MSG_COUNT:
                showMsgCount(getKfUnreadCount());
                break;
            case Event.CODE_MAIN_HIDE_MSG_COUNT:
                showMsgCount(0);
                break;
            case Event.CODE_SHOW_KF:
                handShowKF(true);
                break;
            case Event.CODE_HIDE_KF:
                handShowKF(false);
                break;
            case Event.CODE_LOGIN_SUCCESS:
                // Prefers a token passed as the event's data and falls back to the stored "token"
                // preference.
                getEaseMobInfo(event.getData() instanceof String ? (String) event.getData()
                        : String.valueOf(PreferencesUtils.get("token", "")));
                break;
            case Event.CODE_GET_EASE_INFO:
                getEaseMobInfo(String.valueOf(PreferencesUtils.get("token", "")));
                break;
            // Another-device login tears down the chat session and local login data, clears the
            // badge, returns to the home tab and opens the login screen, in that order.
            case Event.CODE_LOGIN_ANOTHER_DEVICE:
                KFHelper.logout();
                LoginHelper.cleanNewLoginData();
                showMsgCount(0);
                showToast("账号在其他设备登录，请重新登录");
                switchTab(0);
                LoginHelper.launchLoginActivity(this);
                break;
        }
    }

    private int getKfUnreadCount() {
        // A conversation that does not exist yet counts as zero unread.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(KF_CONVERSATION);
        return conversation == null ? 0 : conversation.getUnreadMsgCount();
    }

    /**
     * 消息 标签上的客服未读数，0 时隐藏
     */
    private void showMsgCount(int count) {
        // The count is also stored under Constant.MESSAGE_COUNT. For example, 150 shows "99+", 5
        // shows "5", and 0 hides the badge.
        PreferencesUtils.put(Constant.MESSAGE_COUNT, count);
        tvMsgCount.setText(count > 99 ? "99+" : String.valueOf(count));
        tvMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取环信账号并登录客服
     */
    private void getEaseMobInfo(String token) {
        // An empty token skips the request entirely, so no chat login is attempted.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        new MineInfoModel().easeMobInfo(token, new JsonCallback<DataResult<EasemobConsumerInfo>>() {
            @Override
            protected void onRequestSuccess(DataResult<EasemobConsumerInfo> result) {
                // Credentials are saved before logging in to the chat client with the returned
                // consumer name and password; a null result or null data does nothing.
                if (result != null && result.getData() != null) {
                    LoginHelper.saveEaseMobInfo(result.getData());
                    KFHelper.initLoginChatClient(result.getData().getEasemobConsumername(),
                            result.getData().getEasemobPassword());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to exit(), so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so the destroyed activity stops
        // receiving events.
        EventBusHelper.unRegister(this);
    }
}
