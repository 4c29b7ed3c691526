/*
 * Shows the details of one patent, which arrives in the launching Intent as a serialized bean
 * under "Bean", and offers actions on it. onCreate reads the bean and fills the header, status,
 * abstract and fee-list setup. It then requests the standard annual fee rows and any on-sale
 * listings for the patent; their callbacks fill the fee RecyclerView and reveal the on-sale
 * button. One onClick sends taps to the abstract and fee-list fold toggles, a confirm-then-claim
 * flow, an entrusted purchase request, a search record request, the sell screen, the on-sale popup
 * and a home/messages menu. The confirm, on-sale and menu popups all share mPopupWindow, while the
 * entrust result dialog uses mSendPopup.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.FontUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentStandFeeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentStandFeeBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * initView passes this activity to every setOnClickListener call, so GourdBaseActivity must supply
 * the View.OnClickListener type whose onClick is overridden below.
 */
public class PatentDetailActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_add_to_mine)
    TextView tvAddToMine;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_invention_title)
    TextView tvInventionTitle;
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_annual_fee_info)
    TextView tvAnnualFeeInfo;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_on_sale)
    TextView tvOnSale;
    /**
     * Shared by the on-sale popup, the claim confirmation popup and the home/messages menu; each
     * of them overwrites it, and their dismiss handlers read the field when clicked, so they close
     * whichever of these popups was assigned last.
     */
    private PopupWindow mPopupWindow;
    /**
     * Starts true to match the 100-line limit that initView sets on the abstract; the tv_open case
     * flips it.
     */
    private boolean mTextOpen = true;
    /**
     * Starts true to match initList, which shows all fee rows; the iv_open case flips it.
     */
    private boolean mListOpen = true;
    /**
     * This default instance is replaced in getBundle, and it becomes null if the Intent carries no
     * "Bean" extra, which is why onCreate and initView test for null.
     */
    private AnnualFeePatentBean.DataBean.ListBean mBean = new AnnualFeePatentBean.DataBean.ListBean();
    /**
     * Replaced, not refilled, by the fee response; the fold toggle builds new adapters over
     * whatever list this field holds at click time.
     */
    private List<PatentStandFeeBean.DataBean> mStandFeeList = new ArrayList<>();
    private PatentStandFeeAdapter mFeeAdapter;
    private PopupWindow mSendPopup;
    /**
     * Written from the entrust response before the dialog is built; entrust reads its own
     * parameter of the same name, not this field.
     */
    private boolean mSuccess = true;
    /**
     * Replaced by the on-sale response; only its first element is shown in the on-sale popup.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mPatentList = new ArrayList<>();
    /**
     * Static, so it can be reached from outside through the class, without an instance.
     */
    public static PatentDetailActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before initView, which touches every
        // @BindView field, and getBundle must run first so initView has the bean.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        // Both requests read fields of mBean, so they are skipped when the Intent held no bean;
        // the view setup in initView still registers the click listeners.
        if (mBean != null) {
            getStandYearFee();
            getSaleList();
        }
        // Each onCreate overwrites this static field, so it refers to the most recently created
        // instance. It is assigned only after the views are bound and any requests have been
        // sent, and cleared again in onDestroy.
        mActivity = this;
    }

    private void getBundle() {
        // getSerializableExtra returns null when the key is absent, which leaves mBean null for
        // the checks that follow.
        mBean = (AnnualFeePatentBean.DataBean.ListBean) getIntent().getSerializableExtra("Bean");
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tvOpen.setOnClickListener(this);
        ivOpen.setOnClickListener(this);
        tvSale.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvAddToMine.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvClaim.setOnClickListener(this);
        tvSell.setOnClickListener(this);
        tvOnSale.setOnClickListener(this);
        // Listeners are registered before this return so the back button still works when there is
        // no bean to show.
        if (mBean == null) {
            return;
        }
        //设置图标
        if ("A1".equals(mBean.getType())) {
            // Only the type codes "A1", "A2" and "A3" choose an icon; any other value keeps
            // whatever image the layout declares.
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if ("A2".equals(mBean.getType())) {
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if ("A3".equals(mBean.getType())) {
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        //设置名称
        tvInventionTitle.setText(TextUtils.isEmpty(mBean.getInventionTitle()) ? "-" : mBean.getInventionTitle());
        // Empty or null fields are shown as "-" throughout, so no label is left with the word
        // "null".
        tvApplicationNumber.setText("申请号：    " + (TextUtils.isEmpty(mBean.getApplicationNum()) ? "-" : mBean.getApplicationNum()));
        if (!TextUtils.isEmpty(mBean.getApplicationDate())){
            // DateUtils.toDate reformats the raw date only when it is non-empty; otherwise a dash
            // replaces the whole value.
            tvApplicationDate.setText("申请日：    " + DateUtils.toDate(mBean.getApplicationDate()));
        }else {
            tvApplicationDate.setText("申请日：-");
        }
        tvInventor.setText("发明人：    " + (TextUtils.isEmpty(mBean.getInventor()) ? "-" : mBean.getInventor()));
        // The applicant name goes through FontUtils.DeleteFont first, and that same cleaned string
        // is handed to StringChangeColorUtils along with the full label and R.color.blue_bg, so
        // the text it marks matches what appears in the label.
        String applicationName = FontUtils.DeleteFont(mBean.getApplicationName());
        String text = "申请人：    " + applicationName;
        StringChangeColorUtils applicant = new StringChangeColorUtils(PatentDetailActivity.this.getApplication(), text, applicationName, R.color.blue_bg).fillColor();
        // The styled result of fillColor is set here rather than the plain label string.
        tvProposer.setText(applicant.getResult());
        tvAnnouncementNumber.setText("公告号：    " + (TextUtils.isEmpty(mBean.getPublicationNum()) ? "-" : mBean.getPublicationNum()));
        if (!TextUtils.isEmpty(mBean.getPublicationDate())){
            tvAnnouncementDate.setText("公告日：    " + DateUtils.toDate(mBean.getPublicationDate()));
        }else {
            tvAnnouncementDate.setText("公告日：    -");
        }
        // Unlike the other rows, the agent value is set without a label prefix.
        tvAgent.setText(!TextUtils.isEmpty(mBean.getAgent()) ? mBean.getAgent() : "-");
        //设置状态
        if (mBean.getStatus() == 1) {
            // Status codes 1 to 4 each choose a text colour, a bordered background drawable and a
            // fixed label.
            tvStatus.setTextColor(getResources().getColor(R.color.blue_bg));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
            tvStatus.setText("有效");
        } else if (mBean.getStatus() == 2) {
            tvStatus.setTextColor(getResources().getColor(R.color.gray));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_gray_square);
            // Only status 2 hides the sell button, so a patent in that status cannot be listed for
            // sale from this screen.
            tvSell.setVisibility(View.GONE);
            tvStatus.setText("无效");
        } else if (mBean.getStatus() == 3) {
            tvStatus.setTextColor(getResources().getColor(R.color.red_text));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_red_square);
            tvStatus.setText("待权利恢复");
        } else if (mBean.getStatus() == 4) {
            tvStatus.setTextColor(getResources().getColor(R.color.red_text));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_red_square);
            tvStatus.setText("审中");
        } else {
            // Any status other than 1 to 4 hides the label with INVISIBLE, which keeps its space
            // in the layout, unlike GONE.
            tvStatus.setVisibility(View.INVISIBLE);
        }
        //说明书摘要
        if (!TextUtils.isEmpty(mBean.getParagraphs())) {
            // Eight spaces are prefixed as an indent, and they count toward the length test below.
            tvInfo.setText("        " + mBean.getParagraphs());
            // A 100-line limit is used as the expanded state, which agrees with mTextOpen starting
            // as true.
            tvInfo.setMaxLines(100);
            // length() includes the eight-space indent: a 50-character abstract gives 58, below
            // 60, so the toggle is hidden; a 52-character one gives 60, so it shows.
            if (tvInfo.length() < 60){
                tvOpen.setVisibility(View.GONE);
            }else {
                tvOpen.setVisibility(View.VISIBLE);
            }
        } else {
            // With no abstract, the whole info block is hidden, and the tv_open toggle inside it
            // cannot be reached.
            llInfo.setVisibility(View.GONE);
        }
        //专利年费列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The fee list is only configured here; it gets no adapter until the standard fee response
        // arrives in initList.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(layoutManager);
        //添加分割线
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        //禁用嵌套滑动
        rvAnnualFee.setNestedScrollingEnabled(false);
    }
    /**
     * Asks for on-sale listings that match this patent's document number and type; the response
     * only controls the tv_on_sale button and the data behind its popup.
     */
    private void getSaleList(){
        NewMallNetWork.PatentSellList(mBean.getDocNo(), mBean.getType(), "1", "", new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean bean) {
                // Logs the size of the returned page list on each successful response.
                Log.e("Page", bean.getData().getPage().size() + "");
                // A non-empty page reveals the on-sale button and keeps the list for the popup; an
                // empty page hides the button.
                if (bean.getData().getPage().size() != 0) {
                    tvOnSale.setVisibility(View.VISIBLE);
                    mPatentList.clear();
                    // The field is pointed at the response list itself, so the clear() on the line
                    // before only empties the previous list object.
                    mPatentList = bean.getData().getPage();
                } else {
                    tvOnSale.setVisibility(View.GONE);
                }
            }

            // A failed request changes nothing, so tv_on_sale keeps the visibility the layout
            // gives it.
            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    /**
     * 认领专利
     */
    private void ClaimPatent() {
        // Sends the stored login token (empty string when none is stored) and an identifier joined
        // from id and type with an underscore: id 42 and type "A2" give "42_A2".
        PatentManageNetWork.ClaimPatent(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                mBean.getId() + "_" + mBean.getType(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        // The server message is toasted on both outcomes; only success moves on to
                        // the result screen.
                        showToast(bean.getMsg());
                        //成功跳到认领我的专利页面
                        Intent intent = new Intent();
                        // Tag 2 is the value this screen passes to AddToMineSuccessActivity.
                        intent.putExtra("Tag", 2);
                        intent.setClass(getApplication(), AddToMineSuccessActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * Sends seven of the bean's fields; the numeric-looking ones (Jh, PayYear, ReduceYear) are
     * first converted with StringUtils.toString. The rows that come back feed the fee
     * RecyclerView.
     */
    private void getStandYearFee() {
        //标准年费
        AnnualFeeNetWork.PatentStandFee(
                this.mBean.getPublicationDate(),
                this.mBean.getDocNo(),
                this.mBean.getType(),
                StringUtils.toString(this.mBean.getJh()),
                this.mBean.getApplicationDate(),
                StringUtils.toString(this.mBean.getPayYear()),
                StringUtils.toString(this.mBean.getReduceYear()),
                new SuccessCallBack<PatentStandFeeBean>() {
                    @Override
                    public void onSuccess(PatentStandFeeBean bean) {
                        // The response list replaces the field, so only the old list object is
                        // emptied by clear().
                        mStandFeeList.clear();
                        mStandFeeList = bean.getData();
                        // The adapter is created only after data exists; on failure the
                        // RecyclerView stays without an adapter.
                        initList();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    private void initList() {
        // The third argument is the full list size here, while the fold toggle passes 2; this
        // matches mListOpen starting as true.
        mFeeAdapter = new PatentStandFeeAdapter(this, mStandFeeList, mStandFeeList.size());
        rvAnnualFee.setAdapter(mFeeAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //收展开摘要信息
            case R.id.tv_open:
                // Alternates between a 2-line and a 100-line limit, and relabels the button to
                // offer the opposite action.
                if (mTextOpen) {
                    mTextOpen = false;
                    tvInfo.setMaxLines(2);
                    tvOpen.setText("展开");
                } else {
                    mTextOpen = true;
                    tvInfo.setMaxLines(100);
                    tvOpen.setText("收起");
                }
                break;
            case R.id.iv_open:
                // Each toggle builds a new adapter over the current mStandFeeList and swaps it in,
                // with the count set to 2 when folding and to the full size when unfolding. It
                // swaps the icon at the same time.
                if (mListOpen) {
                    ivOpen.setImageResource(R.mipmap.patentlist_unfold);
                    mFeeAdapter = new PatentStandFeeAdapter(this, mStandFeeList, 2);
                    mFeeAdapter.notifyDataSetChanged();
                    rvAnnualFee.setAdapter(mFeeAdapter);
                    mListOpen = false;
                } else {
                    ivOpen.setImageResource(R.mipmap.patentlist_fold);
                    mFeeAdapter = new PatentStandFeeAdapter(this, mStandFeeList, mStandFeeList.size());
                    mFeeAdapter.notifyDataSetChanged();
                    rvAnnualFee.setAdapter(mFeeAdapter);
                    mListOpen = true;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            //加入我的专利
            case R.id.tv_add_to_mine:
                // Claiming only starts from the confirm button of the popup that confirm() shows,
                // not directly from this tap.
                confirm();
                break;
            //委托购买
            case R.id.tv_buy:
                EntrustedPurchase();
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            //深度查询
            case R.id.tv_claim:
                depthQuery();
                break;
            //出售
            case R.id.tv_sell:
                // The sell screen gets id, type and document number under the keys "Id", "Type"
                // and "patentNo"; note the lower-case p, unlike "PatentNo" in the on-sale popup.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("Id", StringUtils.toString(mBean.getId()));
                bundle.putString("Type", mBean.getType());
                bundle.putString("patentNo", mBean.getDocNo());
                intent.putExtras(bundle);
                intent.setClass(getApplication(), NewPatentSaleExamineActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_on_sale:
                showSalePopupWindow();
                break;
        }
    }

    /**
     * The content view is built and wired before it is wrapped, and the popup is then stored in
     * the shared mPopupWindow that the close button dismisses.
     */
    private void showSalePopupWindow() {
        View contentView = getPopupWindowSaleContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
    }

    @SuppressLint("SetTextI18n")
    private View getPopupWindowSaleContentView() {
        //创建PopupWindow的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_patent_mall_buy, null);
        SimpleDraweeView sdvTradeMark = contentView.findViewById(R.id.sdv_trade_mark);
        TextView tvTransitionType = contentView.findViewById(R.id.tv_transition_type);
        TextView tvTradeMarkName = contentView.findViewById(R.id.tv_trade_mark_name);
        TextView tvOtherGroup = contentView.findViewById(R.id.tv_other_group);
        TextView tvHot = contentView.findViewById(R.id.tv_hot);
        // This local shadows the activity's tvOnSale field inside this method, so hiding it
        // affects only the popup's view.
        TextView tvOnSale = contentView.findViewById(R.id.tv_on_sale);
        TextView tvTradeMarkClassify = contentView.findViewById(R.id.tv_trade_mark_classify);
        ImageView ivDescription = contentView.findViewById(R.id.iv_description);
        TextView tvTradeMarkDate = contentView.findViewById(R.id.tv_trade_mark_date);
        TextView tvTradeMarkPrice = contentView.findViewById(R.id.tv_trade_mark_price);
        if (mPatentList != null && !mPatentList.isEmpty()) {
            NewPatentMallBean.DataBean.PageBean bean = mPatentList.get(0);
            if (bean != null) {
                // The listing's certificate picture path is appended to Constant.IMAGE_URL to form
                // the image address.
                sdvTradeMark.setImageURI(Constant.IMAGE_URL + bean.getCertificatePic());
                tvTradeMarkName.setText(TextUtils.isEmpty(bean.getPatentName()) ? "-" : bean.getPatentName());
                // The hot and special-offer tags are hidden only when their flags are 0; any other
                // value leaves them as the layout has them.
                if (bean.getIsHot() == 0) {
                    tvHot.setVisibility(View.GONE);
                }
                if (bean.getSpecialOffer() == 0) {
                    tvOnSale.setVisibility(View.GONE);
                }
                // The other-group tag is always hidden in this popup.
                tvOtherGroup.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getTransferType())) {
                    tvTransitionType.setText(bean.getTransferType());
                } else {
                    tvTransitionType.setVisibility(View.GONE);
                }
                // Here the icon is chosen from the listing's type name, using the same three codes
                // as the header icon.
                if ("A1".equals(bean.getTypeName())) {
                    ivDescription.setImageResource(R.mipmap.icon_waiguan);
                } else if ("A2".equals(bean.getTypeName())) {
                    ivDescription.setImageResource(R.mipmap.icon_shiyong);
                } else if ("A3".equals(bean.getTypeName())) {
                    ivDescription.setImageResource(R.mipmap.icon_faming);
                }
                // The price is rounded up before the int cast, so 1999.2 shows as 2000 after the
                // currency string.
                tvTradeMarkPrice.setText(getString(R.string.rmb) + ((int) Math.ceil(bean.getPrice())));
                // The views with ids named classify and date carry the applicant and the industry
                // text, not a classification or a date.
                tvTradeMarkClassify.setText("申请人：" + bean.getApplicantName());
                tvTradeMarkDate.setText("行业分类：" + bean.getIndustryName());
            }
        }
        contentView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Without a bean the bundle stays empty and the on-sale screen opens with no
                // extras.
                if (mBean != null) {
                    bundle.putString("Type", mBean.getType());
                    bundle.putString("PatentNo", mBean.getDocNo());
                }
                intent.putExtras(bundle);
                intent.setClass(getApplication(), PatentOnSaleActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                // This detail screen is finished after the slide transition, so going back from
                // the on-sale screen does not return here.
                finish();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shared field at click time, so it closes whatever popup was last
                // stored there.
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    /**
     * 深度查询
     */
    private void depthQuery() {
        // Sends the stored token, a fixed source label and a description made of the applicant
        // name followed by the document number in parentheses, for example "X(CN123)". The only
        // feedback is a toast with the server message.
        SearchNetWork.UnfindRecord(this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                "专利详情认领",
                mBean.getApplicationName() + "(" + mBean.getDocNo() + ")",
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * 加入我的专利
     */
    private void confirm() {
        // The popup is shown before its texts are set; it is the same view object, so the texts
        // set below still appear in it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_add_to_mine, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvRemind = contentView.findViewById(R.id.tv_remind);
        tvTitle.setText("确认加入我的专利？");
        tvRemind.setText("可在  我的商城→我的专利  内查看");
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed before the claim request is sent, so a reply's toast or new
                // screen is not covered by it.
                mPopupWindow.dismiss();
                ClaimPatent();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 委托购买
     */
    private void EntrustedPurchase() {
        // A transport failure is ignored, so the user sees no dialog at all; only a server reply
        // opens the result dialog through entrust.
        MallNetWork.PatentEntrustedPurchase(this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()),
                mBean.getType(),
                mBean.getDocNo(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        // Both branches record the outcome in the field and show the dialog; only
                        // the flag passed differs.
                        if (bean.isSucc()) {
                            mSuccess = true;
                            entrust(mSuccess, bean.getMsg());
                        } else {
                            mSuccess = false;
                            entrust(mSuccess, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    /**
     * Uses its own popup field, so this dialog does not replace the popup held in mPopupWindow.
     */
    private void entrust(boolean mSuccess, String message) {
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.popup_officer_reduction, null);
        mSendPopup = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mSendPopup, this);
        ImageView iv = contentView.findViewById(R.id.iv_image);
        TextView tvSend = contentView.findViewById(R.id.tv_send_status);
        TextView tvSendRemind = contentView.findViewById(R.id.tv_send_remind);
        TextView tvBtn = contentView.findViewById(R.id.tv_reduce_button);
        // On success the fixed texts are shown and the server message is not used; on failure the
        // server message becomes the reminder line.
        if (mSuccess) {
            iv.setImageResource(R.mipmap.sent);
            tvSend.setText("请求已发送成功");
            tvSendRemind.setText("顾问稍后联系您");
            tvBtn.setText("我知道了");
        } else {
            iv.setImageResource(R.mipmap.unsuccessful);
            tvSend.setText("发送失败");
            tvSendRemind.setText(message);
            tvBtn.setText("取消");
        }
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSendPopup.dismiss();
            }
        });
    }

    private void showPopupWindow() {
        //创建PopupWindow的布局
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        // Anchored under the message button, with the offsets -90 and 15 passed to
        // PopupWindowUtils.showPopupDown.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        //创建PopupWindow的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(PatentDetailActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task and
                // removes the activities above it, this screen included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(PatentDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Posted after MainActivity has been started, so the only difference from the home
                // entry is this event with code CODE_MAIN_2_ITEM.
                EventBusHelper.post(new Event(Event.CODE_MAIN_2_ITEM));
            }
        });
        return contentView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a count changed while this screen was paused is picked
        // up; the cast assumes the stored value is an Integer, and a zero count hides the badge.
        if ((Integer) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it still points to this instance, so destroying an
        // older screen does not null out a newer one that has already replaced it.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }
}
