/*
 * Builds a patent application screen: a header, four banner images under a sticky tab bar, and a
 * bottom popup where the user picks a patent type, a service package and a fee reduction before
 * ordering. Tab selection and scroll position are kept in step using layout heights measured at
 * runtime. getData fills the type list locally and fetches the package and reduction lists;
 * picking items in the popup stores their ids in shared string fields and calls getAmount to
 * refresh both price views. Once all three ids are set, confirm shows a dialog and createOrder
 * submits the order, then hands the result to the payment flow.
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
 * Every clickable view is registered with this activity as its listener in initView, so the
 * onClick override below handles all of them in one switch on view id.
 */
public class PatentApplicationActivity extends GourdBaseActivity {
    @BindView(R.id.iv_title_back)
    ImageView       ivTitleBack;
    @BindView(R.id.tv_back)
    TextView        tvBack;
    @BindView(R.id.rl_title_layout)
    RelativeLayout  rlTitleLayout;
    @BindView(R.id.iv_1)
    ImageView       iv1;
    @BindView(R.id.iv_2)
    ImageView       iv2;
    @BindView(R.id.iv_3)
    ImageView       iv3;
    @BindView(R.id.iv_4)
    ImageView       iv4;
    @BindView(R.id.tv_type_select)
    TextView        tvTypeSelect;
    @BindView(R.id.rl_type_selected)
    RelativeLayout  rlTypeSelected;
    @BindView(R.id.tv_set_meal)
    TextView        tvSetMeal;
    @BindView(R.id.rl_set_meal)
    RelativeLayout  rlSetMeal;
    @BindView(R.id.tv_select_officer_reduction)
    TextView        tvSelectOfficerReduction;
    @BindView(R.id.rl_officer_reduction)
    RelativeLayout  rlOfficerReduction;
    @BindView(R.id.tv_officer_reduction_button)
    TextView        tvOfficerReductionButton;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.et_patent_name)
    EditText        etPatentName;
    @BindView(R.id.et_applier)
    EditText        etApplier;
    @BindView(R.id.ll_top_layout)
    LinearLayout    llTopLayout;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_application)
    TextView tvImmediatelyApplication;
    @BindView(R.id.tv_jsjds)
    TextView tvJsjds;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Holds whichever popup was created last; confirm and showSelect each replace it, and their
     * dismiss handlers read this field rather than a local.
     */
    private PopupWindow    mPopupWindow;
    /**
     * Stays null until showSelect first inflates the popup; it is reassigned on each showing, so
     * getAmount updates only the newest popup's price view.
     */
    private TextView tvPricePop;
    /**
     * Height of the top layout, written by a global layout listener; it is 0 until the first
     * layout pass, which shifts every scroll band and tab target.
     */
    private int       mHeight;
    /**
     * The three adapters are recreated on each showSelect, and mSetMealAdapter is also replaced
     * when getSetMealList succeeds.
     */
    private PatentApplicationTypeAdapter mTypeAdapter;
    private PatentApplicationTypeAdapter mSetMealAdapter;
    private PatentApplicationTypeAdapter mReductionAdapter;
    private View      mDecorView;
    /**
     * Index i of these titles matches tab position i and the image ivN with N = i + 1 in the
     * scroll and tab handlers.
     */
    private final String[] mTitles          = {"类型介绍", "服务流程", "所需材料", "常见问题"};
    /**
     * The icon arrays are indexed by the same loop as mTitles, so each needs at least
     * mTitles.length entries.
     */
    private       int[]    mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private       int[]    mIconSelectIds   = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private ArrayList<CustomTabEntity> mTabEntities  = new ArrayList<>();//添加到数组当中的 list
    /**
     * Measured heights of iv1 to iv4, all 0 until laid out; the scroll bands and tab scroll
     * targets are sums of these values.
     */
    private int                        mIvHeight1    = 0;
    private int                        mIvHeight2    = 0;
    private int                        mIvHeight3    = 0;
    private int                        mIvHeight4    = 0;

    /**
     * The type list is built in getData; the package and reduction lists are filled from server
     * responses, and adapters are built over these same list objects.
     */
    private List<PatentTypeBean.DataBean> mPatentType = new ArrayList<>();
    private List<PatentTypeBean.DataBean> mPatentSetMeal = new ArrayList<>();
    private List<PatentTypeBean.DataBean> mOfficerReduction = new ArrayList<>();

    //默认发明专利
    private String mDictId = "13";
    /**
     * An empty id means nothing is picked yet; both the main apply button and the popup apply
     * button require all three to be non-empty. mPatentTypeId starts empty even though mDictId has
     * a default.
     */
    private String mPatentTypeId = "";
    private String mPatentSetMealId = "";
    private String mOfficerReductionId = "";

    //专利申请
    public static final int      PATENT_APPLY     = 0;
    //专利外观设计
    public static final int      PATENT_WAIGUAN   = 1;


    private PatentApplicationActivity mActivity = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_patent_application);

        setStatusBarColor(getResources().getColor(R.color.white));

        ButterKnife.bind(this);

        // initView runs before getData so that views and listeners exist by the time network
        // callbacks arrive.
        initView();

        getData();

        mActivity = this;
    }

    private void initView(){
        tvBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTypeSelected.setOnClickListener(this);
        rlSetMeal.setOnClickListener(this);
        rlOfficerReduction.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvOfficerReductionButton.setOnClickListener(this);
        tvImmediatelyApplication.setOnClickListener(this);
        tvJsjds.setOnClickListener(this);

        // Each banner loads from Constant.PICTURE_URL plus a file name; when an image arrives its
        // view can change height, which the layout listeners in initScroll pick up.
        Glide.with(this).load(Constant.PICTURE_URL+"fmsy_lxjs.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL+"fmsy_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL+"fmsy_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL+"fmsy_cjwt.png").into(iv4);


        initScroll();
    }

    private void initScroll(){
        // Global layout listeners fire on every layout pass and are never removed here, so the
        // stored heights keep following the views as images load.
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight= llTopLayout.getHeight();
            }
        });
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1= iv1.getHeight();
            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2= iv2.getHeight();
            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3= iv3.getHeight();
            }
        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4= iv4.getHeight();
            }
        });

        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Within the first 200 px of scroll the title layout is hidden; beyond that it is
                // shown and the current tab follows the section under oldy.
                if (oldy>200){
                    // The fade-in plays only when the title layout changes from GONE to visible,
                    // not on every scroll event.
                    if (rlTitleLayout.getVisibility()==View.GONE){
                        AnimationUtils.alphaAppear(rlTitleLayout);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Each tab's band is bounded by sums of the measured heights, with the later
                    // bands starting 200 px early. With mHeight 600, iv1 800 and iv2 1000, tab 0
                    // holds while oldy <= 1200, tab 1 holds from 1201 to 2199, and tab 2 starts
                    // above 2200.
                    if (oldy<=mHeight+mIvHeight1-200){
                        ctlTabLayout.setCurrentTab(0);
                    }else if (mHeight+mIvHeight1-200<oldy&&oldy<mHeight+mIvHeight1+mIvHeight2-200){
                        ctlTabLayout.setCurrentTab(1);
                    }else if (mHeight+mIvHeight1+mIvHeight2-200<oldy&&oldy<mHeight+mIvHeight1+mIvHeight2+mIvHeight3-200){
                        ctlTabLayout.setCurrentTab(2);
                    }else if (mHeight+mIvHeight1+mIvHeight2+mIvHeight3-200<oldy){
                        ctlTabLayout.setCurrentTab(3);
                    }
                }else{
                    rlTitleLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });

        // Each tab entity pairs a title with its selected and unselected icon by index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again through the decor view with the same id, replacing the
        // reference ButterKnife bound.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // Tapping tab i scrolls to the start of section i minus 100 px, where section 0 starts at
        // mHeight and each later one adds the heights before it. With mHeight 600 and iv1 800, tab
        // 1 scrolls to 1300, which lies in the scroll listener's band for tab 1 (above 1200).
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    scvScrollView.scrollTo(0,mHeight-100);
                    // Scrolling by tab reveals the title bar directly, with the same fade-in rule
                    // as the scroll listener.
                    if (rlTitleLayout.getVisibility()==View.GONE){
                        AnimationUtils.alphaAppear(rlTitleLayout);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0,mHeight+mIvHeight1-100);
                    if (rlTitleLayout.getVisibility()==View.GONE){
                        AnimationUtils.alphaAppear(rlTitleLayout);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0,mHeight+mIvHeight1+mIvHeight2-100);
                    if (rlTitleLayout.getVisibility()==View.GONE){
                        AnimationUtils.alphaAppear(rlTitleLayout);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3){
                    scvScrollView.scrollTo(0,mHeight+mIvHeight1+mIvHeight2+mIvHeight3-100);
                    if (rlTitleLayout.getVisibility()==View.GONE){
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

    private void getData(){
        // The three patent types are fixed here, all unselected, with ids 13, 15 and 17; the first
        // id equals the default mDictId.
        mPatentType.add(new PatentTypeBean.DataBean(false,"发明专利",13));
        mPatentType.add(new PatentTypeBean.DataBean(false,"实用新型",15));
        mPatentType.add(new PatentTypeBean.DataBean(false,"发明实用双报",17));

        // Requests the package list for the current mDictId; at this point that is still the
        // default, because no type has been picked yet.
        PatentApplicationNetWork.PatentSetMeal("015", mDictId, new SuccessCallBack<PatentTypeBean>() {
            @Override
            public void onSuccess(PatentTypeBean data) {
                Log.e("setmeal",new Gson().toJson(data));
                // The server items are copied into the existing list object, so an adapter built
                // earlier by showSelect shares it and shows them once notified.
                mPatentSetMeal.clear();
                mPatentSetMeal.addAll(data.getData());
                if (mSetMealAdapter != null) {
                    mSetMealAdapter.notifyDataSetChanged();
                }
            }

            // On failure the package list stays as it was, empty on first load.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });

        // Fetches the reduction options; this runs alongside the package request and either may
        // return first.
        PatentApplicationNetWork.PatentType("004", new SuccessCallBack<PatentTypeBean>() {
            @Override
            public void onSuccess(PatentTypeBean data) {
                Log.e("reduice",new Gson().toJson(data));
                mOfficerReduction.clear();
                mOfficerReduction.addAll(data.getData());
                if (mReductionAdapter != null) {
                    mReductionAdapter.notifyDataSetChanged();
                }
                // Requests a price once reductions arrive, with whatever ids are set then, which
                // on first load are all empty.
                getAmount();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    //获取总费用
    private void getAmount(){
        // The three selected ids go to the price request in type, package, reduction order;
        // createOrder passes them in a different order.
        PayNetWork.PatentGetAmount("B0", mPatentTypeId, mPatentSetMealId, mOfficerReductionId, new SuccessCallBack<PatentAmountBean>() {
            @Override
            public void onSuccess(PatentAmountBean data) {
                // The ".00" pattern always gives two decimals and no required integer digit:
                // 1234.5 becomes 1234.50 and 0.5 becomes .50.
                DecimalFormat df = new DecimalFormat(".00");
                String price = df.format(data.getData().getAmount());
                // The price text is the rmb string resource followed by the formatted amount;
                // createOrder later reads this text back.
                tvPrice.setText(getResources().getString(R.string.rmb) + price);
                // the popup price view exists only after the selection popup was shown
                if (tvPricePop != null) {
                    tvPricePop.setText(getResources().getString(R.string.rmb) + price);
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // On failure both price views are emptied and hidden; they are made visible again
                // only when a package or reduction item is picked.
                tvPrice.setText("");
                tvPrice.setVisibility(View.GONE);
                if (tvPricePop != null) {
                    tvPricePop.setText("");
                    tvPricePop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getPageSource() {
        // Returns the string resource id for this page; onClick passes the same id to
        // KFHelper.startKF.
        return R.string.patent_application;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.iv_title_back:
            // Tapping anywhere on the title layout closes the screen, the same as the back
            // controls.
            case R.id.rl_title_layout:
                finish();
                break;
            // The type, package and reduction rows all open the same selection popup.
            case R.id.rl_type_selected:
                showSelect();
                break;
            case R.id.rl_set_meal:
                showSelect();
                break;
            case R.id.rl_officer_reduction:
                showSelect();
                break;
            case R.id.tv_contact_custom_service:
                KFHelper.startKF(this, R.string.patent_application);
                break;
            case R.id.tv_officer_reduction_button:
                Intent intent = new Intent();
                intent.setClass(getApplication(), OfficerReductionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_immediately_application:
                // If any of the three ids is still empty, the selection popup opens instead of the
                // confirm dialog.
                if (TextUtils.isEmpty(mPatentTypeId) || TextUtils.isEmpty(mOfficerReductionId) || TextUtils.isEmpty(mPatentSetMealId)) {
                    showSelect();
                } else {
                    confirm();
                }
                break;
            case R.id.tv_jsjds:
                Intent intent1 = new Intent();
                intent1.setClass(this,TechnicalDisclosureActivity.class);
                startActivity(intent1);
                break;
        }
    }

    //确认申请
    private void confirm() {
        // Inflated with no parent; the new PopupWindow replaces mPopupWindow, and its buttons
        // dismiss it through that field.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(inflate);
        PopupWindowUtils.showPopupWindowCenter(inflate, mPopupWindow, this);
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the order request starts, so a slow request
                // leaves no dialog on screen.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    //生成订单
    private void createOrder() {
        // Sends the stored token (empty if none), the fixed code, the selected ids and the text of
        // the main page name and applier fields, which the popup watchers keep in step with the
        // popup inputs.
        PayNetWork.PatentApplicationCreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")),
                "B0", mPatentTypeId, mOfficerReductionId, mPatentSetMealId, etPatentName.getText().toString(),
                etApplier.getText().toString(), new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean data) {
                        // The amount sent with the order event is the last price shown on the
                        // page, not a value from the order response. It is empty of digits if no
                        // price was loaded or the last price request failed.
                        String price = tvPrice.getText().toString();
                        // Removes the currency sign so that only the number string is passed on.
                        if (price.contains("￥")) {
                            price = price.replace("￥","");
                        }
                        sendOrderEvent("专利申请", data.getData(), price);
                        // Opens the payment flow with the order data returned by the server, using
                        // the same fixed code as the request.
                        OrderDetailUtils.IntentPay(PatentApplicationActivity.this, "B0", data.getData());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast("订单创建失败，请重试");
                    }
                });
    }

    /**
     * Each call inflates a new popup and new adapters over the shared lists, so the selected flags
     * stored in the list items carry over between openings.
     */
    private void showSelect(){
        View inflate_app = LayoutInflater.from(this).inflate(R.layout.popup_patent_application, null);
        mPopupWindow = new PopupWindow(inflate_app);
        PopupWindowUtils.showPopupWindowBottom(inflate_app, mPopupWindow, this);
        // Reassigned on each showing so that later getAmount calls write into this popup's price
        // view.
        tvPricePop = (TextView) inflate_app.findViewById(R.id.tv_price_pop);
        TextView tvTitle = (TextView) inflate_app.findViewById(R.id.tv_title);
        RecyclerView rvPatentType = (RecyclerView) inflate_app.findViewById(R.id.rv_patent_type);
        RecyclerView rvSetMeal = (RecyclerView) inflate_app.findViewById(R.id.rv_set_meal);
        RecyclerView rvReduction = (RecyclerView) inflate_app.findViewById(R.id.rv_reduction);
        TextView et_patent_name_pop = (TextView) inflate_app.findViewById(R.id.et_patent_name_pop);
        TextView et_applier_pop = (TextView) inflate_app.findViewById(R.id.et_applier_pop);
        TextView tv_application_pop = (TextView) inflate_app.findViewById(R.id.tv_application_pop);

        tv_application_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same completeness check as the main apply button; when it passes, this popup is
                // closed before the confirm dialog replaces it.
                if (TextUtils.isEmpty(mPatentTypeId) || TextUtils.isEmpty(mOfficerReductionId) || TextUtils.isEmpty(mPatentSetMealId)) {
                    showToast("请完善信息");
                } else {
                    mPopupWindow.dismiss();
                    confirm();
                }
            }
        });

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // Copies any text already typed on the main page into the popup inputs.
        if (!TextUtils.isEmpty(etPatentName.getText().toString())) {
            et_patent_name_pop.setText(etPatentName.getText().toString());
        }

        if (!TextUtils.isEmpty(etApplier.getText().toString())) {
            et_applier_pop.setText(etApplier.getText().toString());
        }

        // Each keystroke in the popup is copied to the main page field, which createOrder reads;
        // nothing copies main-page edits back into the popup.
        et_patent_name_pop.addTextChangedListener(new TextWatcher() {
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

        et_applier_pop.addTextChangedListener(new TextWatcher() {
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

        //类型
        rvPatentType.setLayoutManager(new GridLayoutManager(this, 3));
        // The type adapter shares mPatentType, so the selected flags set below are what it draws
        // after notifyDataSetChanged.
        mTypeAdapter = new PatentApplicationTypeAdapter(this, mPatentType);
        rvPatentType.setAdapter(mTypeAdapter);
        // Single choice: only the tapped item is flagged selected and all others are cleared.
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < mPatentType.size(); i++) {
                    if (i == position) {
                        mPatentType.get(i).setSelected(true);
                    } else {
                        mPatentType.get(i).setSelected(false);
                    }
                }
                tvTypeSelect.setText(mPatentType.get(position).getDescription());
                // The type id sets both the id the package request uses and the id sent with price
                // and order requests.
                mDictId = StringUtils.toString(mPatentType.get(position).getId());
                mPatentTypeId = StringUtils.toString(mPatentType.get(position).getId());
                // The package depends on the type, so the chosen package is cleared and must be
                // picked again from the reloaded list.
                mPatentSetMealId = "";
                tvSetMeal.setText("请选择");
                mTypeAdapter.notifyDataSetChanged();
                // Loads packages for the new type into this popup's package list.
                getSetMealList(rvSetMeal);
                // Both prices are hidden after a type change until a package or reduction is
                // picked again.
                tvPricePop.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
            }
        });

        //套餐
        rvSetMeal.setLayoutManager(new GridLayoutManager(this, 3));
        // Built over the current mPatentSetMeal object; if getSetMealList later swaps that list, a
        // new adapter is attached in its place.
        mSetMealAdapter = new PatentApplicationTypeAdapter(this, mPatentSetMeal);
        rvSetMeal.setAdapter(mSetMealAdapter);
        // Picking a package stores its id, requests a new price and shows both price views.
        mSetMealAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < mPatentSetMeal.size(); i++) {
                    if (i == position) {
                        mPatentSetMeal.get(i).setSelected(true);
                    } else {
                        mPatentSetMeal.get(i).setSelected(false);
                    }
                }
                tvSetMeal.setText(mPatentSetMeal.get(position).getDescription());
                mPatentSetMealId = StringUtils.toString(mPatentSetMeal.get(position).getId());
                getAmount();
                mSetMealAdapter.notifyDataSetChanged();
                tvPricePop.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
            }
        });

        //专利减免
        rvReduction.setLayoutManager(new GridLayoutManager(this, 3));
        mReductionAdapter = new PatentApplicationTypeAdapter(this, mOfficerReduction);
        rvReduction.setAdapter(mReductionAdapter);
        // Picking a reduction stores its id, updates the main page label, requests a new price and
        // shows both price views.
        mReductionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < mOfficerReduction.size(); i++) {
                    if (i == position) {
                        mOfficerReduction.get(i).setSelected(true);
                    } else {
                        mOfficerReduction.get(i).setSelected(false);
                    }
                }

                mOfficerReductionId = StringUtils.toString(mOfficerReduction.get(position).getId());
                mReductionAdapter.notifyDataSetChanged();
                tvSelectOfficerReduction.setText(mOfficerReduction.get(position).getDescription());

                getAmount();
                tvPricePop.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reloads packages for mDictId and attaches a new adapter to the given view. On success the
     * field points to the server's list object, and the new adapter's click handler repeats the
     * popup's package logic.
     */
    private void getSetMealList(RecyclerView recyclerView){
        PatentApplicationNetWork.PatentSetMeal("015", mDictId, new SuccessCallBack<PatentTypeBean>() {
            @Override
            public void onSuccess(PatentTypeBean data) {
                // Clearing first empties the old list object, which the previous adapter still
                // holds, before the field is pointed at the new list.
                mPatentSetMeal.clear();
                mPatentSetMeal = data.getData();
                // This adapter is built with the application context instead of the activity.
                mSetMealAdapter = new PatentApplicationTypeAdapter(getApplication(), mPatentSetMeal);
                recyclerView.setAdapter(mSetMealAdapter);
                mSetMealAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        for (int i = 0; i < mPatentSetMeal.size(); i++) {
                            if (i == position) {
                                mPatentSetMeal.get(i).setSelected(true);
                            } else {
                                mPatentSetMeal.get(i).setSelected(false);
                            }
                        }
                        tvSetMeal.setText(mPatentSetMeal.get(position).getDescription());
                        mPatentSetMealId = StringUtils.toString(mPatentSetMeal.get(position).getId());
                        getAmount();
                        mSetMealAdapter.notifyDataSetChanged();
                        tvPricePop.setVisibility(View.VISIBLE);
                        tvPrice.setVisibility(View.VISIBLE);

                    }
                });
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // On failure the current package list is emptied and its adapter redrawn, so no
                // stale packages for another type stay on screen.
                mPatentSetMeal.clear();
                mSetMealAdapter.notifyDataSetChanged();
            }
        });
    }
}
