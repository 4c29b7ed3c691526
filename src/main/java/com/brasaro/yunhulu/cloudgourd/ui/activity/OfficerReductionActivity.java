/*
 * Shows fee-reduction information in two tabbed pages and lets the user send an entrust request
 * for a chosen applicant type. A SlidingTabLayout follows a ViewPager whose adapter serves
 * mFragments, labelled from mTitles, and a compact title bar appears once the sticky scroll view
 * passes 200 pixels. The entrust button opens a bottom chooser until a type is picked, then sends
 * directly. The picked name in mTypeName is shared by the chooser, the type label and
 * confirmEntrust. The server reply is shown in a centred result popup.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amar.library.ui.StickyScrollView;
import com.amar.library.ui.interfaces.IScrollViewListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.SingleChoiceText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.ViewPagerOneFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.ViewPagerTwoFragment;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class OfficerReductionActivity extends GourdBaseActivity {

    @BindView(R.id.stl_officer_reduction)
    SlidingTabLayout stlOfficerReduction;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_entrust_handle)
    TextView tvEntrustHandle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;

    /**
     * The type chooser; replaced on each showBottomPopupWindow call and dismissed once
     * confirmEntrust gets a reply. mTypeName only becomes non-empty inside this popup's handlers,
     * so it already exists when confirmEntrust runs.
     */
    private MyPagerAdapter mAdapter;
    private PopupWindow mPopupWindow;
    /**
     * Empty means no applicant type chosen yet; onClick and the chooser's confirm button both
     * branch on this.
     */
    private String mTypeName = "";
    /**
     * Only written in confirmEntrust's onSuccess and passed straight on to entrust.
     */
    private boolean mSuccess = true;
    private PopupWindow mSendPopup;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * getPageTitle indexes this by page position, so it needs one entry per fragment in
     * mFragments, two each here.
     */
    private final String[] mTitles = {
            "减免条件与证明材料", "适用范围与费减金额",
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_reduction);
        setStatusBarColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        initView();
        initFragment();
    }

    private void initView() {
        tvBack.setOnClickListener(this);
        tvSelectType.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvEntrustHandle.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollStopped(boolean scrolled) {

            }

            @Override
            public void onScrollChanged(int x, int t, int oldx, int oldt) {
                // Uses oldt, the previous vertical offset, with a 200-pixel threshold. The
                // animation is attached only on the hidden-to-shown change, so later scroll events
                // above the threshold do not restart it.
                if (oldt > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                }else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_back || i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.tv_entrust_handle) {
            // The first tap without a type opens the chooser; once a type is chosen, later taps
            // submit at once with that type.
            if (TextUtils.isEmpty(mTypeName)) {
                showBottomPopupWindow(view);
            } else {
                confirmEntrust();
            }
        } else if (i == R.id.tv_custom_service) {
            KFHelper.startKF(this, R.string.officer_reduction);
        } else if (i == R.id.tv_select_type) {
            showBottomPopupWindow(view);
        }
    }

    public void showBottomPopupWindow(View v) {
        // Each call inflates a fresh chooser with all four options unchecked, even if mTypeName
        // already holds an earlier choice. Confirming without tapping an option therefore reuses
        // that earlier choice.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_entrust_handle, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowBottom(view, mPopupWindow, this);
        final SingleChoiceText tvPersonal = view.findViewById(R.id.tv_personal);
        final SingleChoiceText tvCompany = view.findViewById(R.id.tv_company);
        final SingleChoiceText tvAcademy = view.findViewById(R.id.tv_academy);
        final SingleChoiceText tvUnit = view.findViewById(R.id.tv_unit);
        tvPersonal.setChecked(false);
        tvCompany.setChecked(false);
        tvAcademy.setChecked(false);
        tvUnit.setChecked(false);
        // Each option checks itself and clears the other three, so the four act as a single
        // choice; it also stores the type name and shows it on the select-type label.
        tvPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPersonal.setChecked(true);
                tvCompany.setChecked(false);
                tvAcademy.setChecked(false);
                tvUnit.setChecked(false);
                mTypeName = "个人";
                tvSelectType.setText(mTypeName);
            }
        });
        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPersonal.setChecked(false);
                tvCompany.setChecked(true);
                tvAcademy.setChecked(false);
                tvUnit.setChecked(false);
                mTypeName = "公司企业";
                tvSelectType.setText(mTypeName);
            }
        });
        tvAcademy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPersonal.setChecked(false);
                tvCompany.setChecked(false);
                tvAcademy.setChecked(true);
                tvUnit.setChecked(false);
                mTypeName = "科技院校（非盈利）";
                tvSelectType.setText(mTypeName);
            }
        });
        tvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPersonal.setChecked(false);
                tvCompany.setChecked(false);
                tvAcademy.setChecked(false);
                tvUnit.setChecked(true);
                mTypeName = "事业单位";
                tvSelectType.setText(mTypeName);
            }
        });
        TextView confirmEntrust = view.findViewById(R.id.tv_confirm_entrust);
        confirmEntrust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mTypeName)) {
                    showToast("请选择备案类型");
                } else {
                    confirmEntrust();
                }
            }
        });
    }

    private void confirmEntrust() {
        PatentManageNetWork.OfficerReduction(StringUtils.toString(PreferencesUtils.get("token", "")), "", mTypeName, "315",
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // Both outcomes open the result popup with the server message; only the
                        // success flag differs. The chooser is dismissed afterwards.
                        if (baseRequestBean.isSucc()) {
                            mSuccess = true;
                            entrust(mSuccess, baseRequestBean.getMsg());
                        } else {
                            mSuccess = false;
                            entrust(mSuccess, baseRequestBean.getMsg());
                        }
                        mPopupWindow.dismiss();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    private void entrust(boolean isSuccess, String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_officer_reduction, null);
        mSendPopup = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mSendPopup, this);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        TextView tvSendStatus = view.findViewById(R.id.tv_send_status);
        TextView tvSendRemind = view.findViewById(R.id.tv_send_remind);
        TextView reduceButton = view.findViewById(R.id.tv_reduce_button);
        // On success the fixed texts ignore msg; only the failure view shows the server's message.
        if (isSuccess) {
            ivImage.setImageResource(R.mipmap.sent);
            tvSendStatus.setText("请求已发送成功");
            tvSendRemind.setText("顾问稍后联系您");
            reduceButton.setText("确定");
        }else{
            ivImage.setImageResource(R.mipmap.unsuccessful);
            tvSendStatus.setText("发送失败");
            tvSendRemind.setText(msg);
            reduceButton.setText("重新提交");
        }

        // The button only closes this popup, even when labelled for resubmitting; sending again
        // needs another entrust tap.
        reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSendPopup.dismiss();
            }
        });

    }

    private void initFragment() {
        // Order matters: position 0 pairs with mTitles[0] in the adapter.
        mFragments.add(ViewPagerOneFragment.getInstance());
        mFragments.add(ViewPagerTwoFragment.getInstance());
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpViewPager.setAdapter(mAdapter);
        vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        //将ViewPager设置给SlidingTabLayout
        stlOfficerReduction.setViewPager(vpViewPager);
    }

    /**
     * Serves pages straight from mFragments, so the page count and items follow that list and the
     * titles come from mTitles by position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected int getPageSource() {
        return R.string.officer_reduction;
    }
}
