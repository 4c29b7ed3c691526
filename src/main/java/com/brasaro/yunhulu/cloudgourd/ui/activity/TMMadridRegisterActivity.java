/*
 * Builds the Madrid international registration screen: it loads fee settings from the server, lets
 * the user pick countries and trademark classes in other screens, recalculates the price and
 * submits an order. On create, three config requests run independently of each other. The
 * drawing-type request instead starts a chain: exchange rate, then agency fee, then incremental
 * agency fee, ending in initPrice. initPrice reads the shared fee fields and the current
 * selection, writes the supplement, agency and total views, and stores the formatted total in
 * price for createOrder. Picker results come back through onActivityResult, and each one reruns
 * initPrice.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MadridCountryRegisterAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.ConfigInfo;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfo;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.OrderRouter;
import com.brasaro.yunhulu.cloudgourd.widget.pop.CreateOrderPop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *      desc   : 马德里国际注册
 */

public class TMMadridRegisterActivity extends GourdBaseActivity {

    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.cbt_type1)
    ChoiceBackgroundText cbtType1;
    @BindView(R.id.cbt_type2)
    ChoiceBackgroundText cbtType2;
    @BindView(R.id.rl_international_classify)
    RelativeLayout rlInternationalClassify;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_application)
    TextView tvApplication;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_basic_register)
    TextView tvBasicRegister;
    @BindView(R.id.tv_supplement_register)
    TextView tvSupplementRegister;
    @BindView(R.id.tv_exchange_rate)
    TextView tvExchangeRate;
    @BindView(R.id.tv_agency_fee)
    TextView tvAgencyFee;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;

    /**
     * Basic registration fee in CHF of the selected drawing type; baseFee holds the same value and
     * is the one initPrice adds.
     */
    private double mBasicRegister = 0;
    private double mSupplementRegister = 0;
    /**
     * CHF-to-yuan rate that initPrice applies to the CHF subtotal; it stays 0 until the rate
     * request succeeds, so a total computed earlier holds only the yuan fees.
     */
    private double mExchangeRate = 0;
    private double mAgencyFee = 0;
    /**
     * Number of selected trademark classes, taken from the class picker's Size extra; 0 until a
     * class selection comes back.
     */
    private int mClassifySize = 0;
    /**
     * Yuan added for each selected country above mSysCountrySize.
     */
    private double mIncrementalAgencyFee = 0;
    private int mCountrySize = 0;
    /**
     * Country count covered by the base agency fee; only countries beyond it add
     * mIncrementalAgencyFee.
     */
    private int mSysCountrySize = 0;
    /**
     * Yuan added per selected class.
     */
    private double mMadridTypeFee = 0;
    /**
     * Id of the selected drawing type, sent as typeId when the order is created.
     */
    private String mTypeId = "";
    private MadridCountryRegisterAdapter mAdapter;
    /**
     * Countries returned by the picker; initPrice reads the first mCountrySize entries, and
     * onActivityResult sets both together.
     */
    private List<CountryBean> mCountryList = new ArrayList<>();
    /**
     * Drawing-type dictionary entries; index 0 backs cbtType1 and index 1 backs cbtType2.
     */
    private List<DictInfo> drawingTypes = new ArrayList<>();
    private String mFiledId;
    /**
     * Class ids from the class picker; while empty, submission is blocked, and spaces are removed
     * before sending.
     */
    private String mTradeMarkId = "";
    /**
     * Comma-joined selected country ids such as "3,7,12"; while empty, submission is blocked.
     */
    private String mCountryId = "";
    /**
     * Formatted total from the last initPrice run, read by createOrder for the analytics event.
     */
    private String price;
    private double baseFee = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madrid_register);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        // These three requests have no order between them. Only getDrawingType leads on to
        // initPrice, so the country threshold and the class fee only count in an initPrice call
        // made after they arrive.
        getCountryNum();
        getMadridTypeFee();
        getDrawingType();
    }

    /**
     * 初始化页面
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.madrid_register));
        showRightTextBtn("计费说明",view -> {
            Intent intent = new Intent();
            intent.setClass(getApplication(), MadridFeeIllustrateActivity.class);
            startActivity(intent);
        });
        //国家或地区
        rlCountry.setOnClickListener(this);
        rvCountry.setOnClickListener(this);
        // In this listener only a single tap's up event reports true, so scrolls and flings are
        // not taken as taps.
        GestureDetector countryTapDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        // The item touch listener sees each touch before the rows do, so a tap anywhere on the
        // list, rows included, opens the country picker through onClick with the list as the view.
        // Returning false never intercepts, which leaves scrolling and row touches to the list.
        rvCountry.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (countryTapDetector.onTouchEvent(e)) {
                    onClick(rv);
                }
                return false;
            }
        });
        //国际分类
        rlInternationalClassify.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvApplication.setOnClickListener(this);
        //设置国家或地区数据
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(manager1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(manager);
        rvCountry.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color)));
        // With nested scrolling off, the list leaves scrolling to the view that encloses it.
        rvCountry.setNestedScrollingEnabled(false);
        //商标纸类型
        cbtType1.setOnClickListener(this);
        cbtType2.setOnClickListener(this);
        // The first drawing type starts checked, matching getDrawingType, which prices the first
        // entry by default.
        cbtType1.setChecked(true);
        cbtType2.setChecked(false);
        // Shows 0 CHF until a country selection runs initPrice.
        tvSupplementRegister.setText("补充注册费：0CHF");
        tvRemind.setText("国际商标申请费用以国内商标证书或受理通知书为准\n默认一个证书对应一个商标类型\n若您的证书对应多个商标类别，请联系客服修改价格");
    }

    /**
     * 获取国家配置
     */
    private void getCountryNum() {
        // sys_country_num must be an integer string; Integer.parseInt throws NumberFormatException
        // on anything else, for example "3.0". Its arrival does not trigger a recalculation.
        OkGo.<DataResult<ConfigInfo>>post(Constant.ConfigInfo).params("key","sys_country_num").execute(new JsonCallback<DataResult<ConfigInfo>>() {
            @Override
            protected void onRequestSuccess(DataResult<ConfigInfo> infoDataResult) {
                if (DataResultHelper.checkDataResultNotNull(infoDataResult)){
                    ConfigInfo info = infoDataResult.getData();
                    mSysCountrySize = Integer.parseInt(info.getFieldValue());
                }
            }
        });
    }

    /**
     * 获取按分类个数计算的马德里费用
     */
    private void getMadridTypeFee() {
        // Per-class fee in yuan, multiplied by mClassifySize in initPrice; like the country count,
        // it does not trigger a recalculation when it arrives.
        OkGo.<DataResult<ConfigInfo>>post(Constant.ConfigInfo).params("key","sys_maderid_type_fee").execute(new JsonCallback<DataResult<ConfigInfo>>() {
            @Override
            protected void onRequestSuccess(DataResult<ConfigInfo> infoDataResult) {
                if (DataResultHelper.checkDataResultNotNull(infoDataResult)){
                    ConfigInfo info = infoDataResult.getData();
                    // The value is parsed as a double, so a decimal value such as "12.5" is
                    // kept.
                    mMadridTypeFee = Double.parseDouble(info.getFieldValue());
                }
            }
        });
    }

    private void getDrawingType() {
        // An empty or null result ends here, so the exchange rate and agency fees are never
        // requested and stay 0.
        OkGo.<DataResult<List<DictInfo>>>post(Constant.DictValue).params("code","030").execute(new JsonCallback<DataResult<List<DictInfo>>>() {
            @SuppressLint("SetTextI18n")
            @Override
            protected void onRequestSuccess(DataResult<List<DictInfo>> drawingResult) {
                //商标纸类型
                if (DataResultHelper.checkDataResultNotNull(drawingResult)){
                    drawingTypes = drawingResult.getData();
                    if(drawingTypes.isEmpty()){
                        return;
                    }
                    DictInfo drawingType1 = drawingTypes.get(0);
                    // Labels are set only when two entries exist. With a single entry the toggles
                    // keep their layout text and their clicks do nothing, but the first entry is
                    // still priced.
                    if (drawingTypes.size() >= 2){
                        DictInfo drawingType2 = drawingTypes.get(1);
                        cbtType1.setText(drawingType1.getDescription()+drawingType1.getDictValue()+"CHF");
                        cbtType2.setText(drawingType2.getDescription()+drawingType2.getDictValue()+"CHF");
                    }
                    // Selects entry 0 as the default, then starts the sequential fee chain that
                    // ends in initPrice.
                    checkDrawingType(drawingType1);
                    initExchangeRate();
                }
            }
        });
    }

    /**
     * 获取汇率
     */
    private void initExchangeRate() {
        // Each step of the chain starts the next one only on a non-null result, so a failed step
        // leaves the following fees at 0 for any later initPrice run.
        OkGo.<DataResult<ConfigInfo>>post(Constant.ConfigInfo).params("key","sys_sf_exchange_rate").execute(new JsonCallback<DataResult<ConfigInfo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            protected void onRequestSuccess(DataResult<ConfigInfo> infoResult) {
                //获取汇率
                if (DataResultHelper.checkDataResultNotNull(infoResult)){
                    ConfigInfo info = infoResult.getData();
                    mExchangeRate = Double.parseDouble(info.getFieldValue());
                    // The label shows the raw server string, while the parsed double is what
                    // enters the calculation.
                    tvExchangeRate.setText("汇率：1CHF="+info.getFieldValue()+"元");
                    initAgencyFee();
                }
            }
        });
    }

    private void initAgencyFee() {
        OkGo.<DataResult<ConfigInfo>>post(Constant.ConfigInfo).params("key","sys_basic_agency_fee").execute(new JsonCallback<DataResult<ConfigInfo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            protected void onRequestSuccess(DataResult<ConfigInfo> infoDataResult) {
                if (DataResultHelper.checkDataResultNotNull(infoDataResult)){
                    ConfigInfo info = infoDataResult.getData();
                    double agencyFee = Double.parseDouble(info.getFieldValue());
                    mAgencyFee = agencyFee;
                    // initPrice later overwrites this label with the full agency amount, including
                    // the incremental and per-class fees.
                    tvAgencyFee.setText("代理费：" + info.getFieldValue() + "元");
                    initIncrementalAgencyFee();
                }
            }
        });
    }

    private void initIncrementalAgencyFee(){
        OkGo.<DataResult<ConfigInfo>>post(Constant.ConfigInfo).params("key","sys_incremental_agency_fee").execute(new JsonCallback<DataResult<ConfigInfo>>() {
            @Override
            protected void onRequestSuccess(DataResult<ConfigInfo> infoDataResult) {
                if (DataResultHelper.checkDataResultNotNull(infoDataResult)){
                    ConfigInfo info = infoDataResult.getData();
                    double incrementalAgencyFee = Double.parseDouble(info.getFieldValue());
                    mIncrementalAgencyFee = incrementalAgencyFee;
                    // The shown total is recomputed from the current selection, so countries or
                    // classes picked before this point are kept. With none picked yet: base 653
                    // CHF × 7.0 + 1000 = 5571.
                    initPrice();
                }
            }
        });
    }

    /**
     * 合计
     */
    private void showTotalPrice(double totalPrice) {
        // Rounds up to a whole yuan before display, for example 2630.2 becomes 2631; the price
        // string stored by initPrice is formatted separately by PriceHelper.
        String tmpPrice = getString(R.string.rmb) + Double.valueOf(Math.ceil(totalPrice)).intValue();
        String tmpTotalPrice = "合计：" + tmpPrice;
        // Only the price part of the label is coloured, using red_text.
        StringChangeColorUtils utils = new StringChangeColorUtils(getApplication(), tmpTotalPrice,
                tmpPrice, R.color.red_text).fillColor();
        tvTotalPrice.setText(utils.getResult());
    }

    /**
     * 事件处理
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The row container, the list and taps on its rows all open the country picker with
            // request code 1; onActivityResult accepts the answer only with result code 1.
            case R.id.rl_country:
            case R.id.rv_country:
                Intent intent1 = new Intent();
                intent1.setClass(getApplication(), MadridCountryActivity.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.cbt_type1:
                // The toggles act only once two drawing types have loaded. checkDrawingType alone
                // does not update the total, so initPrice follows it.
                if (drawingTypes.size() >= 2) {
                    cbtType1.setChecked(true);
                    cbtType2.setChecked(false);
                    checkDrawingType(drawingTypes.get(0));
                    initPrice();
                }
                break;
            case R.id.cbt_type2:
                if (drawingTypes.size() >= 2) {
                    cbtType1.setChecked(false);
                    cbtType2.setChecked(true);
                    checkDrawingType(drawingTypes.get(1));
                    initPrice();
                }
                break;
            // The class picker uses request code 2, and its answer is accepted only with result
            // code 2.
            case R.id.rl_international_classify:
                Intent intent = new Intent();
                intent.setClass(TMMadridRegisterActivity.this, TradeMarkTypeActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_custom_service:
                KFHelper.startKF(this,R.string.madrid_register);
                break;
            case R.id.tv_application:
                // Submission needs a logged-in user, then both a country and a class, before the
                // confirmation popup appears.
                if (LoginHelper.checkLogin(this)) {
                    if(TextUtils.isEmpty(mCountryId)){
                        showToast("请选择国家或地区");
                        return;
                    }
                    if(TextUtils.isEmpty(mTradeMarkId)){
                        showToast("请选择国际分类");
                        return;
                    }
                    confirm();
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void checkDrawingType(DictInfo type) {
        // Sets both the typeId sent with the order and the basic fee; dictValue must parse as a
        // double or parseDouble throws NumberFormatException.
        mTypeId = String.valueOf(type.getId());
        mBasicRegister = Double.parseDouble(type.getDictValue());
        baseFee = mBasicRegister;
        tvBasicRegister.setText("基础注册费：" + mBasicRegister + "CHF");
    }

    private void confirm() {
        CreateOrderPop pop = new CreateOrderPop(this);
        // The order request is sent only after the user confirms in the popup.
        pop.setOnConfirmClickListener(() -> createOrder());
        pop.showPop();
    }

    private void createOrder() {
        // The token defaults to an empty string when none is stored.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // Order type A8 carries the drawing type, the comma-joined country ids, the industry id
        // from the class picker and the class ids with spaces removed.
        OkGo.<DataResult>post(Constant.CreateOrder)
                .params("token",token)
                .params("ordertype","A8")
                .params("typeId",mTypeId)
                .params("cityIds",mCountryId)
                .params("industry_id",mFiledId)
                .params("category_id",mTradeMarkId.replaceAll(" ",""))
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult dataResult) {
                        if(DataResultHelper.checkDataResultNotNull(dataResult)) {
                            // initPrice runs whenever a country selection comes back, and a
                            // country is required before confirm can run, so this holds the latest
                            // total.
                            String price = TMMadridRegisterActivity.this.price;
                            String orderFee = price;
                            if(price.contains("￥")){
                                orderFee = price.replace("￥","");
                            }
                            // The response data serves as the order id for both the analytics
                            // event and the payment screen.
                            UMengHelper.sendBeginPayEvent(getString(R.string.madrid_register),String.valueOf(dataResult.getData()),orderFee);
                            OrderRouter.IntentPay(TMMadridRegisterActivity.this,"A8",String.valueOf(dataResult.getData()));
                        }else{
                            showToast(getErrorMsg(R.string.create_order_fail,dataResult));
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult dataResult) {
                        // Failures go to the base callback first, then a generic error toast is
                        // shown.
                        super.onRequestError(dataResult);
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * 计算补充注册费、代理费和总价格
     * 国家个数大于配置个数时增加增量代理费，并按分类个数增加费用
     */
    @SuppressLint("SetTextI18n")
    private void initPrice() {
        // Works in two currencies: price collects CHF (basic fee plus each country's fees), price2
        // collects yuan (agency fees), and the CHF sum is converted with mExchangeRate at the end.
        double price = 0;
        price += baseFee;
        int countrySize = 0;
        // Only countries beyond the configured threshold pay the incremental fee; for example, 5
        // countries with a threshold of 3 adds 2 × mIncrementalAgencyFee.
        if (mCountrySize > mSysCountrySize) {
            countrySize = mCountrySize - mSysCountrySize;
        }
        double price2 = 0;
        price2 += mAgencyFee + (mIncrementalAgencyFee * countrySize) + (mMadridTypeFee * mClassifySize);
        int supplementRegister = 0;
        for (int i = 0; i < mCountrySize; i++) {
            // For each country, classes beyond the firstCount covered by firstPrice cost
            // increasePrice each, capped at increaseCount when that is positive. For example, 3
            // classes with firstCount 1 give num 2, or 1 if increaseCount is 1.
            int num = Math.max(mClassifySize - mCountryList.get(i).getFirstCount(), 0);
            if (mCountryList.get(i).getIncreaseCount() > 0) {
                num = Math.min(num,mCountryList.get(i).getIncreaseCount());
            }
            price += mCountryList.get(i).getFirstPrice();
            price += (mCountryList.get(i).getIncreasePrice() * num);
            // supplementRegister is the CHF country part alone, without the basic fee.
            supplementRegister += (mCountryList.get(i).getFirstPrice() + (mCountryList.get(i).getIncreasePrice() * num));
        }
        tvSupplementRegister.setText("补充注册费：" + supplementRegister + "CHF");
        // The agency label is written before the converted CHF amount is added, so it shows only
        // the yuan fees.
        tvAgencyFee.setText("代理费：" + (price2));
        // Example: baseFee 100 CHF and one country with firstPrice 50, increasePrice 20 and num 2
        // give 190 CHF. With rate 7, agency fee 1000 and a class fee of 100 × 3 classes, the total
        // is 1000 + 300 + 190 × 7 = 2630.
        price2 += (price * mExchangeRate);
        this.price = getString(R.string.rmb) + PriceHelper.formatPrice(price2);
        showTotalPrice(price2);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A country result replaces the previous selection entirely.
        if (requestCode == 1 && resultCode == 1) {
            List countryId = new ArrayList();
            mCountryList = (List<CountryBean>) data.getSerializableExtra("Country");
            mCountrySize = mCountryList.size();
            for (int i = 0; i < mCountryList.size(); i++) {
                countryId.add(String.valueOf(mCountryList.get(i).getId()));
            }
            // ArrayList.toString gives "[3, 7, 12]"; stripping the brackets and spaces yields
            // "3,7,12" for cityIds.
            mCountryId = countryId.toString().replace("[","").replace("]","").replaceAll(" ","");
            // A new adapter is built for each selection so the list shows exactly the returned
            // countries.
            mAdapter = new MadridCountryRegisterAdapter(getApplication(), mCountryList);
            rvCountry.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mSupplementRegister = 0;
            initPrice();
        } else if (requestCode == 2 && resultCode == 2) {
            if(data != null) {
                String tradeMarkClassify = data.getStringExtra("TradeMarkClassify");
                tvInternationalClassify.setText(tradeMarkClassify);
                mTradeMarkId = data.getStringExtra("TradeMarkId");
                mFiledId = data.getStringExtra("FiledId");
                // When the picker sends no Size, one class is assumed.
                mClassifySize = data.getIntExtra("Size",1);
                initPrice();
            }
        }
    }
}
