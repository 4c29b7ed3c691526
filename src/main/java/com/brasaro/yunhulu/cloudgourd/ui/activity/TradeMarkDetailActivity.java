/*
 * Shows the details of one trademark, read from a search result passed in the launching Intent,
 * and offers actions on it: share, entrusted purchase, add to mine, sell, marketplace listing and
 * related searches. onCreate binds the views and reads the extra in getBundle, which fills the
 * screen and starts the procedure request. It then wires the click listeners and asks for
 * marketplace listings of the same trademark, which decides whether the on-sale entry shows. The
 * identifiers groupType, tmNo, tmId, statusName and trademarkNo are set once from the extra and
 * reused by every later request and popup. Most popups share mPopupWindow, which each show method
 * replaces, so their listeners dismiss only the newest window.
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
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TradeMarkTypeUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ApplicationProcedureAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TMServiceItemAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DateHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ShareHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.presenter.EventPresenter;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listeners registered with this land in onClick below, which routes on the clicked view id.
 */
public class TradeMarkDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.aib_share)
    AlphaImageButton aibShare;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_add_to_mine)
    TextView tvAddToMine;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_registration_number)
    TextView tvRegistrationNumber;
    @BindView(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_effective_age)
    TextView tvEffectiveAge;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_trade_mark_classify)
    TextView tvTradeMarkClassify;
    @BindView(R.id.tv_trade_mark_type)
    TextView tvTradeMarkType;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.rl_cat_others)
    RelativeLayout rlCatOthers;
    @BindView(R.id.iv_status_name)
    ImageView ivStatusName;
    @BindView(R.id.tv_on_sale)
    TextView tvOnSale;
    @BindView(R.id.tv_register_announcement_date)
    TextView tvRegisterAnnouncementDate;
    @BindView(R.id.tv_first_trial_announcement_date)
    TextView tvFirstTrialAnnouncementDate;
    @BindView(R.id.iv_enterprise_cancel)
    ImageView ivEnterpriseCancel;
    @BindView(R.id.tv_sfgysb)
    TextView tvSfgysb;
    /**
     * Built on the first share tap and reused afterwards, so its title, link and picture come from
     * the first call.
     */
    private ShareHelper shareHelper;
    /**
     * Trademark number taken from the extra; it holds the same value as trademarkNo and feeds the
     * listing request, the sell order and the on-sale screen.
     */
    private String tmNo;
    /**
     * Shared by the message, sale, enterprise-cancel and add-to-mine popups; each show call stores
     * a new window here, and the close listeners dismiss whatever window is stored at that moment.
     */
    private PopupWindow mPopupWindow;
    /**
     * Held apart from mPopupWindow so the entrusted-purchase result popup can be dismissed on its
     * own.
     */
    private PopupWindow mSendPopup;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.rv_wxservice)
    RecyclerView rvWxService;
    /**
     * Replaced by the page returned from getSaleList; the sale popup reads only its first element.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mTradeMarkBean = new ArrayList<>();
    /**
     * Group type from the extra, sent with every request and passed on to the sell and on-sale
     * screens.
     */
    private String groupType;
    @BindView(R.id.rv_application_procedure)
    RecyclerView rvApplicationProcedure;
    /**
     * Replaced by the procedure response and handed to a new ApplicationProcedureAdapter.
     */
    private List<TradeMarkProcedure.DataBean> mProcedureList = new ArrayList<>();
    private ApplicationProcedureAdapter mProcedureAdapter;

    /**
     * tmId is the extra's numeric id as text; all three are null when the activity starts without
     * the extra.
     */
    private String tmId, trademarkNo, statusName;
    /**
     * Starts true and is overwritten by each entrusted-purchase reply before the result popup is
     * built.
     */
    private boolean mSuccess = true;
    @BindView(R.id.tv_yxqrq)
    TextView tvYxqrq;
    @BindView(R.id.tv_gjzcrq)
    TextView tvGjzcrq;
    public static TradeMarkDetailActivity mActivity;
    /**
     * Kept after getBundle because share reads the uid, name, applicant and picture from it.
     */
    private SearchTradeMarkBean.DataBean.ListBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before getBundle, since showTMInfo writes into the bound views.
        ButterKnife.bind(this);
        getBundle();
        initView();
        // Static reference to the live instance; it is reassigned on every create and cleared
        // in onDestroy.
        mActivity = this;
        // Runs after getBundle because the request uses groupType and tmNo; without the extra both
        // are still null when sent.
        getSaleList();
    }

    /**
     * Registers this activity for every clickable view and gives both service lists a vertical
     * linear layout.
     */
    private void initView() {
        tvTitle.setOnClickListener(this);
        aibShare.setOnClickListener(this);
        findViewById(R.id.tv_share_word).setVisibility(View.VISIBLE);
        tvBuy.setOnClickListener(this);
        // Relabels the buy button for entrusted purchase; onClick sends its taps to
        // EntrustedPurchase.
        tvBuy.setText("委托购买");
        tvAddToMine.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvSell.setOnClickListener(this);
        tvOnSale.setOnClickListener(this);
        rlCatOthers.setOnClickListener(this);
        ivEnterpriseCancel.setOnClickListener(this);
        LinearLayoutManager model = new LinearLayoutManager(this);
        model.setOrientation(LinearLayoutManager.VERTICAL);
        rvService.setLayoutManager(model);
        LinearLayoutManager model1 = new LinearLayoutManager(this);
        model1.setOrientation(LinearLayoutManager.VERTICAL);
        rvWxService.setLayoutManager(model1);
    }

    //获取数据,showTMInfo()是展示详情内容
    private void getBundle() {
        // The extra must be a Serializable of this exact type under the key TradeMarkDetail; when
        // it is missing, no field is filled and no request is made here.
        data = (SearchTradeMarkBean.DataBean.ListBean) getIntent().getSerializableExtra("TradeMarkDetail");
        if (data != null) {
            groupType = data.getGroupType();
            statusName = data.getStatusName();
            // String.valueOf turns the numeric id into text for the add-to-mine,
            // entrusted-purchase and sell requests.
            tmId = String.valueOf(data.getId());
            tmNo = data.getTrademarkNo();
            trademarkNo = data.getTrademarkNo();
            showTMInfo(data);
            getTradeMarkProcedure(data);
        }
    }

    private void getSaleList() {
        // Asks for page "1" of marketplace listings matching this group type and trademark number,
        // with an empty fourth argument.
        NewMallNetWork.TradeMarkSellList(groupType, tmNo, "1", "",new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean NewTradeMarkMallBean) {
                // A non-empty page shows the on-sale entry and keeps the list for the sale popup;
                // an empty page or a failed request hides the entry.
                if (NewTradeMarkMallBean.getData().getPage().size() != 0) {
                    tvOnSale.setVisibility(View.VISIBLE);
                    mTradeMarkBean.clear();
                    mTradeMarkBean = NewTradeMarkMallBean.getData().getPage();
                } else {
                    tvOnSale.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                tvOnSale.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the application procedure for this trademark; a failure only shows the server message,
     * and the list view stays empty.
     */
    private void getTradeMarkProcedure(SearchTradeMarkBean.DataBean.ListBean data) {
        SearchNetWork.TradeMarkProcedure(data.getGroupType(), data.getTrademarkNo(),new SuccessCallBack<TradeMarkProcedure>() {
            @Override
            public void onSuccess(TradeMarkProcedure tradeMarkProcedure) {
                mProcedureList.clear();
                // The list now refers to the response's own list, and the adapter built next uses
                // that object.
                mProcedureList = tradeMarkProcedure.getData();
                initTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * Creates a fresh layout manager and adapter on every call, so a repeated response replaces
     * the whole list view.
     */
    private void initTradeMarkProcedure() {
        LinearLayoutManager model = new LinearLayoutManager(this);
        model.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(model);
        mProcedureAdapter = new ApplicationProcedureAdapter(this, mProcedureList);
        rvApplicationProcedure.setAdapter(mProcedureAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void showTMInfo(SearchTradeMarkBean.DataBean.ListBean data) {
        // Only values above zero are formatted as yyyy-MM-dd; zero or negative leaves the view
        // with its layout text.
        if (data.getGjzcrq() > 0) {
            String gjzcrq = DateUtils.formatPhpTime("yyyy-MM-dd", data.getGjzcrq());
            tvGjzcrq.setText(gjzcrq);
        }
        if (data.getYxqrq() > 0) {
            String yxqrq = DateUtils.formatPhpTime("yyyy-MM-dd", data.getYxqrq());
            tvYxqrq.setText(yxqrq);
        }
        // The null check comes first because the status is boxed and would throw on unboxing; only
        // the value 1 shows the enterprise-cancel icon.
        if (data.getStateStatus() != null && data.getStateStatus() == 1) {
            ivEnterpriseCancel.setVisibility(View.VISIBLE);
        } else {
            ivEnterpriseCancel.setVisibility(View.GONE);
        }
        // The text label next to the icon copies the icon's visibility, so the two always show or
        // hide together.
        findViewById(R.id.tv_enterprise_cancel_word).setVisibility(ivEnterpriseCancel.getVisibility());
        String fsfgy = data.getFsfgy();
        // TextUtils.equals accepts null, so a missing value falls to the last branch: "0" shows 否
        // (no), "1" shows 是 (yes), anything else shows "-".
        if (TextUtils.equals("0", fsfgy)) {
            tvSfgysb.setText("否");
        } else if (TextUtils.equals("1", fsfgy)) {
            tvSfgysb.setText("是");
        } else {
            tvSfgysb.setText("-");
        }
        // The second list uses the adapter built with argument 1, and both adapters get their data
        // before being attached.
        TMServiceItemAdapter adapter = new TMServiceItemAdapter();
        adapter.setNewData(data.getClasses());
        rvService.setAdapter(adapter);
        TMServiceItemAdapter adapter1 = new TMServiceItemAdapter(1);
        adapter1.setNewData(data.getWxclasses());
        rvWxService.setAdapter(adapter1);

        // The picture path from the result is appended to the fixed trademark image prefix.
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + data.getPicUrl());
        tvTradeMarkName.setText(TextUtils.isEmpty(data.getShowName()) ? "-" : data.getShowName());
        tvTradeMarkClassify.setText(getString(R.string.trade_mark_classify) + GroupTypeUtils.getGroupType(data.getGroupType()));
        tvRegistrationNumber.setText(getString(R.string.registration_number) + (TextUtils.isEmpty(data.getTrademarkNo()) ? "-" : data.getTrademarkNo()));
        // Only negative values show "-"; zero and above print as a number, so 0 shows "0".
        if (data.getFbgq() < 0) {
            tvAnnouncementNumber.setText("-");
        } else {
            tvAnnouncementNumber.setText(data.getFbgq() + "");
        }
        if (!TextUtils.isEmpty(data.getFcsdate())) {
            tvFirstTrialAnnouncementDate.setText(DateHelper.formatData(data.getFcsdate()));
        } else {
            tvFirstTrialAnnouncementDate.setText("-");
        }
        // Unlike the neighbouring dates, this value is shown as received, without DateHelper
        // formatting.
        if (!TextUtils.isEmpty(data.getFzcq())) {
            tvRegisterAnnouncementDate.setText(data.getFzcq());
        } else {
            tvRegisterAnnouncementDate.setText("-");
        }

        if (!TextUtils.isEmpty(data.getFzcdate())) {
            tvRegistrationDate.setText(DateHelper.formatData(data.getFzcdate()));
        } else {
            tvRegistrationDate.setText("-");
        }

        if (!TextUtils.isEmpty(data.getFsqdate())) {
            tvApplicationDate.setText(DateHelper.formatData(data.getFsqdate()));
        } else {
            tvApplicationDate.setText("-");
        }

        // The validity period needs both the start and the end date; if either is empty the whole
        // field shows "-", otherwise it shows "start至end".
        if (!TextUtils.isEmpty(data.getFkszdate()) && !TextUtils.isEmpty(data.getFjzdate())) {
            tvEffectiveAge.setText(DateHelper.formatData(data.getFkszdate()) + "至" + DateHelper.formatData(data.getFjzdate()));
        } else {
            tvEffectiveAge.setText("-");
        }

        String type = TradeMarkTypeUtils.getTradeMarkType(data.getFsblx());
        tvTradeMarkType.setText(TextUtils.isEmpty(type) ? "-" : type);

        // Status 1, 2 and 3 each pick an icon; any other value hides the icon view, and nothing in
        // this class shows it again.
        if (data.getStatus() == 1) {
            ivStatusName.setImageDrawable(getResources().getDrawable(R.mipmap.icon_youxiao));
        } else if (data.getStatus() == 2) {
            ivStatusName.setImageDrawable(getResources().getDrawable(R.mipmap.icon_wuxiao));
        } else if (data.getStatus() == 3) {
            ivStatusName.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shenzhong));
        } else {
            ivStatusName.setVisibility(View.GONE);
        }
        tvProposer.setText(TextUtils.isEmpty(data.getSqr()) ? "-" : data.getSqr());
        tvAddress.setText(TextUtils.isEmpty(data.getFaddr()) ? "-" : data.getFaddr());
        tvOrganizationName.setText(!TextUtils.isEmpty(data.getFdlzz()) ? data.getFdlzz() : "-");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.aib_share:
                share();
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
                // The token is read from preferences as an Object and turned into text, so an
                // unset token is sent as an empty string.
                String phone = String.valueOf(PreferencesUtils.get("token", ""));
                // Creates a sell order with fixed order type A10 and dict id 1847 for this group
                // type and number, tagged with this activity.
                OkGo.<DataResult>post(Constant.SELLOUT_CREATE_ORDER).tag(this).params("token", phone).params("ordertype", "A10").params("dict_id", "1847").params("group_type", groupType).params("number", tmNo).execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult data) {
                        // A null or unsuccessful result shows the request_error toast and stops
                        // before the order id is read.
                        if (data == null || !data.isSucc()) {
                            ToastUtil.shortToast(TradeMarkDetailActivity.this.getErrorMsg(R.string.request_error, data));
                            return;
                        }
                        // The order id is the payload's toString, passed to the sale-examine
                        // screen with the order code, number, id and group type.
                        String orderid = data.getData().toString();
                        Bundle bundle = new Bundle();
                        bundle.putString("orderid", orderid);
                        bundle.putString("orderCode", "A10");
                        bundle.putString("number", tmNo);
                        bundle.putString("id", tmId);
                        bundle.putString("type", groupType);
                        ActivityUtils.launchActivity(TradeMarkDetailActivity.this, TMSaleExamineActivity.class, true, bundle);
                    }

                    @Override
                    protected void onRequestError(DataResult data) {
                        super.onRequestError(data);
                        ToastUtil.shortToast(TradeMarkDetailActivity.this.getErrorMsg(R.string.request_error, data));
                    }
                });
                break;
            case R.id.tv_on_sale:
                showSalePopupWindow();
                break;
            case R.id.rl_cat_others:
                // The name is read from the view; showTMInfo writes "-" when the name is empty, so
                // this text is empty only when no extra was received.
                String shangbiaomingcheng = tvTradeMarkName.getText().toString();
                if (!TextUtils.isEmpty(shangbiaomingcheng)) {
                    Intent intent = new Intent(this, SearchTradeMarkFilterActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("searchContent", shangbiaomingcheng);
                    startActivity(intent);
                }
                break;
            case R.id.iv_enterprise_cancel:
                showEnterpriseCancelPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Anchors a new popup below the message button with offsets -90 and 15.
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        // Returns to an existing MainActivity by clearing the activities above it, sliding in from
        // the left.
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(TradeMarkDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });

        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(TradeMarkDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // After the same return to MainActivity, posts CODE_MAIN_2_ITEM on the event bus.
                EventBusHelper.post(new Event(Event.CODE_MAIN_2_ITEM));
            }
        });
        return contentView;
    }

    //商标超市在售
    private void showSalePopupWindow() {
        // 一个自定义的布局，作为显示的内容
        View contentView = getPopupWindowSaleContentView();
        // Shown in the centre of the screen; its content comes from the first listing kept by
        // getSaleList.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
    }

    //商标超市在售
    @SuppressLint("SetTextI18n")
    private View getPopupWindowSaleContentView() {
        // With an empty listing the popup keeps its layout defaults and gets no buy or close
        // listeners.
        View mView = LayoutInflater.from(this).inflate(R.layout.popup_trade_mark_mall_buy, null);
        SimpleDraweeView sdvTradeMark = mView.findViewById(R.id.sdv_trade_mark);
        TextView tvTradeMarkName = mView.findViewById(R.id.tv_trade_mark_name);
        TextView tvOtherGroup = mView.findViewById(R.id.tv_other_group);
        TextView tvHot = mView.findViewById(R.id.tv_hot);
        TextView tvOnSale = mView.findViewById(R.id.tv_on_sale);
        TextView tvTradeMarkClassify = mView.findViewById(R.id.tv_trade_mark_classify);
        TextView tvTradeMarkDate = mView.findViewById(R.id.tv_trade_mark_date);
        TextView tvTradeMarkPrice = mView.findViewById(R.id.tv_trade_mark_price);
        if (mTradeMarkBean != null && mTradeMarkBean.size() > 0) {
            sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mTradeMarkBean.get(0).getPicUrl());

            // Takes the first non-empty of getFtmchin, getFtmeng and getFtmpy as the displayed
            // name.
            if (!TextUtils.isEmpty(mTradeMarkBean.get(0).getFtmchin())) {
                tvTradeMarkName.setText(mTradeMarkBean.get(0).getFtmchin());
            } else if (!TextUtils.isEmpty(mTradeMarkBean.get(0).getFtmeng())) {
                tvTradeMarkName.setText(mTradeMarkBean.get(0).getFtmeng());
            } else {
                tvTradeMarkName.setText(mTradeMarkBean.get(0).getFtmpy());
            }

            // Only zero hides the hot and special-offer tags; any other value keeps their layout
            // visibility.
            if (mTradeMarkBean.get(0).getIsHot() == 0) {
                tvHot.setVisibility(View.GONE);
            }

            if (mTradeMarkBean.get(0).getSpecialOffer() == 0) {
                tvOnSale.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(mTradeMarkBean.get(0).getOtherGroup())) {
                tvOtherGroup.setVisibility(View.GONE);
            } else {
                tvOtherGroup.setVisibility(View.VISIBLE);
            }

            // The price is rounded up to a whole number, so 1299.01 shows as 1300 after the
            // currency sign.
            tvTradeMarkPrice.setText(getResources().getString(R.string.rmb) + (int) Math.ceil(mTradeMarkBean.get(0).getPrice()));

            tvTradeMarkClassify.setText("商标分类：" + mTradeMarkBean.get(0).getGroupType() + "-" + mTradeMarkBean.get(0).getGroupName());
            if (!TextUtils.isEmpty(mTradeMarkBean.get(0).getFzcdate())) {
                // Reads the date as yyyyMMdd by position, so "20150321" becomes "2015-03-21"; it
                // needs at least eight characters.
                tvTradeMarkDate.setText("注册日期：" + mTradeMarkBean.get(0).getFzcdate().substring(0, 4) +
                        "-" + mTradeMarkBean.get(0).getFzcdate().substring(4, 6) + "-" + mTradeMarkBean.get(0).getFzcdate().substring(6, 8));
            }
            mView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the on-sale screen for this group type and number, then finishes this
                    // detail screen.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("GroupType", groupType);
                    bundle.putString("TradeMarkNumber", tmNo);
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), TradeMarkOnSaleActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    TradeMarkDetailActivity.this.finish();
                }
            });
            mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
        }
        return mView;
    }

    private void showEnterpriseCancelPopupWindow() {
        // 一个自定义的布局，作为显示的内容
        View contentView = getPopupWindowEnterpriseCancelContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
    }

    @SuppressLint("SetTextI18n")
    private View getPopupWindowEnterpriseCancelContentView() {
        // Popup for trademarks whose enterprise was cancelled; close only dismisses it.
        View mView = LayoutInflater.from(this).inflate(R.layout.popup_enterprise_cancel_info, null);
        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mView.findViewById(R.id.tv_zxkf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the customer-service event through EventPresenter before opening the
                // support chat for the trade_mark_detail source.
                EventPresenter.sendEvent("咨询客服", "商标详情", "注销企业商标详情");
                KFHelper.startKF(TradeMarkDetailActivity.this, R.string.trade_mark_detail);
                mPopupWindow.dismiss();
            }
        });
        mView.findViewById(R.id.tv_ljgd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the learn-more event and only shows a toast; no request is sent here.
                EventPresenter.sendEvent("了解更多(顾问老师来电解答)", "商标详情", "注销企业商标详情");
                ToastUtil.shortToast("稍后会有专业顾问解答您的问题,请耐心等待");
                mPopupWindow.dismiss();
            }
        });
        return mView;
    }

    /**
     * Asks for confirmation before the add-to-mine request; confirm dismisses first, then sends.
     */
    private void confirm() {
        View mView = LayoutInflater.from(this).inflate(R.layout.popup_add_to_mine, null);
        mPopupWindow = new PopupWindow(mView);
        PopupWindowUtils.showPopupWindowCenter(mView, mPopupWindow, this);
        mView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                addToMine();
            }
        });
        mView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void addToMine() {
        // Sends the token, id, group type, status name and number taken from the extra.
        MallNetWork.AddToMine(this, StringUtils.toString(PreferencesUtils.get("token", "")), tmId, groupType, statusName, trademarkNo,new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // Unlike EntrustedPurchase, success here does not check isSucc: the message is
                // shown and the success screen opens with Tag 1.
                showToast(baseRequestBean.getMsg());
                Intent intent = new Intent();
                intent.putExtra("Tag", 1);
                intent.setClass(getApplication(), AddToMineSuccessActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * Only a completed request shows a result popup; a transport failure shows a toast.
     */
    private void EntrustedPurchase() {
        // Sends the same token and trademark fields as addToMine; isSucc in the reply decides
        // which result popup is shown.
        MallNetWork.EntrustedPurchase(this, StringUtils.toString(PreferencesUtils.get("token", "")), tmId, groupType, statusName, trademarkNo,new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                if (baseRequestBean.isSucc()) {
                    mSuccess = true;
                    entrust(mSuccess, baseRequestBean.getMsg());
                } else {
                    mSuccess = false;
                    entrust(mSuccess, baseRequestBean.getMsg());
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so a newer instance that was
        // created first keeps its own.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Success shows fixed sent text and an acknowledge button; failure shows the server message
     * and a cancel button, and both buttons dismiss only this popup.
     */
    private void entrust(boolean succ, String msg) {
        View mView = LayoutInflater.from(this).inflate(R.layout.popup_officer_reduction, null);
        mSendPopup = new PopupWindow(mView);
        PopupWindowUtils.showPopupWindowCenter(mView, mSendPopup, this);

        ImageView ivImage = mView.findViewById(R.id.iv_image);
        TextView tvSendStatus = mView.findViewById(R.id.tv_send_status);
        TextView tvSendRemind = mView.findViewById(R.id.tv_send_remind);
        TextView tvReduceButton = mView.findViewById(R.id.tv_reduce_button);
        if (succ) {
            ivImage.setImageResource(R.mipmap.sent);
            tvSendStatus.setText("请求已发送成功");
            tvSendRemind.setText("顾问稍后联系您");
            tvReduceButton.setText("我知道了");
        } else {
            ivImage.setImageResource(R.mipmap.unsuccessful);
            tvSendStatus.setText("发送失败");
            tvSendRemind.setText(msg);
            tvReduceButton.setText("取消");
        }
        tvReduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSendPopup.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume; the stored count must be an Integer for the cast, and 0 hides
        // the badge.
        if ((Integer) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Built once from the extra and the stored invite codes; the link's temporaryInviteCode
     * carries the consumer_id preference.
     */
    private void share() {
        if (shareHelper == null) {
            String incode = String.valueOf(PreferencesUtils.get("consumer_id", ""));
            String code = String.valueOf(PreferencesUtils.get("invite_code", ""));
            String url = "https://share.example/share/trademark.html?uid=" + data.getUid() + "&inviteCode=" + code + "&temporaryInviteCode=" + incode + "&source=sbcx";
            // The share text shows the applicant, or "-" when it is empty, and the picture uses
            // the same image prefix as the detail view.
            shareHelper = new ShareHelper(this, data.getShowName(), url, "申请人：" + (TextUtils.isEmpty(data.getSqr()) ? "-" : data.getSqr()), url, Constant.TRADE_MARK_URL + data.getPicUrl());
        }
        shareHelper.show();
    }
}
