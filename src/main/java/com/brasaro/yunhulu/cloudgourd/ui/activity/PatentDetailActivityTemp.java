/*
 * Shows the details of one patent passed in through the intent extra "Bean" and offers actions on
 * it. onCreate fills the header and text fields from that bean, then starts two requests: one
 * loads the standard annual fee rows into rvAnnualFee, and one loads sale listings that decide
 * whether tvOnSale is shown. One onClick routes every registered tap by view id. Taps can expand
 * or collapse parts of the page, claim the patent after a confirmation popup, ask for an entrusted
 * purchase, record a query, open the sale or annual fee popups, or navigate away. Several popups
 * reuse the single mPopupWindow field, and onResume refreshes the message badge from preferences.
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
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnnualFeeInfoPopAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentStandFeeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewSearchPatent;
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
 * 功能描述：专利信息详情
 */
public class PatentDetailActivityTemp extends GourdBaseActivity {

    /**
     * Whether tvInfo shows the full text. It starts true because initView sets max lines to 100;
     * the tv_open branch of onClick flips it.
     */
    private boolean mTextOpen = true;
    /**
     * Whether the fee list shows every row. It starts true to match initList, which passes the
     * full list size as the row count.
     */
    private boolean mListOpen = true;
    /**
     * Set at the end of onCreate and cleared in onDestroy only when it still points to this
     * instance. If an older instance is destroyed after a newer one has started, the newer
     * reference is left alone.
     */
    public static PatentDetailActivityTemp mActivity;
    /**
     * The default instance is replaced in getBundle before any view or request reads it.
     */
    private NewSearchPatent.DataBean.PageBean mBean = new NewSearchPatent.DataBean.PageBean();
    /**
     * Replaced, not filled, by the list from the standard fee response. Both the initial adapter
     * and the expand and collapse adapters are built on whatever list this field holds.
     */
    private List<PatentStandFeeBean.DataBean> mStandFeeList = new ArrayList<>();
    /**
     * Outcome of the last entrusted purchase request. It is passed straight into entrust to choose
     * between the success and failure content.
     */
    private boolean mSuccess = true;
    /**
     * Recreated on every list toggle instead of being updated in place.
     */
    private PatentStandFeeAdapter mFeeAdapter;
    /**
     * Sale listings for this patent. Only the first element is shown, in the sale popup.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mPatentList = new ArrayList<>();


    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_invention_title)
    TextView tvInventionTitle;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_annual_fee_info)
    TextView tvAnnualFeeInfo;
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_on_sale)
    TextView tvOnSale;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_add_to_mine)
    TextView tvAddToMine;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    /**
     * Shared by the sale popup, annual fee popup, add-to-mine confirmation and message menu. Each
     * one reassigns it, so every dismiss handler closes whichever popup was created last.
     */
    private PopupWindow mPopupWindow;
    /**
     * Kept separate from mPopupWindow so the entrust result popup does not replace the reference
     * another popup's handlers rely on.
     */
    private PopupWindow mSendPopup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must happen before initView, which uses every @BindView field.
        ButterKnife.bind(this);
        // The bean has to be loaded before initView and the two requests below, because all of
        // them read mBean.
        getBundle();
        initView();
        getStandYearFee();
        getSaleList();
        mActivity = this;
    }

    /**
     * The caller must put a Serializable NewSearchPatent.DataBean.PageBean under the key "Bean";
     * the cast fails on any other type.
     */
    private void getBundle() {
        mBean = (NewSearchPatent.DataBean.PageBean) getIntent().getSerializableExtra("Bean");
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Eleven views use this activity as their click listener, and the id checks in onClick
        // decide what each tap does.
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
        tvAnnualFeeInfo.setOnClickListener(this);
        // The type code picks the header icon. Any other code leaves whatever image the layout
        // already sets.
        if ("A1".equals(mBean.getType())) {
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if ("A2".equals(mBean.getType())) {
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if ("A3".equals(mBean.getType())) {
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        // Each text field falls back to "-" when its value is empty. Where a label prefix is
        // present, it is kept.
        tvInventionTitle.setText(TextUtils.isEmpty(mBean.getInventionTitle()) ? "-" : mBean.getInventionTitle());
        tvApplicationNumber.setText("申请号：    " + (TextUtils.isEmpty(mBean.getApplicationNum()) ? "-" : mBean.getApplicationNum()));
        // The raw date is formatted with DateUtils.toDate only when it is non-empty, so an empty
        // date never reaches the formatter.
        if (!TextUtils.isEmpty(mBean.getApplicationDate())) {
            tvApplicationDate.setText("申请日：    " + DateUtils.toDate(mBean.getApplicationDate()));
        } else {
            tvApplicationDate.setText("申请日：-");
        }
        tvInventor.setText("发明人：    " + (TextUtils.isEmpty(mBean.getInventor()) ? "-" : mBean.getInventor()));
        // The applicant name goes through FontUtils.DeleteFont. StringChangeColorUtils then gets
        // the full labelled text and the name part and returns text with that part in blue_bg, and
        // tvProposer shows the result.
        String proposer = FontUtils.DeleteFont(mBean.getApplicantName());
        StringChangeColorUtils stringChangeColorUtils =
                new StringChangeColorUtils(getApplication(), ("申请人：    " + proposer), proposer, R.color.blue_bg).fillColor();
        tvProposer.setText(stringChangeColorUtils.getResult());
        tvAnnouncementNumber.setText("公告号：    " + (TextUtils.isEmpty(mBean.getPublicationNum()) ? "-" : mBean.getPublicationNum()));
        if (!TextUtils.isEmpty(mBean.getPublicationDate())) {
            tvAnnouncementDate.setText("公告日：    " + DateUtils.toDate(mBean.getPublicationDate()));
        } else {
            tvAnnouncementDate.setText("公告日：    -");
        }
        tvAgent.setText(TextUtils.isEmpty(mBean.getAgent()) ? "-" : mBean.getAgent());

        // Status codes 1 to 4 each set their own text colour, bordered background and label. Code
        // 2 also hides the sell button, and any other code hides the status label while keeping
        // its space.
        if (mBean.getStatus() == 1) {
            tvStatus.setTextColor(getResources().getColor(R.color.blue_bg));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
            tvStatus.setText("有效");
        } else if (mBean.getStatus() == 2) {
            tvStatus.setTextColor(getResources().getColor(R.color.gray));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_gray_square);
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
            tvStatus.setVisibility(View.INVISIBLE);
        }
        // The abstract gets an eight-space indent and starts fully expanded at 100 lines. The
        // expand toggle shows only when the indented text is 60 characters or longer. For example,
        // a 50-character abstract becomes 58 characters, so the toggle is hidden. With no
        // abstract, the whole info block is hidden.
        if (!TextUtils.isEmpty(mBean.getParagraphs())) {
            tvInfo.setText("        " + mBean.getParagraphs());
            tvInfo.setMaxLines(100);
            if (tvInfo.getText().length() < 60) {
                tvOpen.setVisibility(View.GONE);
            } else {
                tvOpen.setVisibility(View.VISIBLE);
            }
        } else {
            llInfo.setVisibility(View.GONE);
        }

        // A vertical list with a bg_color divider. Turning off nested scrolling makes the list
        // move with the page rather than scroll on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(linearLayoutManager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this,
                0,
                1,
                getResources().getColor(R.color.bg_color)));
        rvAnnualFee.setNestedScrollingEnabled(false);
    }

    private void getSaleList() {
        // Queries sale listings by document number and type, with the fixed arguments "1" and "".
        NewMallNetWork.PatentSellList(mBean.getDocNo(), mBean.getType(), "1", "", new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean respondBaen) {
                Log.e("Page", respondBaen.getData().getPage().size() + "");
                // The on-sale button appears only when the response page has at least one listing.
                // The field is then pointed at the response list, so the sale popup always has a
                // first element to read.
                if (respondBaen.getData().getPage().size() != 0) {
                    tvOnSale.setVisibility(View.VISIBLE);
                    mPatentList.clear();
                    mPatentList = respondBaen.getData().getPage();
                } else {
                    tvOnSale.setVisibility(View.GONE);
                }
            }

            // A failed request changes nothing, so the button keeps its current visibility.
            @Override
            public void onFailure(RespondBean respondBaen) {

            }
        });
    }

    /**
     * Claims the patent for the user whose token is stored in preferences. The patent key joins id
     * and type with an underscore, so id 42 with type "A2" is sent as "42_A2".
     */
    private void ClaimPatent() {
        PatentManageNetWork.ClaimPatent(StringUtils.toString(PreferencesUtils.get("token", "")), mBean.getId() + "_" + mBean.getType(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean respondBaen) {
                // On success the server message is shown and AddToMineSuccessActivity opens with
                // Tag 2. On failure only the message is shown.
                showToast(respondBaen.getMsg());
                Intent intent = new Intent();
                intent.putExtra("Tag", 2);
                intent.setClass(getApplication(), AddToMineSuccessActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean respondBaen) {
                showToast(respondBaen.getMsg());
            }
        });
    }

    private void getStandYearFee() {
        // Sends the publication date, document number, type, jh, application date, pay year and
        // reduce year. Non-string values are turned into strings with StringUtils.toString.
        AnnualFeeNetWork.PatentStandFee(
                mBean.getPublicationDate(),
                mBean.getDocNo(),
                mBean.getType(),
                StringUtils.toString(mBean.getJh()),
                mBean.getApplicationDate(),
                StringUtils.toString(mBean.getPayYear()),
                StringUtils.toString(mBean.getReduceYear()),
                new SuccessCallBack<PatentStandFeeBean>() {
                    @Override
                    public void onSuccess(PatentStandFeeBean respondBaen) {
                        // The old list is cleared and then the field is pointed at the response
                        // data, and the adapter is built from that new list.
                        mStandFeeList.clear();
                        mStandFeeList = respondBaen.getData();
                        initList();
                    }

                    // On failure no adapter is set, so the fee list stays empty.
                    @Override
                    public void onFailure(RespondBean respondBaen) {

                    }
                });
    }

    private void initList() {
        // The third argument is the number of rows the adapter shows. Passing the full size gives
        // the expanded state that mListOpen starts with.
        mFeeAdapter = new PatentStandFeeAdapter(this, mStandFeeList, mStandFeeList.size());
        rvAnnualFee.setAdapter(mFeeAdapter);
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.tv_open) {
            // Collapsing cuts the abstract to 2 lines and relabels the toggle so the user can
            // expand it again. Expanding goes back to 100 lines.
            if (mTextOpen) {
                mTextOpen = false;
                tvInfo.setMaxLines(2);
                tvOpen.setText("展开");
            } else {
                mTextOpen = true;
                tvInfo.setMaxLines(100);
                tvOpen.setText("收起");
            }
        } else if (resId == R.id.iv_open) {
            // Collapsing rebuilds the adapter with a row count of 2 and sets the unfold icon.
            // Expanding rebuilds it with the full list size. For example, a 10-row list shows 2
            // rows collapsed and 10 expanded.
            if (mListOpen) {
                ivOpen.setImageResource(R.mipmap.patentlist_unfold);
                ((TextView) findViewById(R.id.tv_open_word)).setText("展开");
                mFeeAdapter = new PatentStandFeeAdapter(this, mStandFeeList, 2);
                mFeeAdapter.notifyDataSetChanged();
                rvAnnualFee.setAdapter(mFeeAdapter);
                mListOpen = false;
            } else {
                ivOpen.setImageResource(R.mipmap.patentlist_fold);
                ((TextView) findViewById(R.id.tv_open_word)).setText("收起");
                mFeeAdapter = new PatentStandFeeAdapter(this, mStandFeeList, mStandFeeList.size());
                mFeeAdapter.notifyDataSetChanged();
                rvAnnualFee.setAdapter(mFeeAdapter);
                mListOpen = true;
            }
        } else if (resId == R.id.iv_back) {
            finish();
        } else if (resId == R.id.tv_add_to_mine) {
            confirm();
        } else if (resId == R.id.tv_buy) {
            EntrustedPurchase();
        } else if (resId == R.id.rl_message) {
            showPopupWindow();
        } else if (resId == R.id.tv_claim) {
            depthQuery();
        } else if (resId == R.id.tv_sell) {
            // Opens the sale examination screen with the patent id, type and document number. Only
            // status 2 hides this button.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("Id", StringUtils.toString(mBean.getId()));
            bundle.putString("Type", mBean.getType());
            bundle.putString("patentNo", mBean.getDocNo());
            intent.putExtras(bundle);
            intent.setClass(getApplication(), NewPatentSaleExamineActivity.class);
            startActivity(intent);
        } else if (resId == R.id.tv_on_sale) {
            showSalePopupWindow();
        } else if (resId == R.id.tv_annual_fee_info) {
            annualFeeInfo();
        }
    }

    /**
     * Builds the sale popup content first, then wraps it in a new PopupWindow centred on the
     * screen.
     */
    private void showSalePopupWindow() {
        View contentView = getPopupWindowSaleContentView();

        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
    }

    private View getPopupWindowSaleContentView() {
        // Fills the popup from the first sale listing. getSaleList makes tvOnSale visible only
        // when that list is non-empty.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_patent_mall_buy, null);
        SimpleDraweeView sdv_trade_mark = (SimpleDraweeView) view.findViewById(R.id.sdv_trade_mark);
        TextView tv_transition_type = (TextView) view.findViewById(R.id.tv_transition_type);
        TextView tv_trade_mark_name = (TextView) view.findViewById(R.id.tv_trade_mark_name);
        TextView tv_other_group = (TextView) view.findViewById(R.id.tv_other_group);
        TextView tv_hot = (TextView) view.findViewById(R.id.tv_hot);
        TextView tv_on_sale = (TextView) view.findViewById(R.id.tv_on_sale);
        TextView tv_trade_mark_classify = (TextView) view.findViewById(R.id.tv_trade_mark_classify);
        ImageView tv_description = (ImageView) view.findViewById(R.id.iv_description);
        TextView tv_trade_mark_date = (TextView) view.findViewById(R.id.tv_trade_mark_date);
        TextView tv_trade_mark_price = (TextView) view.findViewById(R.id.tv_trade_mark_price);
        sdv_trade_mark.setImageURI(Constant.IMAGE_URL + mPatentList.get(0).getCertificatePic());
        tv_trade_mark_name.setText(mPatentList.get(0).getPatentName());
        if (mPatentList != null) {
            sdv_trade_mark.setImageURI(Constant.IMAGE_URL + mPatentList.get(0).getCertificatePic());
            tv_trade_mark_name.setText(mPatentList.get(0).getPatentName());
            // A value of 0 hides the hot tag, and a value of 0 for the special offer flag hides
            // the offer tag. The other-group tag is always hidden here.
            if (mPatentList.get(0).getIsHot() == 0) {
                tv_hot.setVisibility(View.GONE);
            }
            if (mPatentList.get(0).getSpecialOffer() == 0) {
                tv_on_sale.setVisibility(View.GONE);
            }
            tv_other_group.setVisibility(View.GONE);
            // An empty transfer type hides its label instead of leaving it blank.
            if (!TextUtils.isEmpty(mPatentList.get(0).getTransferType())) {
                tv_transition_type.setText(mPatentList.get(0).getTransferType());
            } else {
                tv_transition_type.setVisibility(View.GONE);
            }
            // The listing's type name picks the same icons as the header. A null type name would
            // throw here.
            if (mPatentList.get(0).getTypeName().equals("A1")) {
                tv_description.setImageResource(R.mipmap.icon_waiguan);
            } else if (mPatentList.get(0).getTypeName().equals("A2")) {
                tv_description.setImageResource(R.mipmap.icon_shiyong);
            } else if (mPatentList.get(0).getTypeName().equals("A3")) {
                tv_description.setImageResource(R.mipmap.icon_faming);
            }
            // The price is rounded up to a whole number after the currency symbol, so 1234.2 is
            // shown as 1235.
            tv_trade_mark_price.setText(getString(R.string.rmb) + new Double(Math.ceil(mPatentList.get(0).getPrice())).intValue());
            tv_trade_mark_classify.setText("申请人：" + mPatentList.get(0).getApplicantName());
            tv_trade_mark_date.setText("行业分类：" + mPatentList.get(0).getIndustryName());
            // Buying opens PatentOnSaleActivity for this patent's type and document number with a
            // slide-in animation. It then dismisses the popup and finishes this screen.
            view.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Type", mBean.getType());
                    bundle.putString("PatentNo", mBean.getDocNo());
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), PatentOnSaleActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    mPopupWindow.dismiss();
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

    private void depthQuery() {
        // Records a query with the fixed label "专利详情认领" and the text "applicant(document number)".
        // For example, applicant X and number Y give "X(Y)". Both outcomes only show the server
        // message.
        SearchNetWork.UnfindRecord(this, StringUtils.toString(PreferencesUtils.get("token", "")), "专利详情认领", mBean.getApplicantName() + "(" + mBean.getDocNo() + ")", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean respondBaen) {
                showToast(respondBaen.getMsg());
            }

            @Override
            public void onFailure(RespondBean respondBaen) {
                showToast(respondBaen.getMsg());
            }
        });
    }

    /**
     * 年费信息：选择要缴的年份，确认后去缴费；也可看各国年费对比（从本国起）
     */
    private void annualFeeInfo() {
        // Sends the stored token, an empty second argument and the document number. No popup is
        // built until the response arrives.
        AnnualFeeNetWork.AnnualFeeInfo(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                "",
                mBean.getDocNo(),
                new SuccessCallBack<AnnualFeeInfoBean>() {
                    @Override
                    public void onSuccess(final AnnualFeeInfoBean bean) {
                        // A response that reports failure shows its message and opens no popup.
                        if (!bean.isSucc()) {
                            showToast(bean.getMsg());
                            return;
                        }
                        View contentView = LayoutInflater.from(PatentDetailActivityTemp.this).inflate(R.layout.popup_annual_fee_info, null);
                        mPopupWindow = new PopupWindow(contentView);
                        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, PatentDetailActivityTemp.this);
                        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
                        rvList.setLayoutManager(new LinearLayoutManager(PatentDetailActivityTemp.this));
                        AnnualFeeInfoPopAdapter adapter = new AnnualFeeInfoPopAdapter(PatentDetailActivityTemp.this, bean.getData(), false);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // A tap flips the selected flag on the data row itself, and the
                                // confirm handler reads that flag later.
                                bean.getData().get(position).setSelected(!bean.getData().get(position).isSelected());
                            }
                        });
                        rvList.setAdapter(adapter);
                        contentView.findViewById(R.id.tv_contrast).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The comparison screen gets the country name "中国" under the key
                                // "Country".
                                startActivity(new Intent(PatentDetailActivityTemp.this, AnnualFeeContrastDetailActivity.class).putExtra("Country", "中国"));
                            }
                        });
                        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Collects selected rows in list order and joins their ids with
                                // commas, so selected ids 7 and 9 become "7,9". jh starts at 1 and
                                // ends as the jh of the last selected row. With nothing selected,
                                // the pay screen still opens with empty ids, jh 1 and an empty
                                // list.
                                ArrayList<AnnualFeeInfoBean.DataBean> chosen = new ArrayList<>();
                                StringBuilder ids = new StringBuilder();
                                float jh = 1;
                                for (AnnualFeeInfoBean.DataBean row : bean.getData()) {
                                    if (row.isSelected()) {
                                        chosen.add(row);
                                        ids.append(ids.length() == 0 ? "" : ",").append(row.getId());
                                        jh = (float) row.getJh();
                                    }
                                }
                                mPopupWindow.dismiss();
                                Intent intent = new Intent(PatentDetailActivityTemp.this, AnnualFeeInfoPayActivity.class);
                                intent.putExtra("Id", ids.toString());
                                intent.putExtra("EnterpriseId", "");
                                intent.putExtra("TypeName", mBean.getType());
                                intent.putExtra("PatentName", mBean.getInventionTitle());
                                intent.putExtra("ApplicationNum", mBean.getApplicationNum());
                                intent.putExtra("JH", jh);
                                // The chosen rows are passed as one ArrayList extra, which Android
                                // serializes, so every row object must be serializable.
                                intent.putExtra("List", chosen);
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * Asks for confirmation before claiming. Confirm dismisses the popup and then calls
     * ClaimPatent, and cancel only dismisses.
     */
    private void confirm() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_add_to_mine, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tvRemind = (TextView) contentView.findViewById(R.id.tv_remind);
        tvTitle.setText("确认加入我的专利？");
        tvRemind.setText("可在  我的商城→我的专利  内查看");
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                ClaimPatent();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void EntrustedPurchase() {
        // Requests an entrusted purchase with the stored token, patent id, type and document
        // number.
        MallNetWork.PatentEntrustedPurchase(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()), mBean.getType(), mBean.getDocNo(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean respondBaen) {
                        // The response's success flag picks which result popup entrust shows. A
                        // failed request shows nothing.
                        if (respondBaen.isSucc()) {
                            mSuccess = true;
                            entrust(mSuccess, respondBaen.getMsg());
                        } else {
                            mSuccess = false;
                            entrust(mSuccess, respondBaen.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBaen) {

                    }
                });
    }

    /**
     * Shows the entrusted purchase result in mSendPopup. Success shows fixed text telling the user
     * an adviser will follow up. Failure shows the server message and a cancel label. The single
     * button only dismisses the popup.
     */
    private void entrust(boolean bln, String msg) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_officer_reduction, null);
        mSendPopup = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mSendPopup, this);
        ImageView reduction_image = (ImageView) contentView.findViewById(R.id.iv_image);
        TextView reduction_text = (TextView) contentView.findViewById(R.id.tv_send_status);
        TextView reduction_prompt_text = (TextView) contentView.findViewById(R.id.tv_send_remind);
        TextView reduction_button = (TextView) contentView.findViewById(R.id.tv_reduce_button);
        if (bln) {
            reduction_image.setImageResource(R.mipmap.sent);
            reduction_text.setText("请求已发送成功");
            reduction_prompt_text.setText("顾问稍后联系您");
            reduction_button.setText("我知道了");
        } else {
            reduction_image.setImageResource(R.mipmap.unsuccessful);
            reduction_text.setText("发送失败");
            reduction_prompt_text.setText(msg);
            reduction_button.setText("取消");
        }
        reduction_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSendPopup.dismiss();
            }
        });
    }

    /**
     * 弹出消息菜单PopupWindow
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();

        mPopupWindow = new PopupWindow(contentView);
        // Anchors the menu below the message icon and passes the offsets -90 and 15 to
        // PopupWindowUtils.showPopupDown.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    /**
     * 获取消息菜单ContentView
     *
     * @return 消息菜单视图
     */
    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        // Both menu items dismiss the popup and return to MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP and a left-to-right animation.
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(PatentDetailActivityTemp.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//如果已存在则全部关闭
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(PatentDetailActivityTemp.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//如果已存在则全部关闭
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Only the message item also posts CODE_MAIN_2_ITEM, after MainActivity has been
                // started.
                EventBusHelper.post(new Event(Event.CODE_MAIN_2_ITEM));
            }
        });
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is read again on every resume, so count changes made on other screens show up.
        // A count of 0 hides it. The cast requires "message_count" to be stored as an integer.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if a newer instance has not already replaced it.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }
}
