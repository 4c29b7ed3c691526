/*
 * Shows the product page for the trade mark objection review service and lets the user order it.
 * onCreate binds the views, then initView wires the clicks, loads the banner and four section
 * images with Glide and calls initScroll, and finally getPrice asks the server for the price of
 * service "A4". initScroll records the measured heights of the top block and the four images. The
 * scroll listener uses those heights to pick the tab from the scroll position, and the tab
 * listener uses them to scroll to a tab's section. Ordering goes through a confirm popup, then
 * createOrder, then the pay screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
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
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServicePriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.TradeMarkServiceNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * 商标异议复审申请
 */

public class TradeMarkObjectionReviewActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;

    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;


    /**
     * Tab相关
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };
    /**
     * The selected and unselected arrays hold the same drawable, so a tab's icon does not change
     * with selection. Each array needs at least mTitles.length entries, because initScroll indexes
     * both by title position.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * mHeight is the height of llTopLayout, the block above the first image, and mIvHeight1 to
     * mIvHeight4 are the image heights. Added together they give the section offsets, and all stay
     * 0 until a layout pass reports real heights.
     */
    private int mHeight;
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Holds the popup from the latest confirm call, and both popup buttons dismiss through this
     * field.
     */
    private PopupWindow mPopupWindow;


    /**
     * Sent unchanged as the second argument of both GetPrice and CreateOrder, so the shown price
     * and the created order use the same value.
     */
    private String mIndex = "100";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Binding must follow setContentView, since the fields are looked up in that layout, and
        // must come before initView, which uses them.
        ButterKnife.bind(this);

        initView();

        getPrice();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.trade_mark_objection_review));
        tvTitleName.setText(getString(R.string.trade_mark_objection_review));


        // Each image URL is Constant.PICTURE_URL plus a file name, and iv1 to iv4 follow the order
        // of the four tab titles. The image heights change when loading finishes, and the layout
        // listeners in initScroll pick up the new heights.
        Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_cpms.png").fitCenter().into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_fwlc.png").fitCenter().into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_sxcl.png").fitCenter().into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_cjwt.png").fitCenter().into(iv4);

        initScroll();
    }


    /**
     * 获取价格
     */
    private void getPrice() {

        TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
            @Override
            public void onSuccess(TradeMarkServicePriceBean bean) {

                // The amount is rounded up and shown as a whole number after the R.string.rmb
                // prefix. For example, 1299.2 becomes 1300.0 through Math.ceil and 1300 through
                // intValue.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getAmount())).intValue());
            }

            // Nothing is done here, so tvPrice keeps whatever text the layout gave it.
            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private void initScroll() {


        // These listeners are never removed, so every layout pass refreshes the stored heights,
        // for example when a view grows after Glide fills it.
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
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
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // oldy is the previous vertical offset. Past 200 pixels the title bar is shown and
                // the tab follows the scroll, and at 200 or less the bar is hidden.
                if (oldy > 200) {
                    // The grow animation is set only when the bar goes from hidden to visible, so
                    // it is not restarted on every scroll event while the bar is already showing.
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        Animation animation = AnimationUtils.SmallToBig();
                        rlTitleLayout.setAnimation(animation);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);


                    // Tab boundaries come from the measured heights and use oldy, the previous
                    // scroll position. For example, with mHeight 600 and image heights 800, 1000
                    // and 900: tab 0 is below 1200, tab 1 is 1200 to 2200, tab 2 is 2200 to 3100,
                    // and tab 3 is above 3100. The ranges do not overlap. A value exactly on a
                    // boundary such as 2200 matches no branch, and the current tab is kept.
                    if (oldy < (mHeight + mIvHeight1 - 200)) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if ((mHeight + mIvHeight1 - 200) < oldy && oldy < (mHeight + mIvHeight1 + mIvHeight2 - 200)) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 - 200) < oldy && oldy < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < oldy) {
                        ctlTabLayout.setCurrentTab(3);
                    }

                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });

        // Builds one TabEntity per title, taking the icons at the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }


        mDecorView = getWindow().getDecorView();

        // Replaces the ButterKnife reference with the view found by the same id in the window's
        // decor view, before the tab data is set.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);

        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to the top of its section less 100 pixels, so with mHeight 600
                // and mIvHeight1 800, tab 1 scrolls to 1300. The scroll listener puts its bounds
                // 200 pixels above each section, so 1300 lies in tab 1's range of 1200 to 2200.
                // Tab 0's target of 500 is above the 200 threshold, so the title bar stays visible
                // there.
                if (position == 0) {
                    scvScrollView.scrollTo(0, mHeight - 100);
                    // Shows the title bar the same way as the scroll listener, animating only when
                    // the bar was hidden.
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        Animation animation = AnimationUtils.SmallToBig();
                        rlTitleLayout.setAnimation(animation);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        Animation animation = AnimationUtils.SmallToBig();
                        rlTitleLayout.setAnimation(animation);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        Animation animation = AnimationUtils.SmallToBig();
                        rlTitleLayout.setAnimation(animation);
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        Animation animation = AnimationUtils.SmallToBig();
                        rlTitleLayout.setAnimation(animation);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_contact_custom_service:

                // Passes this page's title resource to KFHelper.startKF.
                KFHelper.startKF(this, R.string.trade_mark_objection_review);
                break;
            case R.id.tv_immediately_order:
                confirm();
                break;
            // The back icon, the title back icon and a tap anywhere on the title bar all close the
            // page.
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Each call inflates a new popup view and PopupWindow and overwrites mPopupWindow. An order is
     * created only from the confirm button, after the popup is dismissed.
     */
    private void confirm() {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }


    private void createOrder() {

        // Reads the token stored under "token" in preferences and sends it with the order, using
        // the given default when none is stored.
        final String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        TradeMarkServiceNetWork.CreateOrder(token, "A4", mIndex, new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean bean) {
                // The price for the event comes from the displayed text, not from the server
                // response. If that text contains the U+FFE5 character, the character is removed
                // first.
                String price = tvPrice.getText().toString();
                if (price.contains("\uffe5")) {
                    price = price.replace("\uffe5", "");
                }

                // bean.getData() is used as the order id. It goes to sendOrderEvent, then to
                // IntentPay together with the same "A4" code used for the price and the order.
                sendOrderEvent(getString(R.string.trade_mark_objection_review),bean.getData(),price);

                String orderId = bean.getData();
                OrderDetailUtils.IntentPay(TradeMarkObjectionReviewActivity.this, "A4", orderId);
            }

            // Nothing is done on failure, so the user stays on this page with no message.
            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    @Override
    protected int getPageSource() {
        // Returns the same title resource id that is used for the on-screen names and the KFHelper
        // call.
        return R.string.trade_mark_objection_review;
    }


}
