package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amar.library.ui.StickyScrollView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.adapter.ImageViewPagerAdapter;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.CRSoftwareDictAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.Amount;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfo;
import com.brasaro.yunhulu.cloudgourd.bean.TMDesignMealExif;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkDesignActivity extends GourdBaseActivity {

    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.tv_set_meal)
    TextView tvSetMeal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.atv_introduce)
    AlphaTextView atvIntroduce;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_set_meal)
    RecyclerView rvSetMeal;
    @BindView(R.id.tv_meal_desc)
    TextView tvMealDesc;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.rl_set_meal)
    RelativeLayout rlSetMeal;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_parameter)
    TextView tvParameter;
    @BindView(R.id.et_trade_mark_environ)
    EditText etTradeMarkEnviron;
    @BindView(R.id.et_trade_mark_name)
    EditText etTradeMarkName;
    @BindView(R.id.et_trade_mark_explain)
    EditText etTradeMarkExplain;
    @BindView(R.id.et_trade_mark_industry)
    EditText etTradeMarkIndustry;
    @BindView(R.id.rl_parameter)
    RelativeLayout rlParameter;
    @BindView(R.id.tv_selected_set_meal)
    TextView tvSelectedSetMeal;
    @BindView(R.id.tv_select_parameter)
    TextView tvSelectParameter;
    @BindView(R.id.rl_apply_copyright)
    RelativeLayout rlApplyCopyright;
    @BindView(R.id.rv_apply)
    RecyclerView rvApply;
    @BindView(R.id.rv_styles)
    RecyclerView rvStyles;
    @BindView(R.id.tv_cat_style)
    TextView tvCatStyle;
    @BindView(R.id.et_leave_word)
    EditText etLeaveWord;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_application)
    TextView tvImmediatelyApplication;
    @BindView(R.id.rl_stl)
    RelativeLayout rlStl;
    @BindView(R.id.iv_1)
    ImageView iv1;
    /**
     * Holds the set meal dictionary entries from the "055" request; the adapter and the click
     * listener both index into this list, so it is replaced only when new data arrives.
     */
    private List<DictInfo> mSetMeal = new ArrayList<>();
    private CRSoftwareDictAdapter mSetMealAdapter;
    /**
     * Id of the set meal currently shown. It stays empty until showMealDesc runs, and while it is
     * empty applyRequest refuses to continue.
     */
    private String mSetMealId = "";
    /**
     * Set only when a style is tapped in showStyle; while it is null or empty applyRequest stops
     * at the design style check.
     */
    private String styleId;
    private String styleName;
    /**
     * Taken from the chosen style's remark and passed as "img_url" when the case screen opens; it
     * is null until a style is picked.
     */
    private String styleCaseUrl;
    /**
     * String form of the last rounded-up price returned by getAmount.
     */
    private String mAmount = "";
    // "1": apply for copyright, "0": don't apply, "-1": not chosen yet
    private String needApply = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trademark_design);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Every clickable view routes to this activity's onClick. The apply list gets its 4-column
     * grid layout here. The set meal and style lists get theirs later, when their data arrives.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlSetMeal.setOnClickListener(this);
        tvImmediatelyApplication.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvSelectParameter.setOnClickListener(this);
        tvSelectedSetMeal.setOnClickListener(this);
        atvIntroduce.setOnClickListener(this);
        tvCatStyle.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvApply.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off so these grids scroll with the enclosing StickyScrollView
        // rather than on their own.
        rvStyles.setNestedScrollingEnabled(false);
        rvSetMeal.setNestedScrollingEnabled(false);
        Glide.with(this)
                .load(Constant.PICTURE_URL + "sbsj_tcdb.png")
                .fitCenter()
                .into(iv1);
        getData();
    }

    private void getData() {
        List<DictInfo> apply = fullApplyData();
        showApply(apply);
        OkGo.<DataResult<List<DictInfo>>>post(Constant.DictValue)
                .params("code", "055")
                .execute(new JsonCallback<DataResult<List<DictInfo>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<DictInfo>> result) {
                        // An empty or failed reply leaves the previous set meal list and views as
                        // they were.
                        if (!DataResultHelper.checkDataResultNotNull(result)) {
                            return;
                        }
                        // The old list object is emptied before the field is pointed at the new
                        // reply list; any adapter still bound to the old object sees an empty
                        // list.
                        mSetMeal.clear();
                        mSetMeal = result.getData();
                        showMeal();
                    }
                });

        OkGo.<DataResult<List<DictInfo>>>post(Constant.DictValue)
                .params("code", "A61")
                .execute(new JsonCallback<DataResult<List<DictInfo>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<DictInfo>> result) {
                        if (!DataResultHelper.checkDataResultNotNull(result)) {
                            return;
                        }

                        List<DictInfo> styles = result.getData();
                        showStyle(styles);
                    }
                });
    }

    /**
     * Binds the set meal grid and preselects the first entry through showMealDesc, which also
     * requests its price. With no meals nothing is bound, and mSetMealId stays empty.
     */
    private void showMeal() {
        if (mSetMeal == null || mSetMeal.isEmpty()) {
            return;
        }
        showMealDesc(mSetMeal.get(0));
        rvSetMeal.setLayoutManager(new GridLayoutManager(this, 4));
        mSetMealAdapter = new CRSoftwareDictAdapter();
        mSetMealAdapter.setNewData(mSetMeal);
        rvSetMeal.setAdapter(mSetMealAdapter);
        mSetMealAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mSetMeal.size(); i++) {
                mSetMeal.get(i).setSelected(i == position);
            }
            DictInfo dictInfo = mSetMeal.get(position);
            if (!TextUtils.isEmpty(dictInfo.getExif())) {
                // Backslashes are stripped before parsing, so escaped JSON such as
                // {\"explain\":...} parses as a plain object.
                TMDesignMealExif exif =
                        new Gson().fromJson(dictInfo.getExif().replace("\\", ""),
                                new TypeToken<TMDesignMealExif>() {}.getType());
                if (exif != null && exif.getHide_no_copyright() != null && "1".equals(exif.getHide_no_copyright().getValue())) {
                    needApply = "1";
                    List<DictInfo> dictInfos = fullMustApplyData();
                    showApply(dictInfos);
                } else {
                    needApply = "-1";
                    List<DictInfo> dictInfos = fullApplyData();
                    showApply(dictInfos);
                }
            } else {
                needApply = "-1";
                List<DictInfo> dictInfos = fullApplyData();
                showApply(dictInfos);
            }
            mSetMealAdapter.notifyDataSetChanged();
            // Runs last so the price request sees the needApply value that showApply has just set.
            showMealDesc(dictInfo);
        });
    }

    /**
     * Makes this meal current: it marks it selected, stores its id, shows its description ("-"
     * when blank), fills the explain text and banner from the exif when present, then re-prices. A
     * null exif after parsing returns before the price request.
     */
    private void showMealDesc(DictInfo dictInfo) {
        if (dictInfo == null) {
            return;
        }
        dictInfo.setSelected(true);
        mSetMealId = String.valueOf(dictInfo.getId());
        tvSelectedSetMeal.setText(TextUtils.isEmpty(dictInfo.getDescription()) ? "-" : dictInfo.getDescription());
        // Without exif the description text is kept from the previous set meal; only the price is
        // requested.
        if (TextUtils.isEmpty(dictInfo.getExif())) {
            getAmount();
            return;
        }
        TMDesignMealExif exif =
                new Gson().fromJson(dictInfo.getExif().replace("\\", ""),
                        new TypeToken<TMDesignMealExif>() {}.getType());
        if (exif == null) {
            return;
        }
        if (exif.getExplain() != null) {
            tvMealDesc.setText(TextUtils.isEmpty(exif.getExplain().getValue()) ? "-" : exif.getExplain().getValue());
        }
        if (exif.getImage_url() != null) {
            Glide.with(this)
                    .load(exif.getImage_url().getValue())
                    .into(ivBanner);
        }
        getAmount();
    }

    @Override
    public void onClick(View v) {
        // Listeners are also set on rlSetMeal, tvSelectParameter and tvSelectedSetMeal, but their
        // ids have no case here, so those taps change nothing.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            // All three back targets simply close the screen.
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_immediately_application:
                applyRequest();
                break;
            case R.id.atv_introduce:
                showOperationGuide();
                break;
            case R.id.tv_contact_custom_service:
                KFHelper.startKF(this, R.string.tm_design);
                break;
            case R.id.tv_cat_style:
                // With no style chosen yet, the case screen still opens, with an empty "img_url".
                String styleUrl = this.styleCaseUrl == null ? "" : styleCaseUrl;
                ActivityUtils.launchActivity(this, TradeMarkDesignCaseActivity.class, true,
                        "img_url", styleUrl);
                break;
        }
    }

    /**
     * Binds the style grid. Tapping an entry selects only that row, records its id, description
     * and remark as the current style, and then calls getAmount again.
     */
    private void showStyle(List<DictInfo> styles) {
        rvStyles.setLayoutManager(new GridLayoutManager(this, 4));
        CRSoftwareDictAdapter styleAdapter = new CRSoftwareDictAdapter();
        styleAdapter.setNewData(styles);
        rvStyles.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < styles.size(); i++) {
                    styles.get(i).setSelected(i == position);
                }
                styleId = StringUtils.toString(styles.get(position).getId());
                styleName = styles.get(position).getDescription();
                styleCaseUrl = styles.get(position).getRemark();
                styleAdapter.notifyDataSetChanged();
                getAmount();
            }
        });
    }


    private void showApply(List<DictInfo> apply) {
        if (apply == null || apply.isEmpty()) {
            return;
        }
        apply.get(0).setSelected(true);
        needApply = "1";
        CRSoftwareDictAdapter applyAdapter = new CRSoftwareDictAdapter();
        applyAdapter.setNewData(apply);
        rvApply.setAdapter(applyAdapter);
        applyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < apply.size(); i++) {
                    apply.get(i).setSelected(i == position);
                }
                needApply = apply.get(position).getDescription().equals("要申请") ? "1" : "0";
                applyAdapter.notifyDataSetChanged();
                getAmount();
            }
        });
    }

    private void getAmount() {
        PostRequest<DataResult<Amount>> request = OkGo.<DataResult<Amount>>post(Constant.GetAmount)
                .params("order_type", "A6")
                .params("dict_buz_id", mSetMealId);
        if (!"-1".equals(needApply)) {
            request.params("copyright_apply", needApply);
        }
        request.execute(new JsonCallback<DataResult<Amount>>() {
            @SuppressLint("SetTextI18n")
            @Override
            protected void onRequestSuccess(DataResult<Amount> result) {
                if (result != null && result.isSucc()) {
                    // The amount is rounded up to a whole number before display. For example,
                    // 199.2 becomes 200 and shows as the rmb string followed by 200.
                    int amount = Double.valueOf(Math.ceil(result.getData().getAmount())).intValue();
                    mAmount = StringUtils.toString(amount);
                    tvPrice.setText(getString(R.string.rmb) + amount);
                }
            }
        });
    }

    /**
     * The order is created only from the popup's confirm button; cancel just dismisses it.
     */
    private void confirm() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        PopupWindow mConfirmPop = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mConfirmPop, this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmPop.dismiss();
                createOrder();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmPop.dismiss();
            }
        });
    }

    private void applyRequest() {
        if (TextUtils.isEmpty(mSetMealId)) {
            ToastUtils.showShort("请选择套餐");
            return;
        }
        if ("-1".equals(needApply)) {
            ToastUtils.showShort("请选择是否申请美术版权");
            return;
        }
        if (TextUtils.isEmpty(styleId)) {
            ToastUtils.showShort("请选择设计风格");
            return;
        }
        confirm();
    }

    /**
     * Reads the token saved in preferences (an empty string if none) and the four text fields at
     * confirm time. The text fields are sent as typed, even when empty.
     */
    private void createOrder() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        String orderTypeId = "A6";
        String environ = etTradeMarkEnviron.getText().toString();
        String names = etTradeMarkName.getText().toString();
        String explain = etTradeMarkExplain.getText().toString();
        String industry = etTradeMarkIndustry.getText().toString();

        PayNetWork.CreateTradeMarkDesignOrder(token, orderTypeId, environ, mSetMealId, names, explain, needApply,
                styleId, industry, new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean data) {
                        if (data != null && data.isSucc()) {
                            // The server message is preferred; the fixed success text is used only
                            // when the message is null.
                            ToastUtils.showShort(data.getMsg() == null ? "订单生成成功" : data.getMsg());
                            String price = tvPrice.getText().toString();
                            price = price.contains("\uffe5") ? price.replace("\uffe5", "") : price;
                            sendOrderEvent("商标设计", data.getData(), price);
                            // data.getData() is used both as the order reference for the event and
                            // as the argument for opening payment.
                            OrderDetailUtils.IntentPay(TradeMarkDesignActivity.this, "A6", data.getData());
                        } else {
                            // A null reply or a null message falls back to the fixed failure text.
                            ToastUtils.showShort(data == null || data.getMsg() == null ? "订单生成失败" : data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        ToastUtils.showShort(bean == null || bean.getMsg() == null ? "订单生成失败" : bean.getMsg());
                    }
                });
    }

    /**
     * Shows a full-size guide popup. Its ViewPager pages through three images, where page i loads
     * the i-th URL, so the view list and URL list must stay the same length and order.
     */
    private void showOperationGuide() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_trade_design_guide, null);
        PopupWindow popupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenterMatch(contentView, popupWindow, this);
        ViewPager viewPager = (ViewPager) contentView.findViewById(R.id.vp_operation_guiude);
        // ImageView
        LayoutInflater from = LayoutInflater.from(this);
        ImageView one = (ImageView) from.inflate(R.layout.layout_picture, null);
        ImageView two = (ImageView) from.inflate(R.layout.layout_picture, null);
        ImageView three = (ImageView) from.inflate(R.layout.layout_picture, null);
        // urls
        List<String> urls = new ArrayList<>();
        urls.add(Constant.PICTURE_URL + "tm_sbsj_1.png");
        urls.add(Constant.PICTURE_URL + "tm_sbsj_2.png");
        urls.add(Constant.PICTURE_URL + "tm_sbsj_3.png");
        // imageView data list
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(one);
        imageViews.add(two);
        imageViews.add(three);
        viewPager.setAdapter(new ImageViewPagerAdapter(this, imageViews, urls));
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private List<DictInfo> fullApplyData() {
        List<DictInfo> apply = new ArrayList<>();
        apply.add(new DictInfo("要申请"));
        apply.add(new DictInfo("不申请"));
        return apply;
    }

    private List<DictInfo> fullMustApplyData() {
        List<DictInfo> apply = new ArrayList<>();
        apply.add(new DictInfo("要申请", true));
        return apply;
    }
}
