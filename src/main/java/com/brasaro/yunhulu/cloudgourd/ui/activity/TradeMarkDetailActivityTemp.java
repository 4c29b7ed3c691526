/*
 * Shows the detail page for one trademark, received as a QueryTradeMark in the "TradeMarkDetail"
 * intent extra, and offers actions on it. onCreate reads that bean first, fills the static fields
 * from it, then starts two requests: the application procedure list, whose success also sets the
 * status icon, and the same-group sale list, which decides whether the on-sale entry is visible.
 * Clicks open centered or anchored popups for adding to the user's trademarks, asking to buy,
 * viewing the first sale listing, and navigating home. One shared mPopupWindow field holds
 * whichever of these popups opened last, and the dismiss handlers close it through that field.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TradeMarkTypeUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ApplicationProcedureAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TMServiceItemAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.QueryTradeMark;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DateHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkDetailActivityTemp extends GourdBaseActivity {
    /**
     * Static handle to the live instance, assigned in onCreate and cleared in onDestroy only while
     * it still points at the destroyed instance.
     */
    public static TradeMarkDetailActivityTemp mActivity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_status_name)
    ImageView ivStatusName;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_trade_mark_classify)
    TextView tvTradeMarkClassify;
    @BindView(R.id.tv_registration_number)
    TextView tvRegistrationNumber;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_effective_age)
    TextView tvEffectiveAge;
    @BindView(R.id.tv_trade_mark_type)
    TextView tvTradeMarkType;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @BindView(R.id.rv_application_procedure)
    RecyclerView rvApplicationProcedure;
    @BindView(R.id.tv_add_to_mine)
    TextView tvAddToMine;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_on_sale)
    TextView tvOnSale;//同类商标在售
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_query_guide)
    ImageView ivQueryGuide;
    @BindView(R.id.tv_first_trial_announcement_date)
    TextView tvFirstTrialAnnouncementDate;
    @BindView(R.id.tv_register_announcement_date)
    TextView tvRegisterAnnouncementDate;
    @BindView(R.id.tv_gjzcrq)
    TextView tvGjzcrq;
    @BindView(R.id.tv_yxqrq)
    TextView tvYxqrq;
    @BindView(R.id.tv_sfgysb)
    TextView tvSfgysb;
    @BindView(R.id.tv_sell)
    TextView tvSell; //我要出售
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.rv_wxservice)
    RecyclerView rvWxService;
    @BindView(R.id.rl_cat_others)
    RelativeLayout rlCatOthers;

    /**
     * Built in initTradeMarkProcedure each time the procedure request succeeds, over the list held
     * in mProcedureList.
     */
    private ApplicationProcedureAdapter mAdapter;
    /**
     * Replaced by the response list on a successful procedure request, so the adapter always
     * receives the latest response object.
     */
    private List<TradeMarkProcedure.DataBean> mProcedureList = new ArrayList<>();
    /**
     * Shared by the message, sale and add-to-mine popups; each show method overwrites it, and the
     * dismiss listeners act on whichever popup it currently holds.
     */
    private PopupWindow mPopupWindow;
    /**
     * Sent as the status name argument of both the add-to-mine and the entrusted purchase
     * requests.
     */
    private String mStatusName = "";
    /**
     * Source of every value shown on this page and of every request parameter; set by getBundle
     * before anything reads it.
     */
    private QueryTradeMark mListBean;
    /**
     * Separate from mPopupWindow so the purchase result popup keeps its own reference for its
     * button's dismiss.
     */
    private PopupWindow mSendPopup;
    /**
     * Records whether the last entrusted purchase response reported success; passed straight to
     * entrust.
     */
    private boolean mSuccess = true;
    /**
     * First page of the sale list for this trademark's group, filled by getSaleList; the sale
     * popup reads only element 0.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mTradeMarkBean = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initView touches them, and getBundle must fill
        // mListBean before initData and the two requests read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        initData();
        // Starts the procedure request; the status icon is set only inside its success path,
        // through initTradeMarkProcedure.
        getTradeMarkProcedure();
        mActivity = this;
        // Starts the sale list request; its result controls whether tvOnSale is visible.
        getSaleList();
    }

    /**
     * Both service lists use vertical linear layouts, and every clickable view routes to this
     * activity's onClick.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvService.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvWxService.setLayoutManager(linearLayoutManager1);

        tvTitle.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        tvBuy.setText("求购此商标");
        tvAddToMine.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvSell.setOnClickListener(this);
        tvOnSale.setOnClickListener(this);
        ivQueryGuide.setOnClickListener(this);
        findViewById(R.id.tv_query_guide_word).setVisibility(View.VISIBLE);
        rlCatOthers.setOnClickListener(this);
        // The sell and message entries are hidden here, though their click listeners stay
        // registered above.
        tvSell.setVisibility(View.GONE);
        rlMessage.setVisibility(View.GONE);
    }

    private void getBundle() {
        // No null check is made, so every later read of mListBean assumes this extra was put by
        // the caller.
        mListBean = (QueryTradeMark) getIntent().getSerializableExtra("TradeMarkDetail");
    }


    /**
     * 获取售卖列表
     */
    private void getSaleList() {
        // Queries the sale list by this trademark's group type and number, with the two further
        // arguments passed as fixed literals.
        NewMallNetWork.TradeMarkSellList(mListBean.getGroupType(),
                mListBean.getTrademarkNo(),
                "1",
                "",
                new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean mNewTradeMarkMallBean) {
                        // Only a non-null response with a non-empty page list makes the on-sale
                        // entry visible; null data, a null page or an empty page hides it.
                        if (mNewTradeMarkMallBean != null && mNewTradeMarkMallBean.getData() != null && mNewTradeMarkMallBean.getData().getPage() != null && 0 != mNewTradeMarkMallBean.getData().getPage().size()) {
                            tvOnSale.setVisibility(View.VISIBLE);
                            // Empties the previous list object, then points the field at the
                            // response's own list.
                            mTradeMarkBean.clear();
                            mTradeMarkBean = mNewTradeMarkMallBean.getData().getPage();
                        } else {
                            tvOnSale.setVisibility(View.GONE);
                        }
                    }

                    // A failed request leaves tvOnSale's visibility and mTradeMarkBean unchanged.
                    @Override
                    public void onFailure(RespondBean respond) {

                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // Values of zero or below leave the text set in the layout; positive values are formatted
        // as yyyy-MM-dd through DateUtils.formatPhpTime.
        if (mListBean.getGjzcrq() > 0) {
            String sTime = DateUtils.formatPhpTime("yyyy-MM-dd", mListBean.getGjzcrq());
            tvGjzcrq.setText("国际注册日期：" + sTime);
        }
        if (mListBean.getYxqrq() > 0) {
            String sTime = DateUtils.formatPhpTime("yyyy-MM-dd", mListBean.getYxqrq());
            tvYxqrq.setText("优先权日期：" + sTime);
        }
        // Only the exact string "0" shows "否"; any other value, including null, shows "是".
        if (TextUtils.equals("0", mListBean.getFsfgy())) {
            tvSfgysb.setText("是否共有商标：" + "否");
        } else {
            tvSfgysb.setText("是否共有商标：" + "是");
        }

        // The default adapter shows getClasses and the adapter built with argument 1 shows
        // getWxclasses, each in its own RecyclerView.
        TMServiceItemAdapter adapter = new TMServiceItemAdapter();
        adapter.setNewData(mListBean.getClasses());
        rvService.setAdapter(adapter);

        TMServiceItemAdapter wxAdapter = new TMServiceItemAdapter(1);
        wxAdapter.setNewData(mListBean.getWxclasses());
        rvWxService.setAdapter(wxAdapter);

        // The image address is Constant.TRADE_MARK_URL with the bean's picture path appended.
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mListBean.getPicUrl());
        // Empty or null text fields fall back to "-"; the cat-others click handler relies on that
        // same placeholder.
        tvTradeMarkName.setText(TextUtils.isEmpty(mListBean.getShowName()) ? "-" : mListBean.getShowName());
        tvTradeMarkClassify.setText(getString(R.string.trade_mark_classify) + GroupTypeUtils.getGroupType(mListBean.getGroupType()));
        tvRegistrationNumber.setText(getString(R.string.registration_number) + (TextUtils.isEmpty(mListBean.getTrademarkNo()) ? "-" : mListBean.getTrademarkNo()));
        // Present dates are passed through DateHelper.formatData; missing ones show "-" after the
        // label.
        if (!TextUtils.isEmpty(mListBean.getFsqdate())) {
            tvApplicationDate.setText(getString(R.string.application_date) + DateHelper.formatData(mListBean.getFsqdate()));
        } else {
            tvApplicationDate.setText(getString(R.string.application_date) + ("-"));
        }
        if (!TextUtils.isEmpty(mListBean.getFzcdate())) {
            tvRegistrationDate.setText(getString(R.string.registration_date) + DateHelper.formatData(mListBean.getFzcdate()));
        } else {
            tvRegistrationDate.setText(getString(R.string.registration_date) + ("-"));
        }
        if (!TextUtils.isEmpty(mListBean.getFzcq())) {
            tvRegisterAnnouncementDate.setText("注册公告期号：" + mListBean.getFzcq());
        } else {
            tvRegisterAnnouncementDate.setText("注册公告期号：-");
        }
        if (!TextUtils.isEmpty(mListBean.getFcsdate())) {
            tvFirstTrialAnnouncementDate.setText("初审公告：" + DateHelper.formatData(mListBean.getFcsdate()));
        } else {
            tvFirstTrialAnnouncementDate.setText("初审公告：" + ("-"));
        }
        // Negative numbers show "-"; zero and positive numbers are shown as they are.
        if (mListBean.getFggq() < 0) {
            tvAnnouncementNumber.setText(getString(R.string.announcement_number) + ("-"));
        } else {
            tvAnnouncementNumber.setText(getString(R.string.announcement_number) + (mListBean.getFggq()));
        }
        // Needs both dates; they are joined raw, without DateHelper formatting, so values A and B
        // show as "A-B" after the label.
        if (!TextUtils.isEmpty(mListBean.getFzcdate()) && !TextUtils.isEmpty(mListBean.getFjzdate())) {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) + (mListBean.getFzcdate()) + ("-") + (mListBean.getFjzdate()));
        } else {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) + ("-"));
        }
        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mListBean.getFsblx()));
        tvProposer.setText(getString(R.string.proposer_colon) + (TextUtils.isEmpty(mListBean.getSqr()) ? "-" : mListBean.getSqr()));
        tvAddress.setText(getString(R.string.address_colon) + (TextUtils.isEmpty(mListBean.getFaddr()) ? "-" : mListBean.getFaddr()));
        tvOrganizationName.setText(getString(R.string.organization_name_colon) + (TextUtils.isEmpty(mListBean.getFdlzz()) ? "-" : mListBean.getFdlzz()));
    }

    /**
     * On success the procedure list is replaced and the list and status icon are built; a null
     * response or null data changes nothing, and failures toast their message.
     */
    private void getTradeMarkProcedure() {
        SearchNetWork.TradeMarkProcedure(mListBean.getGroupType(),
                mListBean.getTrademarkNo(),
                new SuccessCallBack<TradeMarkProcedure>() {
                    @Override
                    public void onSuccess(TradeMarkProcedure tradeMarkProcedure) {
                        if (tradeMarkProcedure != null && tradeMarkProcedure.getData() != null) {
                            mProcedureList.clear();
                            mProcedureList = tradeMarkProcedure.getData();
                            initTradeMarkProcedure();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean errResponse) {
                        if (errResponse != null) {
                            showShortToast(errResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Creates a new layout manager and adapter on each call rather than updating an existing
     * adapter.
     */
    private void initTradeMarkProcedure() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(linearLayoutManager);
        mAdapter = new ApplicationProcedureAdapter(this, mProcedureList);
        rvApplicationProcedure.setAdapter(mAdapter);
        status();
    }

    /**
     * Status 1, 2 and 3 map to their icons; any other value hides the icon. The view is never made
     * visible again here, so a hidden icon stays hidden.
     */
    private void status() {
        //商标状态(1有效；2无效；3审中)
        if (mListBean.getStatus() == 1) {
            ivStatusName.setImageDrawable(getResources().getDrawable(R.mipmap.icon_youxiao));
        } else if (mListBean.getStatus() == 2) {
            ivStatusName.setImageDrawable(getResources().getDrawable(R.mipmap.icon_wuxiao));
        } else if (mListBean.getStatus() == 3) {
            ivStatusName.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shenzhong));
        } else {
            ivStatusName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                // The title view acts as the back control and closes this page.
                finish();
                break;
            case R.id.tv_add_to_mine:
                confirm();
                break;
            case R.id.tv_buy:
                EntrustedPurchase();
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            case R.id.tv_sell:
                Intent intent1 = new Intent();
                Bundle bundle = new Bundle();
                // NewTMSaleExamineActivity receives the trademark number, the id converted to a
                // string, and the group type.
                bundle.putString("tradeMarkNo", mListBean.getTrademarkNo());
                bundle.putString("Id", StringUtils.toString(mListBean.getId()));
                bundle.putString("GroupType", mListBean.getGroupType());
                intent1.putExtras(bundle);
                intent1.setClass(this.getApplication(), NewTMSaleExamineActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_on_sale:
                showSalePopupWindow();
                break;
            case R.id.iv_query_guide:
                KFHelper.startKF(this, R.string.trade_mark_detail);
                break;
            case R.id.rl_cat_others:
                // The name view holds the shown name or "-", both set in initData. This check
                // blocks an empty display name and the "-" placeholder.
                String name = tvTradeMarkName.getText().toString();
                if (!TextUtils.isEmpty(name) && !TextUtils.equals("-", name)) {
                    Intent intent = new Intent(this, SearchTradeMarkFilterActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("searchContent", name);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * 信息
     */
    private void showPopupWindow() {
        // A fresh popup is built on each click, replacing any previous reference in mPopupWindow.
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        //根据控件来设定popup位置
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);

    }

    private View getPopupWindowContentView() {
        // Both entries dismiss the popup, then start MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
        // play the left-slide transition.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(TradeMarkDetailActivityTemp.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });

        //消息
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(TradeMarkDetailActivityTemp.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Posted after MainActivity is started, so a receiver there can react once it is
                // brought to the top.
                EventBusHelper.post(new Event(Event.CODE_MAIN_2_ITEM));
            }
        });
        return view;
    }

    /**
     * Reached from tvOnSale, which getSaleList makes visible only when at least one listing was
     * returned.
     */
    private void showSalePopupWindow() {
        View contentView = getPopupWindowSaleContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
    }

    @SuppressLint("SetTextI18n")
    private View getPopupWindowSaleContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_trade_mark_mall_buy, null);
        SimpleDraweeView sdvTradeMark = view.findViewById(R.id.sdv_trade_mark);
        TextView tvSaleTradeMarkName = view.findViewById(R.id.tv_trade_mark_name);
        TextView tvOtherGroup = view.findViewById(R.id.tv_other_group);
        TextView tvHot = view.findViewById(R.id.tv_hot);
        TextView tvSaleOnSale = view.findViewById(R.id.tv_on_sale);
        TextView tvSaleClassify = view.findViewById(R.id.tv_trade_mark_classify);
        TextView tvSaleDate = view.findViewById(R.id.tv_trade_mark_date);
        TextView tvSalePrice = view.findViewById(R.id.tv_trade_mark_price);
        // With no listing the inflated layout is returned unfilled and without buy or close
        // listeners.
        if (mTradeMarkBean != null && 0 < mTradeMarkBean.size() && mTradeMarkBean.get(0) != null) {
            NewTradeMarkMallBean.DataBean.PageBean bean = mTradeMarkBean.get(0);
            sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + bean.getPicUrl());
            // The name is the first non-empty value of getFtmchin, getFtmeng and getFtmpy, or "-"
            // when all are empty.
            if (!TextUtils.isEmpty(bean.getFtmchin())) {
                tvSaleTradeMarkName.setText(bean.getFtmchin());
            } else {
                if (!TextUtils.isEmpty(bean.getFtmeng())) {
                    tvSaleTradeMarkName.setText(bean.getFtmeng());
                } else {
                    tvSaleTradeMarkName.setText(TextUtils.isEmpty(bean.getFtmpy()) ? "-" : bean.getFtmpy());
                }
            }
            // Only a zero flag hides these tags; any other value keeps the layout's own
            // visibility.
            if (bean.getIsHot() == 0) {
                tvHot.setVisibility(View.GONE);
            }
            if (bean.getSpecialOffer() == 0) {
                tvSaleOnSale.setVisibility(View.GONE);
            }
            // The other-group marker shows only when getOtherGroup is non-empty.
            if (TextUtils.isEmpty(bean.getOtherGroup())) {
                tvOtherGroup.setVisibility(View.GONE);
            } else {
                tvOtherGroup.setVisibility(View.VISIBLE);
            }
            // The price is rounded up to a whole number before display, so 1999.2 shows as 2000
            // after the currency sign.
            tvSalePrice.setText(getResources().getString(R.string.rmb) + Double.valueOf(Math.ceil(bean.getPrice())).intValue());
            // The classification line joins the listing's group type and group name with "-".
            tvSaleClassify.setText("商标分类：" + bean.getGroupType() + "-" + bean.getGroupName());
            if (!TextUtils.isEmpty(bean.getFzcdate())) {
                tvSaleDate.setText("注册日期：" + DateHelper.formatData(bean.getFzcdate()));
            } else {
                tvSaleDate.setText("注册日期：-");
            }

            view.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The buy button passes this page's group type and trademark number, not the
                    // listing's, then closes this activity after starting TradeMarkOnSaleActivity.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("GroupType", mListBean.getGroupType());
                    bundle.putString("TradeMarkNumber", mListBean.getTrademarkNo());
                    intent.putExtras(bundle);
                    intent.setClass(TradeMarkDetailActivityTemp.this.getApplication(), TradeMarkOnSaleActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                }
            });

            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });

        }
        return view;
    }

    /**
     * Shows a confirm popup; only the confirm button sends the add-to-mine request, after
     * dismissing the popup.
     */
    private void confirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_add_to_mine, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                addToMine();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 加入我的商标
     */
    private void addToMine() {
        // Sends the saved login token, read from preferences with an empty default, together with
        // this trademark's id, group, status name and number.
        MallNetWork.AddToMine(this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mListBean.getId()),
                mListBean.getGroupType(),
                mStatusName,
                mListBean.getTrademarkNo(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean != null) {
                            showShortToast(baseRequestBean.getMsg());
                        }
                        // Any success callback opens AddToMineSuccessActivity with Tag 1, even
                        // when the response body is null and no toast was shown.
                        Intent intent = new Intent();
                        intent.putExtra("Tag", 1);
                        intent.setClass(TradeMarkDetailActivityTemp.this.getApplication(), AddToMineSuccessActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean errResponse) {
                        if (errResponse != null) {
                            showShortToast(errResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Skips null or empty messages so no blank toast is shown.
     */
    private void showShortToast(String string) {
        if (!TextUtils.isEmpty(string)) {
            showToast(string);
        }
    }

    private void EntrustedPurchase() {
        MallNetWork.EntrustedPurchase(this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mListBean.getId()),
                mListBean.getGroupType(),
                mStatusName,
                mListBean.getTrademarkNo(),
                new SuccessCallBack<BaseRequestBean>() {

                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // Only a response with isSucc true counts as sent; a null body or a false
                        // flag shows the failure popup with the body's message, or null when there
                        // is no body.
                        if (baseRequestBean != null && baseRequestBean.isSucc()) {
                            mSuccess = true;
                            entrust(mSuccess, baseRequestBean.getMsg());
                        } else {
                            mSuccess = false;
                            entrust(mSuccess, baseRequestBean != null ? baseRequestBean.getMsg() : null);
                        }
                    }

                    // A transport-level failure shows no popup; its message, if any, is toasted.
                    @Override
                    public void onFailure(RespondBean errResponse) {
                        showShortToast(errResponse.getMsg());
                    }
                });
    }

    /**
     * Inflates the result popup, shows it, then fills it: success uses fixed texts and icon,
     * failure shows the passed message under a failure title.
     */
    private void entrust(boolean isSuccess, String message) {
        View connect = LayoutInflater.from(this).inflate(R.layout.popup_officer_reduction, null);
        mSendPopup = new PopupWindow(connect);
        PopupWindowUtils.showPopupWindowCenter(connect, mSendPopup, this);
        ImageView ivImage = connect.findViewById(R.id.iv_image);
        TextView tvSendStatus = connect.findViewById(R.id.tv_send_status);
        TextView tvSendRemind = connect.findViewById(R.id.tv_send_remind);
        TextView tvReduceButton = connect.findViewById(R.id.tv_reduce_button);
        if (isSuccess) {
            ivImage.setImageResource(R.mipmap.sent);
            tvSendStatus.setText("请求已发送成功");
            tvSendRemind.setText("顾问稍后联系您");
            tvReduceButton.setText("我知道了");
        } else {
            ivImage.setImageResource(R.mipmap.unsuccessful);
            tvSendStatus.setText("发送失败");
            tvSendRemind.setText(message);
            tvReduceButton.setText("取消");
        }
        // The single button dismisses through mSendPopup, which holds the popup created in this
        // call.
        tvReduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                mSendPopup.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge refreshes when the user returns; a stored count of
        // zero hides it, any other count is shown as text.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance's reference in place when an older instance is
        // destroyed later.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getPageSource() {
        // The same string resource is passed to KFHelper.startKF from the query guide click.
        return R.string.trade_mark_detail;
    }
}
