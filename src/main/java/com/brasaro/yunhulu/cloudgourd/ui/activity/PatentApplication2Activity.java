/*
 * Runs an order page for one product: a scrolling page of four remote images under a sticky tab
 * bar, plus popups for choosing a package and a fee-reduction status, pricing that choice and
 * creating an order. onCreate binds views and wires scroll-to-tab syncing in initScroll. getData
 * then loads the package and reduction lists, and the reduction response triggers the first
 * getAmount price request. Taps in showSelect's grids write the chosen ids into fields that
 * getAmount and createOrder read at call time, so the price and the order use the latest picks.
 * Applying goes through showSelect or straight to confirm, then createOrder, which hands the new
 * order to the payment screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amar.library.ui.StickyScrollView;
import com.amar.library.ui.interfaces.IScrollViewListener;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentApplicationTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentAmountBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentTypeBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.PatentApplicationNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 外观专利
 */
public class PatentApplication2Activity extends GourdBaseActivity {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so they are null until
     * then and any use must come after binding.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rl_set_meal)
    RelativeLayout rlSetMeal;
    @BindView(R.id.rl_officer_reduction)
    RelativeLayout rlOfficerReduction;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_officer_reduction_button)
    TextView tvOfficerReductionButton;
    @BindView(R.id.tv_immediately_application)
    TextView tvImmediatelyApplication;
    @BindView(R.id.et_patent_name)
    EditText etPatentName;
    @BindView(R.id.et_applier)
    EditText etApplier;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    /**
     * Its scroll offset decides which tab is highlighted and whether the title bar is shown.
     */
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    /**
     * Reassigned in initScroll by a lookup of the same id on the decor view.
     */
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_set_meal)
    TextView tvSetMeal;
    @BindView(R.id.tv_select_officer_reduction)
    TextView tvSelectOfficerReduction;
    @BindView(R.id.tv_jsjds)
    TextView tvJsjds;
    /**
     * Its measured height is the offset where the first image section starts, and every section
     * bound is summed onto it.
     */
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;

    /**
     * One label per image section; index i matches the icon arrays and iv1 to iv4 in order.
     */
    private final String[] mTitles = {
            "类型介绍", "服务流程", "所需材料", "常见问题"
    };
    /**
     * Both icon arrays repeat one resource, so a tab looks the same selected or not; they must be
     * at least as long as mTitles, because initScroll indexes them by its length.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    /**
     * Filled once in initScroll; running that loop again would append duplicate tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Holds whichever popup was shown last; confirm and showSelect each replace it, and their
     * click handlers dismiss through this field.
     */
    private PopupWindow mPopupWindow;
    private View mDecorView;
    /**
     * Height of llTopLayout, re-read on every global layout and 0 before the first one.
     */
    private int mHeight;
    private PatentApplicationTypeAdapter mSetMealAdapter;
    private PatentApplicationTypeAdapter mReductionAdapter;
    private PatentApplicationTypeAdapter mTypeAdapter;
    /**
     * Heights of iv1 to iv4, kept current by layout listeners; the scroll and tab code builds
     * bounds from the first three, and mIvHeight4 is stored alongside them.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private List<PatentTypeBean.DataBean> mPatentType = new ArrayList<>();
    /**
     * The getData callbacks replace these list objects rather than refill them, and showSelect
     * builds its adapters over whatever objects are current, so opening the popup before a
     * response gives an empty grid.
     */
    private List<PatentTypeBean.DataBean> mPatentSetMeal = new ArrayList<>();
    private List<PatentTypeBean.DataBean> mOfficerReduction = new ArrayList<>();
    /**
     * mDictId goes with the package request; mPatentTypeId goes to the price and order calls and
     * is not changed anywhere in this class.
     */
    private String mDictId = "16";
    private String mPatentTypeId = "16";
    /**
     * Empty until the user taps an item in the matching popup grid; while either is empty,
     * applying opens the selector instead of confirming.
     */
    private String mPatentSetMealId = "";
    private String mOfficerReductionId = "";
    /**
     * Price label inside the most recently built selector popup.
     */
    private TextView tvPricePop;
    private PatentApplication2Activity mActivity = null;

    /**
     * Binding must come before initView, which attaches listeners to bound views; getData then
     * starts both list requests.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_application_2);
        setStatusBarColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        initView();
        getData();
        mActivity = this;
    }

    /**
     * Registers this activity as the click handler of each tappable view, so all those taps go
     * through onClick's switch; each image loads from Constant.PICTURE_URL plus a file name.
     */
    private void initView() {
        tvBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlSetMeal.setOnClickListener(this);
        rlOfficerReduction.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvOfficerReductionButton.setOnClickListener(this);
        tvImmediatelyApplication.setOnClickListener(this);
        tvJsjds.setOnClickListener(this);
        Glide.with(this)
                .load(Constant.PICTURE_URL + "wgzl_lxjs.png")
                .into(iv1);
        Glide.with(this)
                .load(Constant.PICTURE_URL + "wgzl_fwlc.png")
                .into(iv2);
        Glide.with(this)
                .load(Constant.PICTURE_URL + "wgzl_sxcl.png")
                .into(iv3);
        Glide.with(this)
                .load(Constant.PICTURE_URL + "wgzl_cjwt.png")
                .into(iv4);
        initScroll();
    }

    /**
     * Keeps the tab highlight and title bar in step with scrolling and builds the tab bar, whose
     * taps scroll to each section.
     */
    private void initScroll() {
        //在TopLayout加载完成之后获取其高度（要不然高度返回可能都为0）
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // These listeners stay attached, so every height is re-read after any later layout
                // pass, such as one that follows an image load.
                mHeight = llTopLayout.getHeight();
            }
        });
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The title bar shows beyond 200 px of scroll and hides at or below it; the test
                // uses oldt, the previous offset.
                if (oldt > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        // Fades in only when coming from hidden, so continued scrolling does not
                        // replay the animation.
                        AnimationUtils.alphaAppear(rlTitleLayout);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Branches are tested in order and the first match wins. With mHeight 600 and
                    // image heights 1000, 800, 900: oldt 300 or 1500 is under 1600 and gives tab
                    // 0; 1700 lies in 1400 to 2200 and gives tab 1; 2500 lies in 2200 to 3100 and
                    // gives tab 2; 3200 exceeds 3100 and gives tab 3.
                    if (oldt < mHeight + mIvHeight1) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if ((mHeight + mIvHeight1 - 200) < oldt &&
                            oldt < (mHeight + mIvHeight1 + mIvHeight2 - 200)) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 - 200) < oldt &&
                            oldt < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < oldt) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean b) {

            }
        });
        // Pairs each title with its selected and unselected icon by index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        // setTabData needs the whole list, so the loop above must run first.
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to its section start minus 100 px; with heights 600, 1000 and
                // 800, tab 2 goes to 600 + 1000 + 800 - 100 = 2300. The title bar is shown here
                // whatever the target offset.
                if (position == 0) {
                    scvScrollView.scrollTo(0, mHeight - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        AnimationUtils.alphaAppear(rlTitleLayout);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        AnimationUtils.alphaAppear(rlTitleLayout);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        AnimationUtils.alphaAppear(rlTitleLayout);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        AnimationUtils.alphaAppear(rlTitleLayout);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(3);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Starts two independent requests whose replies may arrive in either order. Only the reduction
     * reply asks for a price, using the ids set at that moment. The failure callbacks do nothing,
     * so a failed request leaves its list as it was.
     */
    private void getData() {
        PatentApplicationNetWork.PatentSetMeal("015", mDictId, new SuccessCallBack<PatentTypeBean>() {
            @Override
            public void onSuccess(PatentTypeBean bean) {
                Log.e("setmeal", new Gson().toJson(bean));
                mPatentSetMeal.clear();
                // The package list is replaced only on success.
                mPatentSetMeal = bean.getData();
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
        PatentApplicationNetWork.PatentType("004", new SuccessCallBack<PatentTypeBean>() {
            @Override
            public void onSuccess(PatentTypeBean bean) {
                Log.e("reduice", new Gson().toJson(bean));
                mOfficerReduction.clear();
                mOfficerReduction = bean.getData();
                // The first price request happens here, so the page shows a price once the
                // reductions load.
                getAmount();
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }

    /**
     * 获取价格
     */
    private void getAmount() {
        // Sends the fixed code B0 with the current type, package and reduction ids; the reply
        // updates the page label and, when present, the popup label.
        PayNetWork.PatentGetAmount("B0",
                mPatentTypeId,
                mPatentSetMealId,
                mOfficerReductionId, new SuccessCallBack<PatentAmountBean>() {
                    @Override
                    public void onSuccess(PatentAmountBean bean) {
                        // The .00 pattern prints two decimals with no forced integer digit, so
                        // 1250.5 becomes 1250.50 and 0.5 becomes .50; the rmb string resource is
                        // put in front.
                        String price = new DecimalFormat(".00").format(bean.getData().getAmount());
                        tvPrice.setText(getResources().getString(R.string.rmb) + price);
                        // the popup price view only exists once the popup has been shown
                        if (tvPricePop != null) {
                            tvPricePop.setText(getResources().getString(R.string.rmb) + price);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean response) {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Handles the clicks registered in initView, matched by view id; the three back views all
        // close the page.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                this.finish();
                break;
            case R.id.rl_type_selected:
                //选择专利类型
                showSelect();
                break;
            case R.id.rl_set_meal:
                //专利套餐
                showSelect();
                break;
            case R.id.rl_officer_reduction:
                //选择减免状态
                showSelect();
                break;
            case R.id.tv_contact_custom_service:
                // 联系客服
                KFHelper.startKF(this,R.string.patent_appearance);
                break;
            case R.id.tv_officer_reduction_button:
                // 了解专利费减政策
                Intent intent = new Intent();
                intent.setClass(getApplication(), OfficerReductionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_immediately_application:
                //立即申请
                if (TextUtils.isEmpty(mPatentTypeId)
                        || TextUtils.isEmpty(mOfficerReductionId)
                        || TextUtils.isEmpty(mPatentSetMealId)) {
                    showSelect();
                } else {
                    confirm();
                }
                break;
            case R.id.tv_jsjds:
                //查看技术交底书范例
                Intent intent1 = new Intent();
                intent1.setClass(this, TechnicalDisclosureActivity.class);
                startActivity(intent1);
                break;

        }
    }

    /**
     * Shows a centred yes/no popup and points mPopupWindow at it; when called from the selector's
     * apply button, that popup has just been dismissed.
     */
    private void confirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        //确认提交
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An order is created only from this confirm button, after its popup closes.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        //取消提交
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        // Sends the stored token (an empty string if none), the fixed B0 code, the three ids and
        // the two page fields, which stay in step with the selector popup's text fields.
        PayNetWork.PatentApplicationCreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")),
                "B0",
                mPatentTypeId,
                mOfficerReductionId,
                mPatentSetMealId,
                etPatentName.getText().toString(),
                etApplier.getText().toString(),
                new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean bean) {
                        // The amount is read from the displayed label, so it matches the last
                        // successful getAmount. If the label holds ￥, that sign is removed, so
                        // ￥1250.00 becomes 1250.00.
                        String amount = tvPrice.getText().toString();
                        if (amount.contains("￥")) {
                            amount = amount.replace("￥", "");
                        }
                        sendOrderEvent("外观专利", bean.getData(), amount);
                        // The pay screen opens only on success. A failed order leaves the user on
                        // this page with a short message.
                        OrderDetailUtils.IntentPay(PatentApplication2Activity.this, "B0", bean.getData());
                    }

                    @Override
                    public void onFailure(RespondBean response) {
                        showToast("提交订单失败，请重试");
                    }
                });
    }

    private void showSelect() {
        //选择套餐和减免状态
        View view = LayoutInflater.from(this).inflate(R.layout.popup_patent_application_2, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowBottom(view, mPopupWindow, this);
        tvPricePop = view.findViewById(R.id.tv_price_pop);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        RecyclerView rvSetMeal = view.findViewById(R.id.rv_set_meal);
        RecyclerView rvReduction = view.findViewById(R.id.rv_reduction);
        TextView etPatentNamePop = view.findViewById(R.id.et_patent_name_pop);
        TextView etApplierPop = view.findViewById(R.id.et_applier_pop);
        TextView tvApplication = view.findViewById(R.id.tv_application_pop);
        tvApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same completeness rule as the page's apply button, except a gap shows a toast
                // instead of reopening the selector.
                if (!TextUtils.isEmpty(mPatentTypeId)
                        && !TextUtils.isEmpty(mOfficerReductionId)
                        && !TextUtils.isEmpty(mPatentSetMealId)) {
                    mPopupWindow.dismiss();
                    confirm();
                } else {
                    showToast("请完善信息");
                }
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Pre-fills the popup from the page fields so text typed earlier is kept.
        if (!TextUtils.isEmpty(etPatentName.getText().toString())){
            etPatentNamePop.setText(etPatentName.getText().toString());
        }
        if (!TextUtils.isEmpty(etApplier.getText().toString())){
            etApplierPop.setText(etApplier.getText().toString());
        }
        // The watchers are attached after the pre-fill, so pre-filling does not write back.
        // Syncing is one-way: popup edits are copied into the page field that createOrder reads,
        // and page edits reach the popup only when it is opened again.
        etPatentNamePop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etPatentName.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etApplierPop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etApplier.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Both grids show three items per row.
        rvSetMeal.setLayoutManager(new GridLayoutManager(this, 3));
        mSetMealAdapter = new PatentApplicationTypeAdapter(this, mPatentSetMeal);
        rvSetMeal.setAdapter(mSetMealAdapter);
        mSetMealAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positions) {
                // Single selection: only the tapped item is flagged and every other is cleared
                // before the adapter redraws.
                for (int i = 0; i < mPatentSetMeal.size(); i++) {
                    if (i == positions) {
                        mPatentSetMeal.get(i).setSelected(true);
                    } else {
                        mPatentSetMeal.get(i).setSelected(false);
                    }
                }
                // Updates the page summary, stores the id as a string, and requests a new price
                // that fills both labels.
                tvSetMeal.setText(mPatentSetMeal.get(positions).getDescription());
                mPatentSetMealId = StringUtils.toString(mPatentSetMeal.get(positions).getId());
                getAmount();
                mSetMealAdapter.notifyDataSetChanged();
                // Both price labels are made visible once any item is picked.
                tvPricePop.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
            }
        });
        rvReduction.setLayoutManager(new GridLayoutManager(this, 3));
        mReductionAdapter = new PatentApplicationTypeAdapter(this, mOfficerReduction);
        rvReduction.setAdapter(mReductionAdapter);
        mReductionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positions) {
                for (int i = 0; i < mOfficerReduction.size(); i++) {
                    if (i == positions) {
                        mOfficerReduction.get(i).setSelected(true);
                    } else {
                        mOfficerReduction.get(i).setSelected(false);
                    }
                }
                // Same single-choice flow as the package grid, storing the reduction id before
                // requesting the price.
                mOfficerReductionId = StringUtils.toString(mOfficerReduction.get(positions).getId());
                mReductionAdapter.notifyDataSetChanged();
                tvSelectOfficerReduction.setText(mOfficerReduction.get(positions).getDescription());
                getAmount();
                tvPricePop.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected int getPageSource() {
        // Returns the same string resource that onClick passes to KFHelper.startKF.
        return R.string.patent_appearance;
    }
}
