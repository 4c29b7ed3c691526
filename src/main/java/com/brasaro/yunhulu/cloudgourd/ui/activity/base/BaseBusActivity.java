/*
 * Base screen for one business product. It builds a scrolling page from a shared layout plus an
 * optional subclass header, loads a banner and up to five detail images, fetches the price and
 * runs order creation. onCreate sets the layout, inserts the header and binds the views; initView
 * then wires the titles, images, tabs and scroll sync before initData starts. Scroll position and
 * tab selection are kept in step through cached heights of the top layout and of each image, which
 * layout listeners fill in. Subclasses supply content through abstract getters and steer the order
 * flow through boolean hooks, and a successful create-order response opens the pay screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity.base;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.Amount;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.TrackHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.cloudgourd.utils.StringUtil;
import com.brasaro.yunhulu.cloudgourd.widget.pop.CreateOrderPopHelper;
import com.brasaro.yunhulu.cloudgourd.widget.sticky.ui.StickyScrollView;
import com.brasaro.yunhulu.cloudgourd.widget.sticky.ui.interfaces.IScrollViewListener;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public abstract class BaseBusActivity extends GourdBaseActivity {

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.aib_back)
    AlphaImageButton aibBack;
    @BindView(R.id.aib_banner_back)
    AlphaImageButton aibBannerBack;
    @BindView(R.id.rl_base_title)
    RelativeLayout rlBaseTitle;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.ssv_scroll_view)
    StickyScrollView ssvScrollView;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.tv_bus_name)
    TextView tvBusName;
    /**
     * Protected so subclasses can read or set it; onCreateOrderResult reads its text as the price
     * sent with the begin-pay event.
     */
    @BindView(R.id.tv_price)
    protected TextView tvPrice;
    @BindView(R.id.tv_office_fee)
    TextView tvOfficeFee;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.atv_request)
    AlphaTextView atvRequest;
    @BindView(R.id.tv_tip)
    protected TextView tvTip;
    /**
     * Pixel heights of iv1 to iv5, written by layout listeners in initScroll and zero until the
     * first layout pass; their running sums mark where each tab's section starts.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private int mIvHeight5 = 0;
    /**
     * Created on the first createOrder call that reaches the popup and reused after that, so its
     * confirm listener is set only once.
     */
    private CreateOrderPopHelper popHelper;
    /**
     * Height of llTopLayout, the offset before the first image; every tab scroll target and every
     * scroll-to-tab range starts from it.
     */
    private int mHeight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_bus);
        // Runs before ButterKnife.bind, so it looks up ll_top_layout itself rather than through
        // the bound field.
        addView();
        ButterKnife.bind(this);
        FullScreenUtils.fullScreen(this);
        // initView reads bound fields, so it needs the bind above.
        initView();
    }

    // 添加自定义头视图
    private void addView() {
        // -1, the default of getLayoutResId, means there is no custom header.
        if (getLayoutResId() == -1) return;
        LinearLayout llTopLayout = findViewById(R.id.ll_top_layout);
        // Inflated with no parent, so the layout params are given explicitly below: full width,
        // content height.
        View topLayout = LayoutInflater.from(this).inflate(getLayoutResId(), null);
        // Index 2 places the header after the first two children of ll_top_layout; the layout must
        // already hold at least two children, or addView throws.
        llTopLayout.addView(topLayout, 2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }


    private void initView() {
        compatStatusBar();

        tvMiddleTitle.setText(getBusName());
        tvBusName.setText(getBusName());
        // An empty subclass text falls back to the immediately_application string.
        atvRequest.setText(TextUtils.isEmpty(getAtvRequestText()) ? getResources().getString(R.string.immediately_application) : getAtvRequestText());
        loadBanner();
        loadImgs();

        aibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        aibBannerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        atvRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });

        initScroll();

        initData();
    }

    /**
     * 沉浸式状态栏
     */
    private void compatStatusBar() {
        int height = FullScreenUtils.getStatusBarHeight(this);
        // When no status bar height is reported, 25dp is assumed. For example, with a reported
        // 72px the title bar gets 72px of top padding, the banner back button sits 72px plus 10dp
        // down, and sticky headers stick 72px plus 50dp from the top.
        if (height <= 0) {
            height = ViewUtils.dp2px(this, 25);
        }
        rlBaseTitle.setPadding(0, height, 0, 0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) aibBannerBack.getLayoutParams();
        params.topMargin = height + ViewUtils.dp2px(this, 10);
        aibBannerBack.setLayoutParams(params);
        ssvScrollView.setStickHeaderMarginTop(height + ViewUtils.dp2px(this, 50));
    }

    private void loadBanner() {
        // A null or empty banner path hides the whole banner block; otherwise the path is appended
        // to Constant.PICTURE_URL.
        if (TextUtils.isEmpty(getImgBanner())) {
            rlBanner.setVisibility(View.GONE);
        } else {
            RequestBuilder<Drawable> builder = Glide.with(this).load(Constant.PICTURE_URL + getImgBanner());
            builder.into(ivBanner);
        }
    }


    private void loadImgs() {
        String[] urls = getImgs();
        // A null or empty array loads nothing. Entries fill iv1 to iv5 in order, so a three-entry
        // array leaves iv4 and iv5 untouched, and entries past the fifth are ignored.
        if (urls == null || urls.length == 0) return;
        RequestBuilder<Drawable> builder = Glide.with(this).load(Constant.PICTURE_URL  + urls[0]);
        builder.fitCenter().into(iv1);
        if (urls.length > 1) {
            builder = Glide.with(this).load(Constant.PICTURE_URL  + urls[1]);
            builder.fitCenter().into(iv2);
        }
        if (urls.length > 2) {
            builder = Glide.with(this).load(Constant.PICTURE_URL  + urls[2]);
            builder.fitCenter().into(iv3);
        }

        if (urls.length > 3) {
            builder = Glide.with(this).load(Constant.PICTURE_URL  + urls[3]);
            builder.fitCenter().into(iv4);
        }

        if (urls.length > 4) {
            builder = Glide.with(this).load(Constant.PICTURE_URL  + urls[4]);
            builder.fitCenter().into(iv5);
        }
    }

    private void initScroll() {
        // These listeners stay registered, so each cached height is refreshed on every layout pass
        // and picks up any size change that follows an image load.
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });
        iv5.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mIvHeight5 = iv5.getHeight();
            }
        });

        ssvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int l, int oldX, int oldY) {
                // Only the vertical offset oldY is used. Past 200px the title bar fades in if it
                // was hidden and the tab follows the section under the offset; at 200 or below the
                // title bar is hidden.
                if (oldY > 200) {
                    if (rlBaseTitle.getVisibility() == View.GONE) {
                        AnimationUtils.alphaAppear(rlBaseTitle);
                    }
                    rlBaseTitle.setVisibility(View.VISIBLE);
                    // The first matching branch wins, and each tab also needs a matching title.
                    // With mHeight 800, mIvHeight1 1200, mIvHeight2 1000 and mIvHeight3 900: oldY
                    // 1500 is below 2000, so tab 0; oldY 2100 lies between 1800 and 2800, so tab
                    // 1; oldY 3000 lies between 2800 and 3700, so tab 2.
                    if (oldY < mHeight + mIvHeight1 && getTitles().length > 0) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 - 200 && getTitles().length > 1) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 && getTitles().length > 2) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldY && getTitles().length > 3) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlBaseTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean stop) {

            }
        });

        // 初始化顶部切换栏
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // getTitles must not return null; one tab entry is built per title.
        String[] titles = getTitles();
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i]));
        }
        ctlTabLayout.setTabData(mTabEntities);

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Each tab scrolls to the top of its section minus 100px, where a section
                    // starts at mHeight plus the heights of the images before it. With mHeight 800
                    // and mIvHeight1 1200, tab 1 scrolls to 1900. Positions past 4 do not scroll.
                    ssvScrollView.scrollTo(0, mHeight - 100);
                } else if (position == 1) {
                    ssvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                } else if (position == 2) {
                    ssvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                } else if (position == 3) {
                    ssvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                } else if (position == 4) {
                    ssvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 100);
                }

                // Shows the title bar the same way scrolling does, since a tap can come while it
                // is hidden.
                if (rlBaseTitle.getVisibility() == View.GONE) {
                    AnimationUtils.alphaAppear(rlBaseTitle);
                }
                rlBaseTitle.setVisibility(View.VISIBLE);
                ctlTabLayout.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    // 页面初始化数据入口
    private void initData() {
        // Subclass setup runs before the price request is sent. A subclass that returns false from
        // allowPreGetPrice can call the protected baseGetPrice itself later.
        initChildData();
        if (allowPreGetPrice()) {
            baseGetPrice();
        }
    }


    private void createOrder() {
        // A true orderParamCheck hands the tap straight to the subclass and skips the confirm
        // popup.
        if (orderParamCheck()) {
            dispatchChildCreateOrder();
            return;
        }
        if (popHelper == null) {
            popHelper = new CreateOrderPopHelper(this);
            popHelper.setOnConfirmClickListener(new CreateOrderPopHelper.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    // On confirm, the parent posts the create-order request unless
                    // allowParentCreateOrder returns false, in which case the subclass creates the
                    // order.
                    if (allowParentCreateOrder()) {
                        createOrderRequest();
                    } else {
                        // 交给子类创建订单
                        dispatchChildCreateOrder();
                    }
                }
            });
        }
        popHelper.show();
    }

    private void createOrderRequest() {
        // The stored token defaults to an empty string, which is then sent as it is.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // Sends the order type and one parameter named by getDictKey that holds getIndex.
        // DialogCallback is tied to this activity, and a successful response goes to
        // onCreateOrderResult.
        OkGo.<DataResult<String>>post(Constant.CreateOrder)
                .params("token", token)
                .params("ordertype", getOrderCode())
                .params(getDictKey(), getIndex())
                .execute(new DialogCallback<DataResult<String>>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult<String> data) {
                        onCreateOrderResult(data);
                    }

                    @Override
                    protected void onRequestError(DataResult<String> data) {
                        // The base callback's error handling runs first, then a generic
                        // request_error toast is shown.
                        super.onRequestError(data);
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Parameter name for getIndex in both the create-order request and the price request;
     * subclasses override it when their order type uses another key.
     */
    protected String getDictKey() {
        return "dict_service_id";
    }

    // 创建订单接口返回数据处理
    protected void onCreateOrderResult(DataResult<String> result) {
        // On success, the price shown in tvPrice with any ￥ sign removed (￥300 becomes 300) is
        // sent with the order number in the begin-pay event, a track event fires and the pay
        // screen opens. Otherwise getErrorMsg builds the toast from create_order_fail and the
        // result.
        if (DataResultHelper.checkDataResultSucceed(result)) {
            String price = tvPrice.getText().toString();
            if (price.contains("￥"))
                price = price.replace("￥", "");
            UMengHelper.sendBeginPayEvent(getResources().getString(getBusName()), result.getData(), price);
            TrackHelper.dyTrackEvent(Constant.TRACK_COREOPT);
            launchPayActivity(result.getData());
        } else {
            showToast(getErrorMsg(R.string.create_order_fail, result));
        }
    }

    /**
     * Opens payment for the returned order number under this screen's order code; it is protected
     * so subclasses can change where a new order leads.
     */
    protected void launchPayActivity(String orderNo) {
        OrderDetailUtils.IntentPay(this, getOrderCode(), orderNo);
    }


    @SuppressLint("SetTextI18n")
    protected void baseGetPrice() {
        // The price lookup sends no token. On a non-null result, the value set last leaves tvPrice
        // holding the rmb string followed by the amount passed through StringUtil.clearDotAndZero.
        OkGo.<DataResult<Amount>>post(Constant.GetPrice)
                .params("order_type", getOrderCode())
                .params(getDictKey(), getIndex())
                .execute(new JsonCallback<DataResult<Amount>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<Amount> data) {
                        if (DataResultHelper.checkDataResultNotNull(data)) {
                            tvPrice.setText(getString(R.string.rmb) + Double.valueOf(Math.ceil(data.getData().getAmount())).intValue());
                            String amount = getString(R.string.rmb) + StringUtil.clearDotAndZero(data.getData().getAmount() + "");
                            tvPrice.setText(amount);
                            // A positive official fee shows tvOfficeFee with the fee part colored
                            // red_text; a zero or negative fee hides it.
                            if (data.getData().getOfficialFee() > 0) {
                                tvOfficeFee.setVisibility(View.VISIBLE);
                                String fee = getString(R.string.rmb) + StringUtil.clearDotAndZero(data.getData().getOfficialFee() + "");
                                String string = "(含官费:" + fee + ")";
                                StringChangeColorUtils scc = new StringChangeColorUtils(BaseBusActivity.this, string, fee, R.color.red_text).fillColor();
                                tvOfficeFee.setText(scc.getResult());
                            } else {
                                tvOfficeFee.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(getErrorMsg(R.string.get_price_fail, data));
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<Amount> data) {
                        super.onRequestError(data);
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Hook defaults: the parent creates the order, the price is fetched at start and there is no
     * pre-check.
     */
    protected boolean allowParentCreateOrder() {
        return true;
    }

    protected boolean allowPreGetPrice() {
        return true;
    }

    /* 有参数预校验时返回true，直接分发给子类的dispatchChildCreateOrder */
    protected boolean orderParamCheck() {
        return false;
    }

    protected void dispatchChildCreateOrder() {
    }

    protected void initChildData() {
    }

    protected String getAtvRequestText() {
        return getResources().getString(R.string.immediately_application);
    }

    protected int getLayoutResId() {
        return -1;
    }

    /**
     * String resource id, used for both titles and for the begin-pay event.
     */
    protected abstract int getBusName();

    /**
     * Tab titles. Tab taps scroll only for positions 0 to 4, and scrolling selects only tabs 0 to
     * 3.
     */
    protected abstract String[] getTitles();

    protected abstract String getImgBanner();

    /**
     * Image paths relative to Constant.PICTURE_URL, for iv1 to iv5 in order.
     */
    protected abstract String[] getImgs();

    /**
     * Order type sent with both requests and passed to the pay screen.
     */
    protected abstract String getOrderCode();

    protected abstract String getIndex(); // 参数名和index会随订单类型变动
}
