/*
 * Shows one patent listing, passed in through the intent, and lets the user act on it: mark it as
 * a favorite, contact service, open its certificate image, or send a purchase request from a
 * bottom popup. Each control's click goes to one onClick, which branches on view id. Favorite
 * state comes from the server and is kept in isCollection; the icon and the flag change only in
 * success callbacks. The popup writes the chosen purpose and month count into mPurposeType and
 * mMonth, and buyPatent reads them along with the typed budget.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBgText;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceText;
import com.brasaro.yunhulu.business.widget.choiceLayout.SingleChoiceText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.cloudgourd.helper.TrackHelper;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * Every control registered in initView uses this activity as its click listener, so one onClick
 * handles them all by checking the view id.
 */
public class NewMallPatentDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_patent_price)
    TextView tvPatentPrice;
    @BindView(R.id.tv_patent_name)
    TextView tvPatentName;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_assignment_type)
    TextView tvAssignmentType;
    @BindView(R.id.tv_industry_name)
    TextView tvIndustryName;
    @BindView(R.id.tv_law_status)
    TextView tvLawStatus;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    /**
     * Tracks whether the info text is expanded; tv_open switches it, setting four or a hundred max
     * lines.
     */
    private boolean mTextOpen = false; //是否展开文字信息
    /**
     * getBundle replaces this default with the intent's PageBean, so the intent must hold one
     * under "Bundle". Every later read of the bean's fields assumes it is not null.
     */
    private NewPatentMallBean.DataBean.PageBean mBundleBean = new NewPatentMallBean.DataBean.PageBean();
    /**
     * A new window is created each time the buy button is tapped; buyPatent dismisses whichever
     * window this field holds when the request succeeds.
     */
    private  PopupWindow mPopupWindow;
    /**
     * Month count sent with the purchase request, as a string from "1" to "6". Opening the popup
     * resets it to "1" so it matches the control that starts checked.
     */
    private String mMonth = "1";
    /**
     * Purpose label sent with the purchase request; the three purpose options in the popup set it,
     * and opening the popup resets it to the first option.
     */
    private String mPurposeType = "申请高企";
    /**
     * This starts as false before the server answers. A tap on the favorite button before
     * hasCollection returns therefore sends an add request, not a delete.
     */
    private boolean isCollection = false;; //判断是否收藏

    /**
     * Order matters: ButterKnife.bind must run before initView, or the bound views are still null.
     * getBundle must run before initView, hasCollection and addView, since all three read the
     * bean's fields or id. The two network calls do not block and may finish in either order.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        hasCollection();
        addView();
    }

    private void getBundle(){
        // The Serializable extra is cast straight to PageBean; an object of another type under
        // this key would throw a ClassCastException here.
        mBundleBean = (NewPatentMallBean.DataBean.PageBean)getIntent().getSerializableExtra("Bundle");
    }

    /**
     * @desc 专利添加阅读量
     */
    private void addView(){
        // Fire-and-forget view count: both callbacks are empty, so a failure is silent and the
        // shown count (tvViews) is not refreshed.
        NewMallNetWork.PatentAddView(StringUtils.toString(mBundleBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean entity) {

            }

            @Override
            public void onFailure(RespondBean mError) {

            }
        });
    }

    /**
     * Fills every field from mBundleBean with no network call, and registers this activity as the
     * listener for the five clickable views.
     */
    private void initView(){
        showBackBtn();
        setTitle("专利详情");
        tvOpen.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvAddCollection.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        sdvTradeMarkImage.setOnClickListener(this);
        // The full image URL is Constant.IMAGE_URL followed by the bean's relative picture path.
        // The certificate click in onClick passes only the relative path on.
        sdvTradeMarkImage.setImageURI(Constant.IMAGE_URL + mBundleBean.getCertificatePic());
        tvPatentName.setText(mBundleBean.getPatentName());
        tvPatentPrice.setText(PriceHelper.containsOfflinePrice(this,mBundleBean.getPrice()));
        tvViews.setText(StringUtils.toString(mBundleBean.getPviews()));

        // When the bean has no paragraph text, the whole info block is hidden, and tv_open goes
        // with it.
        if (!TextUtils.isEmpty(mBundleBean.getParagraphs())){ //其他信息展示
            tvInfo.setText("        " + mBundleBean.getParagraphs()); //添加首行缩进
            tvInfo.setMaxLines(4);
            // The length includes the eight indent spaces, and 120 characters stand in for about
            // four lines. For example, a 112-character paragraph becomes 120 characters, which is
            // not below 120, so the expand button stays visible.
            if (tvInfo.length() < 120){ //判断是否不够四行
                tvOpen.setVisibility(View.GONE);
            }else {
                tvOpen.setVisibility(View.VISIBLE);
            }
        }else {
            llInfo.setVisibility(View.GONE);
        }
        // An empty transfer type shows a "-" placeholder rather than hiding the row.
        if (!TextUtils.isEmpty(mBundleBean.getTransferType())){
            tvAssignmentType.setVisibility(View.VISIBLE);
            tvAssignmentType.setText("转让类型：" + mBundleBean.getTransferType());
        }else {
            tvAssignmentType.setText("转让类型：-");
        }
        // Java string concatenation shows a null field as the word "null"; this line and the
        // number, inventor and applicant lines have no emptiness check.
        tvIndustryName.setText("行业类型：" + mBundleBean.getIndustryName());

        //法律状态
        if (mBundleBean.getStatus()==1){
            // Only status codes 1 to 4 set a label; any other code leaves tvLawStatus with its
            // layout text.
            tvLawStatus.setText("法律状态：有效");
        }else if (mBundleBean.getStatus()==2){
            tvLawStatus.setText("法律状态：无效专利");
        }else if (mBundleBean.getStatus()==3){
            tvLawStatus.setText("法律状态：待权利恢复");
        }else if (mBundleBean.getStatus()==4){
            tvLawStatus.setText("法律状态：审中");
        }

        // The two dates are set only when present; an empty date leaves the view with its layout
        // text, while the number lines below always get set.
        if (!TextUtils.isEmpty(mBundleBean.getApplicationDate())){
            tvApplicationDate.setText("申请日：" + DateUtils.toDate(mBundleBean.getApplicationDate()));
        }
        tvApplicationNumber.setText("申请号：" + mBundleBean.getApplicationNum());

        if (!TextUtils.isEmpty(mBundleBean.getPublicationDate())){
            tvAnnouncementDate.setText("公告日：" + DateUtils.toDate(mBundleBean.getPublicationDate()));
        }
        tvAnnouncementNumber.setText("公告号：" + mBundleBean.getPublicationNum());
        tvInventor.setText("发明人：" + mBundleBean.getInventor());
        tvProposer.setText("申请人：" + mBundleBean.getApplicantName());

        //专利类型转化
        if (mBundleBean.getTypeName().equals("A1")){
            // getTypeName() is called with equals, so the bean must have a non-null type name.
            // Codes other than A1, A2 and A3 leave tvStatusName as it was.
            tvStatusName.setText("外观");
        }else if (mBundleBean.getTypeName().equals("A2")){
            tvStatusName.setText("实用");
        }else if (mBundleBean.getTypeName().equals("A3")){
            tvStatusName.setText("发明");
        }
    }

    /**
     * @desc 专利判断是否收藏
     */
    private void hasCollection(){
        // The login token is read from preferences with an empty default. The answer counts as
        // favorited only when its data, turned into a string, equals "true"; any other value shows
        // the empty icon. On failure both the icon and isCollection stay as they were.
        NewMallNetWork.PatentHasCollect(StringUtils.toString(PreferencesUtils.get("token","")),
                StringUtils.toString(mBundleBean.getId()), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean entity) {
                        if (StringUtils.toString(entity.getData()).equals("true")){
                            Drawable drawable = getResources().getDrawable(R.mipmap.personal_collected);
                            // setCompoundDrawables draws with the drawable's current bounds, so
                            // these must be set first or the icon would be drawn at zero size; the
                            // same step repeats in the add and delete callbacks.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                            isCollection = true;
                        }else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.personal_uncollect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                            isCollection = false;
                        }
                    }

                    @Override
                    public void onFailure(RespondBean mError) {

                    }
                });
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_back) {
            // The transition is applied after finish() so that closing this screen uses the
            // left-to-right slide.
            finish();
            overridePendingTransition(R.anim.in_left ,R.anim.out_right);
        } else if (id == R.id.tv_open) { //展开文字信息
            // Collapsing goes back to four lines; expanding uses a cap of 100 lines rather than no
            // limit.
            if (mTextOpen){ //判断是否点击过展开
                mTextOpen = false;
                tvInfo.setMaxLines(4);
                tvOpen.setText("展开");
            }else {
                mTextOpen = true;
                tvInfo.setMaxLines(100);
                tvOpen.setText("收起");
            }
        } else if (id == R.id.tv_add_collection) { //添加或取消专利收藏
            // isCollection changes only in success callbacks, so this choice follows the last
            // state the server confirmed.
            if (isCollection){
                deleteCollection();
            }else {
                addCollection();
            }
        } else if (id == R.id.tv_custom_service) {
            KFHelper.startKF(this, R.string.mall_patent_detail);
        } else if (id == R.id.tv_buy) {
            showBottomPopupWindow(view);
        } else if (id == R.id.sdv_trade_mark_image) {
            // Only the relative picture path is passed, without the IMAGE_URL prefix used in
            // initView.
            Intent intent = new Intent();
            intent.putExtra("ImageUrl", mBundleBean.getCertificatePic());
            intent.setClass(getApplication(), PictureDetailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * @desc 添加专利收藏
     */
    private void addCollection(){
        // The icon and flag switch to favorited only when the response reports success; the
        // server's message is shown as a toast either way. A transport failure shows the error's
        // message.
        NewMallNetWork.PatentAddCollect(this, StringUtils.toString(PreferencesUtils.get("token","")),
                StringUtils.toString(mBundleBean.getId()), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean entity) {
                        if (entity.isSucc()){
                            Drawable drawable = getResources().getDrawable(R.mipmap.personal_collected);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                            isCollection = true;
                        }
                        showToast(entity.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean mError) {
                        showToast(mError.getMsg());
                    }
                });
    }

    /**
     * @desc 取消专利收藏
     */
    private void deleteCollection(){
        // Unlike addCollection, success and transport failure show fixed toast texts, and the
        // server's message appears only when it reports no success.
        NewMallNetWork.DeletePatentCollection(this, StringUtils.toString(PreferencesUtils.get("token","")),
                StringUtils.toString(mBundleBean.getId()), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean entity) {
                        if (entity.isSucc()){
                            Drawable drawable = getResources().getDrawable(R.mipmap.personal_uncollect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                            isCollection = false;
                            showToast("取消收藏成功");
                        }else {
                            showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean mError) {
                        showToast("取消收藏失败");
                    }
                });
    }

    /**
     * @desc 底部 弹窗
     */
    public void showBottomPopupWindow(View view){
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_buy_patent,
                null);
        // The content view is inflated with no parent. The window is built fresh on each call, and
        // the field's earlier reference is dropped without a dismiss.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView,mPopupWindow,this);

        contentView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        // These defaults match the controls checked below (first purpose and month 1), so a
        // reopened popup always sends what it shows.
        mPurposeType = "申请高企";
        mMonth = "1";

        //用途选择初始化
        SingleChoiceText tvSqgq = contentView.findViewById(R.id.tv_sqgq);
        SingleChoiceText tvPzc = contentView.findViewById(R.id.tv_pzc);
        SingleChoiceText tvOther = contentView.findViewById(R.id.tv_other);

        // The three SingleChoiceText views act as one radio group by hand: each listener checks
        // itself, clears the other two, and sets mPurposeType.
        tvSqgq.setChecked(true);
        tvPzc.setChecked(false);
        tvOther.setChecked(false);
        tvSqgq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSqgq.setChecked(true);
                tvPzc.setChecked(false);
                tvOther.setChecked(false);
                mPurposeType = "申请高企";
            }
        });

        tvPzc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPzc.setChecked(true);
                tvSqgq.setChecked(false);
                tvOther.setChecked(false);
                mPurposeType = "评职称";
            }
        });

        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvOther.setChecked(true);
                tvPzc.setChecked(false);
                tvSqgq.setChecked(false);
                mPurposeType = "其他";
            }
        });

        //预算资金输入框
        EditText etFund = contentView.findViewById(R.id.et_budget_fund);

        //月份选择
        ChoiceText tv1 = contentView.findViewById(R.id.tv_month_1);
        ChoiceText tv2 = contentView.findViewById(R.id.tv_month_2);
        ChoiceText tv3 = contentView.findViewById(R.id.tv_month_3);
        ChoiceText tv4 = contentView.findViewById(R.id.tv_month_4);
        ChoiceText tv5 = contentView.findViewById(R.id.tv_month_5);
        ChoiceText tv6 = contentView.findViewById(R.id.tv_month_6);

        // Each month label has a ChoiceBgText partner with the same index; onSectionChanged checks
        // both views at that index and clears the other ten.
        ChoiceBgText line1 = contentView.findViewById(R.id.tv_line_1);
        ChoiceBgText line2 = contentView.findViewById(R.id.tv_line_2);
        ChoiceBgText line3 = contentView.findViewById(R.id.tv_line_3);
        ChoiceBgText line4 = contentView.findViewById(R.id.tv_line_4);
        ChoiceBgText line5 = contentView.findViewById(R.id.tv_line_5);
        ChoiceBgText line6 = contentView.findViewById(R.id.tv_line_6);
        // Month 1 starts checked, in step with mMonth being reset to "1" above.
        tv1.setChecked(true);
        line1.setChecked(true);

        //提交按钮
        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked; the budget text is sent exactly as typed, and the
                // popup stays open when it is empty.
                if (TextUtils.isEmpty(etFund.getText().toString())){
                    showToast("预算资金不能为空");
                }else {
                    buyPatent(etFund.getText().toString());
                }
            }
        });

        //时间轴seekbar
        IndicatorSeekBar indicatorSeekBar = contentView.findViewById(R.id.isb_month);
        // Only onSectionChanged does any work; progress and touch callbacks are left empty, so
        // mMonth changes only when the thumb lands on another tick.
        indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String tickBelowText, boolean fromUserTouch) {
                // Tick index k (0 to 5) checks tv(k+1) and line(k+1), clears the rest, and sets
                // mMonth to k+1. For example, a thumb on tick 2 checks tv3 and line3 and sets
                // mMonth to "3"; any other index changes nothing.
                if (thumbPosOnTick == 0){ //1个月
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
                }else if (thumbPosOnTick == 1){ //2个月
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
                }else if (thumbPosOnTick == 2){ //3个月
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
                }else if (thumbPosOnTick == 3){ //4个月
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
                }else if (thumbPosOnTick == 4){ //5个月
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
                }else if (thumbPosOnTick == 5){ //6个月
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
        });
    }

    /**
     * @desc 购买专利
     * @param money 预算资金
     */
    private void buyPatent(String money){
        // Sends the token, patent id, mMonth, the budget text and mPurposeType as they stand when
        // submit is tapped, so all popup choices must be made before that.
        NewMallNetWork.BuyPatent(this, StringUtils.toString(PreferencesUtils.get("token","")),
                StringUtils.toString(mBundleBean.getId()), mMonth, money, mPurposeType,
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean entity) {
                        // When isSucc is false, the server's message is shown and the popup stays
                        // open for another try.
                        if (entity.isSucc()){
                            // The popup is dismissed before finish() so it does not outlive the
                            // activity. finish() here only schedules teardown, so the success
                            // screen below still opens.
                            mPopupWindow.dismiss();
                            finish();
                            TrackHelper.dyTrackEvent(Constant.TRACK_COREOPT);
                            //跳转到提交成功页面
                            Intent intent = new Intent();
                            // The success screen receives tag 2.
                            intent.putExtra("tag", 2);
                            intent.setClass(getApplication(), BuyMallSuccessActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            showToast(entity.getMsg());
                        }else {
                            showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean mError) {
                        // A transport failure shows the error message and, like a non-success
                        // answer, leaves the popup open.
                        showToast(mError.getMsg());
                    }
                });
    }

    @Override
    protected void onResume() {
        // Only calls the parent; no state on this page is reloaded on resume, so the favorite icon
        // is checked once, from onCreate.
        super.onResume();
    }

    @Override
    protected int getPageSource() {
        // Returns the same string resource that the customer service click passes to KFHelper.
        return R.string.mall_patent_detail;
    }
}
