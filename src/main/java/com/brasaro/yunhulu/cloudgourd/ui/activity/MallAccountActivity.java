/*
 * Shows the user's trademark and patent accounts as two swipeable pages linked to a sliding tab
 * strip; both page fragments are built from the "Mine" intent extra. The order in onCreate
 * matters: the views are bound before initView uses them, and extras are read before initFragment
 * passes mMine to the fragments. onResume refreshes the unread-message badge from a stored count.
 * The message icon opens a popup that jumps back to MainActivity. onDestroy dismisses that popup
 * and clears the static instance reference.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MallAccountManageFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.PatentAccountManageFragment;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * 功能描述：商店账户管理
 */
public class MallAccountActivity extends GourdBaseActivity{
    //返回键
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //消息
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    //顶部标签
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    //消息条数
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    //viewpager
    @BindView(R.id.vp_mall_account)
    ViewPager vpMallAccount;
    //返回图标
    @BindView(R.id.iv_back_to_mall)
    ImageView ivBackToMall;

    //pop
    private PopupWindow mPopupWindow;
    //适配器
    private MyPagerAdapter mAdapter;
    /**
     * Points at the latest created instance; onCreate sets it and onDestroy clears it only while
     * it still equals that instance, so destroying an older copy never wipes a newer one.
     */
    public static MallAccountActivity mActivity;
    //标题
    private final String[] mTitles = {"我的商标", "我的专利"};
    /**
     * Filled once in initFragment; the adapter's page count is this list's size, 2.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String mTag = ""; //标记
    /**
     * Stays "" when the Intent has no "Mine" extra, so the fragments never receive null.
     */
    private String mMine = ""; //标记

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_account);
        setStatusBarColor(getResources().getColor(R.color.blue_bg)); //设置状态栏颜色
        mActivity = this;
        // Must run after setContentView and before initView, otherwise the bound view fields are
        // still null when listeners are attached.
        ButterKnife.bind(this);
        getBundle();
        initView();
        // Runs after getBundle so both fragments are created with the value read from the Intent.
        initFragment();
    }

    //获取Bundle
    private void getBundle() {
        if(getIntent().getStringExtra("Tag") != null){
            mTag = getIntent().getStringExtra("Tag");
        }
        if(getIntent().getStringExtra("Mine") != null){
            mMine = getIntent().getStringExtra("Mine");
        }
    }

    //初始化各种控件
    private void initView() {
        // The activity itself is the listener, so every tap lands in onClick below and is
        // dispatched by view id.
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        ivBackToMall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Plain back slides out to the right; iv_back_to_mall also finishes, but with the
            // default transition.
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left,R.anim.out_right);
                break;
            case R.id.rl_message:
                showPopupWindow(); //显示pop
                break;
            case R.id.iv_back_to_mall:
                finish();
                break;
            default:
                break;
        }
    }

    //显示PopupWindow
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A fresh popup is built on every tap; the field keeps only the latest one, which is the
        // one onDestroy can dismiss.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView,
                -90, 15);
    }

    //为PopupWindow填充内容
    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.popup_message, null);

        //跳转到主页
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MallAccountActivity.this, MainActivity.class);
                // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
                // activities above it, including this one, are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left,R.anim.out_right);
            }
        });

        //跳转到消息
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MallAccountActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Differs from the home entry only by the int extra "Tag" = 2 handed to
                // MainActivity.
                intent.putExtra("Tag",2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left,R.anim.out_right);
            }
        });

        return contentView;
    }

    //初始化fragment
    private void initFragment() {
        //添加Fragment
        mFragments.add(MallAccountManageFragment.getInstance(mMine));
        mFragments.add(PatentAccountManageFragment.getInstance(mMine));

        // FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem
        // only when no fragment exists yet for a position.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        //viewpager适配器
        vpMallAccount.setAdapter(mAdapter);
        vpMallAccount.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter because the tab strip reads the page count and titles from the
        // adapter.
        stlTitle.setViewPager(vpMallAccount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //消息条数显示
        if((int) PreferencesUtils.get("message_count",0) == 0){
            tvMessageCount.setVisibility(View.GONE);
        }else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count",0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a popup that is still showing before the window goes away avoids a
        // leaked-window error.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    //viewpager适配器
    private class MyPagerAdapter  extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page count comes from mFragments, so both arrays must stay the same length or
            // this index goes out of bounds.
            return  mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }
}
