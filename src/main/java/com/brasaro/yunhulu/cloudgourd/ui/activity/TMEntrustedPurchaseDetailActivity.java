/*
 * Shows the full record of one trademark passed in the launching intent, then fetches and lists
 * its procedure history. onCreate binds the views and then calls getBundle. getBundle fills the
 * labels and service lists from the intent's bean and starts the procedure request; a successful
 * reply swaps in the returned list and builds its adapter. initView then adds the click listeners
 * and the service lists' layout managers. Tapping the title closes the page, while the message
 * area opens a popup leading back to MainActivity. onResume refreshes the unread badge from
 * preferences.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TradeMarkTypeUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ApplicationProcedureAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TMServiceItemAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TMEntrustedPurchaseDetailActivity extends GourdBaseActivity {

    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_trade_mark_price)
    TextView tvTradeMarkPrice;
    @BindView(R.id.tv_registration_number)
    TextView tvRegistrationNumber;
    @BindView(R.id.tv_effective_age)
    TextView tvEffectiveAge;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.rv_application_procedure)
    RecyclerView rvApplicationProcedure;
    @BindView(R.id.tv_first_trial_announcement_date)
    TextView tvFirstTrialAnnouncementDate;
    @BindView(R.id.tv_register_announcement_date)
    TextView tvRegisterAnnouncementDate;
    @BindView(R.id.tv_register_announcement_date2)
    TextView tvRegisterAnnouncementDate2;
    @BindView(R.id.tv_trade_mark_classify)
    TextView tvTradeMarkClassify;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.tv_trade_mark_type)
    TextView tvTradeMarkType;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @BindView(R.id.tv_gjzcrq)
    TextView tvGjzcrq;
    @BindView(R.id.tv_yxqrq)
    TextView tvYxqrq;
    @BindView(R.id.tv_sfgysb)
    TextView tvSfgysb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_wxservice)
    RecyclerView rvWxService;

    private String mId = "";
    /**
     * getBundle overwrites this empty instance with whatever the intent holds under the extra key
     * "Bundle".
     */
    private NewTradeMarkMallBean.DataBean.PageBean mBundleBean = new NewTradeMarkMallBean.DataBean.PageBean();

    private ApplicationProcedureAdapter mProcedureAdapter;
    /**
     * Each successful procedure reply replaces this reference rather than refilling it, and a new
     * adapter is built from the current list.
     */
    private List<TradeMarkProcedure.DataBean> mProcedureList = new ArrayList<>();

    @BindView(R.id.tv_view_certificate)
    TextView tvViewCertificate;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    private String mMonth = "1";
    /**
     * Reassigned on every popup open, so the popup items' listeners dismiss the most recently
     * created window.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_entrusted_detail);
        // Binding must come before getBundle, because initData writes straight into the bound
        // views.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
    }

    /**
     * Shows the bean's stored fields at once, then starts the procedure request; the screen does
     * not wait for the reply.
     */
    private void getBundle() {
        // The extra must be a serialized PageBean, since the cast throws ClassCastException for
        // any other type.
        mBundleBean = (NewTradeMarkMallBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
        initData();
        getTradeMarkProcedure();
    }


    private void initView() {
        // Passing this works because this activity's onClick(View) override handles the taps by
        // switching on the view id.
        tvTitle.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvViewCertificate.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvService.setLayoutManager(manager);

        // A LayoutManager can belong to only one RecyclerView, so the second list needs its own
        // instance.
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvWxService.setLayoutManager(manager2);

    }

    private void initData() {
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mBundleBean.getPicUrl());
        // Takes the first non-empty of getFtmchin and getFtmeng; otherwise getFtmpy is shown as
        // is, even if empty.
        if (!TextUtils.isEmpty(mBundleBean.getFtmchin())) {
            tvTradeMarkName.setText(mBundleBean.getFtmchin());
        } else if (!TextUtils.isEmpty(mBundleBean.getFtmeng())) {
            tvTradeMarkName.setText(mBundleBean.getFtmeng());
        } else {
            tvTradeMarkName.setText(mBundleBean.getFtmpy());
        }

        // Despite the view's name, this line shows the class as group type, a dash, then group
        // name; for example, type 25 and name X give "商标分类：25-X".
        tvTradeMarkPrice.setText("商标分类：" + mBundleBean.getGroupType() + "-" + mBundleBean.getGroupName());
        tvRegistrationNumber.setText("注册号：" + mBundleBean.getTrademarkNo());

        // With no status name, the label is hidden instead of being left blank.
        if (!TextUtils.isEmpty(mBundleBean.getStatusName())) {
            tvStatusName.setText(mBundleBean.getStatusName());
        } else {
            tvStatusName.setVisibility(View.GONE);
        }

        // There are two adapters of the same type: a plain one for getClasses and one built with 1
        // for getWxclasses.
        TMServiceItemAdapter mServiceItemAdapter = new TMServiceItemAdapter();
        mServiceItemAdapter.setNewData(mBundleBean.getClasses());
        rvService.setAdapter(mServiceItemAdapter);

        TMServiceItemAdapter mServiceItemAdapter2 = new TMServiceItemAdapter(1);
        mServiceItemAdapter2.setNewData(mBundleBean.getWxclasses());
        rvWxService.setAdapter(mServiceItemAdapter2);

        // The check runs on StringUtils.toString of getFggq. This issue number goes into
        // tvRegisterAnnouncementDate, and if it is empty the view keeps its layout text.
        if (!TextUtils.isEmpty(StringUtils.toString(mBundleBean.getFggq()))) {
            tvRegisterAnnouncementDate.setText("初审公告期号：" + mBundleBean.getFggq());
        }

        // A non-empty date is read as yyyyMMdd and joined with dashes, so "20190315" becomes
        // "2019-03-15". The value must be at least 8 characters, or substring throws
        // StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(mBundleBean.getFcsdate())) {
            String fcsdate = mBundleBean.getFcsdate();
            tvFirstTrialAnnouncementDate.setText("初审公告日期：" + fcsdate.substring(0, 4) + "-"
                    + fcsdate.substring(4, 6) + "-" + fcsdate.substring(6, 8));
        }

        // Unlike the initial review issue above, a missing registration issue shows a dash.
        if (!TextUtils.isEmpty(mBundleBean.getFzcq())) {
            tvRegisterAnnouncementDate2.setText("注册公告期号：" + mBundleBean.getFzcq());
        } else {
            tvRegisterAnnouncementDate2.setText("注册公告期号：-");
        }
        // The classify label is hidden regardless of the bean's content.
        tvTradeMarkClassify.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(mBundleBean.getFsqdate())) {
            String fsqdate = mBundleBean.getFsqdate();
            tvApplicationDate.setText("申请日期：" + fsqdate.substring(0, 4) + "-"
                    + fsqdate.substring(4, 6) + "-" + fsqdate.substring(6, 8));
        }

        if (!TextUtils.isEmpty(mBundleBean.getFzcdate())) {
            String fzcdate = mBundleBean.getFzcdate();
            tvRegistrationDate.setText("注册日期：" + fzcdate.substring(0, 4) + "-"
                    + fzcdate.substring(4, 6) + "-" + fzcdate.substring(6, 8));
        }

        // The term joins the raw getFzcdate and getFjzdate without the dash reformatting used
        // above, for example "专用权期限: 20100101-20200101". If either value is empty, only a dash is
        // shown.
        if (!TextUtils.isEmpty(mBundleBean.getFzcdate()) && !TextUtils.isEmpty(mBundleBean.getFjzdate())) {
            tvEffectiveAge.setText("专用权期限: " + mBundleBean.getFzcdate() + "-" + mBundleBean.getFjzdate());
        } else {
            tvEffectiveAge.setText("专用权期限: -");
        }


        // TradeMarkTypeUtils turns the getFsblx value into the text appended after the
        // trade_mark_type label.
        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mBundleBean.getFsblx()));
        // These values are concatenated as they are, so a null reference would print as the text
        // "null".
        tvProposer.setText("申请人：" + mBundleBean.getSqr());
        tvAddress.setText("地址：" + mBundleBean.getFaddr());
        tvOrganizationName.setText("机构：" + mBundleBean.getFdlzz());

        // getGjzcrq and getYxqrq are numbers passed to DateUtils.formatPhpTime. A value of zero or
        // less leaves the label with its layout text.
        if (mBundleBean.getGjzcrq() > 0) {
            String gjzcrq = DateUtils.formatPhpTime("yyyy-MM-dd", mBundleBean.getGjzcrq());
            tvGjzcrq.setText("国际注册日期：" + gjzcrq);
        }
        if (mBundleBean.getYxqrq() > 0) {
            String yxqrq = DateUtils.formatPhpTime("yyyy-MM-dd", mBundleBean.getYxqrq());
            tvYxqrq.setText("优先权日期：" + yxqrq);
        }

        // Only the exact string "0" shows "否". Any other value, including null or empty, shows
        // "是".
        if (TextUtils.equals("0", mBundleBean.getFsfgy())) {
            tvSfgysb.setText("是否共有商标：否");
        } else {
            tvSfgysb.setText("是否共有商标：是");
        }
    }

    /**
     * Looks up procedure records by group type and registration number. On failure only a toast
     * with the server message appears, and the procedure list never gets an adapter.
     */
    private void getTradeMarkProcedure() {
        SearchNetWork.TradeMarkProcedure(mBundleBean.getGroupType(), mBundleBean.getTrademarkNo(), new SuccessCallBack<TradeMarkProcedure>() {
            @Override
            public void onSuccess(TradeMarkProcedure tradeMarkProcedureBean) {
                // clear empties only the previous list instance; the field then points at the
                // reply's own list, which the new adapter shows.
                mProcedureList.clear();
                mProcedureList = tradeMarkProcedureBean.getData();
                initTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * Runs on every successful reply, building a fresh layout manager and adapter rather than
     * updating earlier ones.
     */
    private void initTradeMarkProcedure() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(manager);
        //创建并设置Adapter
        mProcedureAdapter = new ApplicationProcedureAdapter(this, mProcedureList);
        rvApplicationProcedure.setAdapter(mProcedureAdapter);
    }

    @Override
    public void onClick(View view) {
        // Ids other than these two fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                // The slide animation replaces the default transition only when it is requested
                // right after finish or startActivity.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
        }
    }

    /**
     * Creates a new window and content view on each tap; nothing is reused from an earlier popup.
     */
    private void showPopupWindow() {
        View popupWindowContentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(popupWindowContentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, popupWindowContentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        View tvHome = contentView.findViewById(R.id.tv_home);
        View tvMessage = contentView.findViewById(R.id.tv_message);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task, so both
        // items return to that instance instead of stacking a new one on top.
        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(TMEntrustedPurchaseDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TMEntrustedPurchaseDetailActivity.this.startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(TMEntrustedPurchaseDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TMEntrustedPurchaseDetailActivity.this.startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // This is the only difference from the home item: after starting MainActivity, it
                // also posts CODE_MAIN_2_ITEM through EventBusHelper.
                EventBusHelper.post(new Event(Event.CODE_MAIN_2_ITEM));
            }
        });
        return contentView;
    }

    /**
     * Runs on every return to this page, so the badge follows changes made elsewhere to
     * "message_count".
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The stored count is read as an Integer. Zero, which is also the fallback when nothing is
        // stored, hides the badge; any other value is shown as text.
        if (((Integer) PreferencesUtils.get("message_count", 0)) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
