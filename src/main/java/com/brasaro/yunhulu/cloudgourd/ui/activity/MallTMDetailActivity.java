/*
 * Shows one trade mark listing from the mall and lets the user collect it, open customer service,
 * view its certificate, jump back to the main screen, or submit a purchase request with a budget
 * and a month count. onCreate reads the intent extras, sends a trade mark search, wires the
 * clicks, then loads the listing detail by id into mBean, and initData copies that bean into the
 * views. mBean is then read by the collect, certificate and buy actions. mPopupWindow holds
 * whichever popup was opened last, and mMonth carries the seek bar choice from the buy popup to
 * buyTradeMark.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.warkiz.widget.IndicatorSeekBar;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TradeMarkTypeUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBgText;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.MallTradeMarkDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.QueryTM;
import com.brasaro.yunhulu.cloudgourd.bean.TM;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DateHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.TrackHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.util.List;

public class MallTMDetailActivity extends GourdBaseActivity{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_trade_mark_price)
    TextView tvTradeMarkPrice;
    @BindView(R.id.tv_registration_number)
    TextView tvRegistrationNumber;
    @BindView(R.id.tv_product_service)
    TextView tvProductService;
    @BindView(R.id.tv_trade_mark_classify)
    TextView tvTradeMarkClassify;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.tv_view_certificate)
    TextView tvViewCertificate;
    @BindView(R.id.tv_first_trial_announcement_date)
    TextView tvFirstTrialAnnouncementDate;
    @BindView(R.id.tv_register_announcement_date)
    TextView tvRegisterAnnouncementDate;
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
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.rv_application_procedure)
    RecyclerView rvApplicationProcedure;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    /**
     * Listing id taken from the "Id" intent extra; getData sends it to load the detail, so
     * getBundle must run before getData.
     */
    private String mId = "";
    /**
     * Shared by the message popup and the buy popup; each open replaces it, so every dismiss call
     * acts on the popup that was opened most recently.
     */
    private PopupWindow mPopupWindow;
    /**
     * Starts as an empty bean so the click handlers have an object to read before the detail
     * response arrives; getData later replaces it with the response data, which initData checks
     * for null.
     */
    private MallTradeMarkDetailBean.DataBean mBean = new MallTradeMarkDetailBean.DataBean();
    /**
     * Month count sent to BuyTradeMark as a string from "1" to "6"; it is reset to "1" each time
     * the buy popup opens and changed by the seek bar.
     */
    private String mMonth = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_mall_detail);
        // Views must be bound before getBundle, initView and getData run, because they set
        // listeners and text on the bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        getData();
    }

    private void getBundle(){
        mId = getIntent().getStringExtra("Id");
        // The search uses the "GroupType" and "TMNo" extras, while the detail load uses "Id", so a
        // caller must supply all three.
        getDataRequest(getIntent().getStringExtra("GroupType"), getIntent().getStringExtra("TMNo"));
    }

    private void getDataRequest(String groupType, String tmNo) {

        // The token is read from preferences with an empty string as the fallback, and
        // String.valueOf turns the stored value into the form the request parameters take.
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        // Posts a search with type 2, need_group 1, the trade mark number as the search value, and
        // the first page of 10 rows; tag(this) ties the request to this activity so OkGo can
        // cancel it by that tag.
        OkGo.<DataResult<QueryTM>>post(Constant.New_SearchTradeMark).tag(this)
                .params("token", token)
                .params("type", 2)
                .params("group_types", groupType)
                .params("need_group", 1)
                .params("value", tmNo)
                .params("page", 1)
                .params("rows", 10)
                .execute(new DialogCallback<DataResult<QueryTM>>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult<QueryTM> result) {
                        if (result != null && result.getData() != null) {
                            List<TM> list = result.getData().getList();

                            // Only the first entry of a non-empty result list is looked at.
                            if (list != null && !list.isEmpty()) {
                                TM tm = list.get(0);

                                if (tm == null) {

                                }
                            }
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<QueryTM> result) {
                        // The parent handling runs first, then a generic request-error toast is
                        // shown.
                        super.onRequestError(result);

                        ToastUtil.shortToast(getString(R.string.request_error));
                    }
                });
    }
    private void initView(){
        // All six views send their taps to onClick below, which tells them apart by view id.
        tvViewCertificate.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvAddCollection.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
    }

    private void getData(){
        // Detail lookup by mId with the stored token; on success the response data replaces mBean
        // and the views are filled at once.
        MallNetWork.TradeMarkDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<MallTradeMarkDetailBean>() {
            @Override
            public void onSuccess(MallTradeMarkDetailBean response) {
                mBean = response.getData();
                initData();
            }

            @Override
            public void onFailure(RespondBean respond) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initData(){
        // getData may store a null data object, so filling stops here and the views keep their
        // layout defaults.
        if (mBean == null) {
            return;
        }
        tvViews.setText(StringUtils.toString(mBean.getPviews()));
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mBean.getPicUrl());
        // Name falls back in order from getFtmchin to getFtmeng to getFtmpy, and shows "-" when
        // all three are empty.
        if(!TextUtils.isEmpty(mBean.getFtmchin())){
            tvTradeMarkName.setText(mBean.getFtmchin());
        }else if(!TextUtils.isEmpty(mBean.getFtmeng())){
            tvTradeMarkName.setText(mBean.getFtmeng());
        }else {
            tvTradeMarkName.setText(TextUtils.isEmpty(mBean.getFtmpy()) ? "-" : mBean.getFtmpy());
        }
        // The price is rounded up before it is cut to an int, so 1999.2 shows as the currency sign
        // followed by 2000, and 1999.0 stays 2000 only if it was already 2000, giving 1999.
        tvTradeMarkPrice.setText(getResources().getString(R.string.rmb) + Double.valueOf(Math.ceil(mBean.getPrice())).intValue());
        tvRegistrationNumber.setText("注册号：" + (TextUtils.isEmpty(mBean.getTrademarkNo()) ? "-" : mBean.getTrademarkNo()));
        String smallClass = "";
        // Each small-class entry is followed by a newline, so a list of "A" and "B" shows as
        // "A\nB\n" with a trailing line break.
        for (int i = 0; i < mBean.getSmallClass().size(); i++) {
            smallClass += mBean.getSmallClass().get(i) + "\n";
        }
        tvProductService.setText(smallClass);
        tvTradeMarkClassify.setText("商标分类：" + mBean.getGroupType() + "-" + mBean.getGroupName());
        tvApplicationDate.setText("申请日期：" + DateHelper.formatData(mBean.getFsqdate()));
        tvRegistrationDate.setText("注册日期：" + DateHelper.formatData(mBean.getFzcdate()));
        tvFirstTrialAnnouncementDate.setText("初审公告：" + DateHelper.formatData(mBean.getFcsdate()));
        // An issue number is shown only when it is non-empty and parses to a number above zero, so
        // "1234" is shown and "0" or an empty value shows "-".
        if(!TextUtils.isEmpty(mBean.getFggq()) && Integer.parseInt(mBean.getFggq()) > 0){
            tvRegisterAnnouncementDate.setText("公告期号：" + mBean.getFggq());
        }else {
            tvRegisterAnnouncementDate.setText("公告期号：-");
        }
        // Needs both getFzcdate and getFjzdate to be non-empty; when they are, the formatted
        // getFjzdate value is shown, otherwise a dash.
        if (TextUtils.isEmpty(mBean.getFzcdate()) || TextUtils.isEmpty(mBean.getFjzdate())) {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) + "-");
        } else {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) + DateHelper.formatData(mBean.getFjzdate()));
        }
        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mBean.getFsblx()));
        tvProposer.setText("申请人：" + (TextUtils.isEmpty(mBean.getSqr()) ? "-" : mBean.getSqr()));
        tvAddress.setText("地址：" + (TextUtils.isEmpty(mBean.getFaddr()) ? "-" : mBean.getFaddr()));
        tvOrganizationName.setText("机构：" + (TextUtils.isEmpty(mBean.getFdlzz()) ? "-" : mBean.getFdlzz()));
        // Only the collected icon is set here; when the item is not collected, the icon from the
        // layout is left as it is.
        if (mBean.isCollection()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.personal_collected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAddCollection.setCompoundDrawables(null, drawable, null, null);
        }
        // An empty status name hides the badge rather than showing blank text.
        if (!TextUtils.isEmpty(mBean.getStatusName())) {
            tvStatusName.setText(mBean.getStatusName());
        } else {
            tvStatusName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title) {
            // The slide-out animation is applied after finish so that closing this screen uses it
            // instead of the default transition.
            finish();
            this.overridePendingTransition(R.anim.in_left, R.anim.out_right);
        } else if (id == R.id.tv_add_collection) {
            addCollection();
        } else if (id == R.id.tv_custom_service) {
            KFHelper.startKF(this, R.string.mall_tm_detail);
        } else if (id == R.id.tv_buy) {
            // The buy popup needs only the tapped view to be passed in; it reads the listing id
            // from mBean when the request is submitted.
            showBottomPopupWindow(v);
        } else if (id == R.id.rl_message) {
            showPopupWindow();
        } else if (id == R.id.tv_view_certificate) {
            Intent intent = new Intent();
            // Passes the certificate picture of the loaded listing; before the detail arrives this
            // comes from the empty initial bean.
            intent.putExtra("ImageUrl", mBean.getCertificatePic());
            intent.setClass(getApplication(), PictureDetailActivity.class);
            startActivity(intent);
            this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // Stored in the field so the click handlers built in getPopupWindowContentView can dismiss
        // this same instance.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -180 + 90, 15);
    }

    private View getPopupWindowContentView() {
        // The two handlers below read mPopupWindow when they are tapped, not when they are built,
        // and showPopupWindow assigns it before the popup can be shown.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(MallTMDetailActivity.this, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity to the front and closes the screens
                // stacked above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(MallTMDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Same navigation as the home entry, but it also passes "Tag" 2 and posts
                // CODE_MAIN_2_ITEM on the event bus so that the main screen switches to that tab.
                intent.putExtra("Tag", 2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_2_ITEM));
            }
        });
        return view;
    }

    /**
     * Sends the listing id from mBean with the token; on success the icon switches to collected,
     * and the server message is shown in every case.
     */
    private void addCollection(){
        MallNetWork.AddCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean response) {
                // The callback can succeed while the server reports failure, so the icon changes
                // only when isSucc is true, while the message is still shown.
                if (response.isSucc()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.personal_collected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                }
                showToast(response.getMsg());
            }

            @Override
            public void onFailure(RespondBean respond) {
                showToast(respond.getMsg());
            }
        });
    }

    public void showBottomPopupWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_buy_trade_mark, null);
        // Replaces any popup held in mPopupWindow; the close button and a successful purchase
        // dismiss this new instance.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView, mPopupWindow, this);

        contentView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // The popup always opens with the first month chosen, so mMonth is reset here to match tv1
        // and line1 being checked below.
        mMonth = "1";
        final EditText etFund = (EditText) contentView.findViewById(R.id.et_budget_fund);
        final ChoiceText tv1 = (ChoiceText) contentView.findViewById(R.id.tv_month_1);
        final ChoiceText tv2 = (ChoiceText) contentView.findViewById(R.id.tv_month_2);
        final ChoiceText tv3 = (ChoiceText) contentView.findViewById(R.id.tv_month_3);
        final ChoiceText tv4 = (ChoiceText) contentView.findViewById(R.id.tv_month_4);
        final ChoiceText tv5 = (ChoiceText) contentView.findViewById(R.id.tv_month_5);
        final ChoiceText tv6 = (ChoiceText) contentView.findViewById(R.id.tv_month_6);
        final ChoiceBgText line1 = (ChoiceBgText) contentView.findViewById(R.id.tv_line_1);
        final ChoiceBgText line2 = (ChoiceBgText) contentView.findViewById(R.id.tv_line_2);
        final ChoiceBgText line3 = (ChoiceBgText) contentView.findViewById(R.id.tv_line_3);
        final ChoiceBgText line4 = (ChoiceBgText) contentView.findViewById(R.id.tv_line_4);
        final ChoiceBgText line5 = (ChoiceBgText) contentView.findViewById(R.id.tv_line_5);
        final ChoiceBgText line6 = (ChoiceBgText) contentView.findViewById(R.id.tv_line_6);
        tv1.setChecked(true);
        line1.setChecked(true);

        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty budget is refused; any other text is passed to buyTradeMark as
                // typed.
                if (TextUtils.isEmpty(etFund.getText().toString())) {
                    showToast("预算资金不能为空");
                } else {
                    buyTradeMark(etFund.getText().toString());
                }
            }
        });

        IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) contentView.findViewById(R.id.isb_month);
        indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {

            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosition, String textBelowTick, boolean fromUserTouch) {
                if (thumbPosition == 0) {
                    tv1.setChecked(true);
                    tv2.setChecked(false);
                    tv3.setChecked(false);
                    tv4.setChecked(false);
                    tv5.setChecked(false);
                    tv6.setChecked(false);
                    line1.setChecked(true);
                    line2.setChecked(false);
                    line3.setChecked(false);
                    line4.setChecked(false);
                    line5.setChecked(false);
                    line6.setChecked(false);
                    mMonth = "1";
                } else if (thumbPosition == 1) {
                    tv1.setChecked(false);
                    tv2.setChecked(true);
                    tv3.setChecked(false);
                    tv4.setChecked(false);
                    tv5.setChecked(false);
                    tv6.setChecked(false);
                    line1.setChecked(false);
                    line2.setChecked(true);
                    line3.setChecked(false);
                    line4.setChecked(false);
                    line5.setChecked(false);
                    line6.setChecked(false);
                    mMonth = "2";
                } else if (thumbPosition == 2) {
                    tv1.setChecked(false);
                    tv2.setChecked(false);
                    tv3.setChecked(true);
                    tv4.setChecked(false);
                    tv5.setChecked(false);
                    tv6.setChecked(false);
                    line1.setChecked(false);
                    line2.setChecked(false);
                    line3.setChecked(true);
                    line4.setChecked(false);
                    line5.setChecked(false);
                    line6.setChecked(false);
                    mMonth = "3";
                } else if (thumbPosition == 3) {
                    tv1.setChecked(false);
                    tv2.setChecked(false);
                    tv3.setChecked(false);
                    tv4.setChecked(true);
                    tv5.setChecked(false);
                    tv6.setChecked(false);
                    line1.setChecked(false);
                    line2.setChecked(false);
                    line3.setChecked(false);
                    line4.setChecked(true);
                    line5.setChecked(false);
                    line6.setChecked(false);
                    mMonth = "4";
                } else if (thumbPosition == 4) {
                    tv1.setChecked(false);
                    tv2.setChecked(false);
                    tv3.setChecked(false);
                    tv4.setChecked(false);
                    tv5.setChecked(true);
                    tv6.setChecked(false);
                    line1.setChecked(false);
                    line2.setChecked(false);
                    line3.setChecked(false);
                    line4.setChecked(false);
                    line5.setChecked(true);
                    line6.setChecked(false);
                    mMonth = "5";
                } else if (thumbPosition == 5) {
                    tv1.setChecked(false);
                    tv2.setChecked(false);
                    tv3.setChecked(false);
                    tv4.setChecked(false);
                    tv5.setChecked(false);
                    tv6.setChecked(true);
                    line1.setChecked(false);
                    line2.setChecked(false);
                    line3.setChecked(false);
                    line4.setChecked(false);
                    line5.setChecked(false);
                    line6.setChecked(true);
                    mMonth = "6";
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    private void buyTradeMark(String fund){
        // Sends the listing id, the current mMonth and the typed budget; for example, choosing the
        // fourth section and typing 5000 sends "4" and "5000".
        MallNetWork.BuyTradeMark(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()),
                mMonth, fund, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean response) {
                // On a successful purchase the popup is closed, this screen finishes, a tracking
                // event is recorded, and the success screen opens with "tag" 1; startActivity
                // still works after finish because the activity is not yet destroyed.
                if (response.isSucc()) {
                    mPopupWindow.dismiss();
                    finish();
                    TrackHelper.dyTrackEvent(Constant.TRACK_COREOPT);
                    Intent intent = new Intent();
                    intent.putExtra("tag", 1);
                    intent.setClass(getApplication(), BuyMallSuccessActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                // The server message is shown whether or not the purchase succeeded.
                showToast(response.getMsg());
            }

            @Override
            public void onFailure(RespondBean respond) {
                showToast(respond.getMsg());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so that the badge reflects counts changed on other screens; a count
        // of zero hides it, and the cast expects the stored value to be an int.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getPageSource() {
        // The page name resource this screen reports to the base activity; the customer-service
        // call in onClick passes the same resource.
        return R.string.mall_tm_detail;
    }
}
