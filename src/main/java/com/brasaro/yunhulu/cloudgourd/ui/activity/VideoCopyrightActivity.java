/*
 * Shows a scrolling sales page for one service: a banner and four section images loaded by URL, a
 * price fetched from the network, and a tab bar that both follows and drives the scroll position.
 * Layout listeners record the height of the top block and of each section image, and the scroll
 * listener and the tab handler both derive section boundaries from running sums of those heights.
 * The order button opens a confirm popup. Confirming creates an order, then hands its data and the
 * displayed price to the payment screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.brasaro.yunhulu.cloudgourd.bean.GetPriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.CopyRightNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class VideoCopyrightActivity extends GourdBaseActivity {
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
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

    /**
     * One tab label per section image, iv1 to iv4 in order. The icon arrays below must be at least
     * this long because the tab loop indexes them with the same index.
     */
    private final String[] mTitles = {"服务流程", "服务价值", "所需材料", "常见问题"};
    private int[] mIconUnselectIds = {R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Height of the top block above the first section image. It stays 0 until the first layout
     * pass, so boundaries computed before then sit too high.
     */
    private int mHeight;
    /**
     * Section image heights, refreshed on every layout of each image so they follow the images as
     * Glide finishes loading and resizes them.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    private PopupWindow mPopupWindow;
    /**
     * Sent with the service code to both the price request and the order request, so the price
     * shown and the order created refer to the same item.
     */
    private String mIndex = "107";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Binding must follow setContentView so the annotated fields resolve against this layout,
        // and it must precede initView, which dereferences them.
        ButterKnife.bind(this);

        initView();

        // The price arrives asynchronously; until then tvPrice keeps its layout text, which
        // createOrder later reads back.
        getPrice();
    }

    @Override
    protected int getPageSource() {
        // Page name reported to the base class; the same string is used for the titles and the
        // customer-service call.
        return R.string.video_copyright;
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.video_copyright));
        tvTitleName.setText(getString(R.string.video_copyright));

        // All five images come from the remote picture base. Their real heights are known only
        // after loading, which is why initScroll listens for layout instead of reading heights
        // once.
        Glide.with(this).load(Constant.PICTURE_URL + "yyzzq_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "yyzzq_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "yyzzq_fwjz.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "yyzzq_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "yyzzq_cjwt.png").into(iv4);

        initScroll();
    }

    private void initScroll() {
        // None of these listeners is removed, so each stored height is refreshed on every layout
        // pass of its view.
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
            public void onScrollChanged(int x, int oldX, int oldY, int y) {
                // Past 200 px the floating title bar is shown, and below that it is hidden. The
                // animation is set only on the GONE-to-VISIBLE change so it does not restart on
                // every scroll event.
                if (y > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);

                    // Boundaries are cumulative heights shifted up by 200, so a section counts as
                    // current slightly before its top reaches the screen. Example: mHeight 600 and
                    // image heights of 1000 give tab 0 below 1600, tab 1 from 1600 up to 2400, tab
                    // 2 between 2400 and 3400, and tab 3 above 3400. At exactly 2400 or 3400 no
                    // branch matches, and the tab stays as it was.
                    if (y < mHeight + mIvHeight1) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < y && y < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < y && y < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < y) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean stopped) {

            }
        });

        // Builds one entity per title. The same icon resource is used for the selected and
        // unselected states.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Replaces the bound tab layout reference with one found by the same id under the decor
        // view.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);//绑定集合
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to the summed height of the block and images above its section,
                // minus 100. With the example heights, tab 2 scrolls to 600 + 1000 + 1000 - 100 =
                // 2500, which the scroll listener maps back to tab 2. The title bar is shown and
                // the tab reselected in each branch.
                if (position == 0) {
                    scvScrollView.scrollTo(0, mHeight - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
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
    public void onClick(View view) {
        // Both back icons and a tap on the title bar itself close the page.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                KFHelper.startKF(this, R.string.video_copyright);
                break;
            case R.id.tv_immediately_order:
                confirm();
                break;
        }
    }

    private void getPrice() {
        // Requests the price for the fixed service code and mIndex. On failure nothing happens,
        // and the price text keeps whatever it showed.
        CopyRightNetWork.GetPrice("A2", mIndex, new SuccessCallBack<GetPriceBean>() {
            @Override
            public void onSuccess(GetPriceBean respondBean) {

                // The amount is rounded up to a whole unit and appended to the currency string;
                // for example, 199.2 is shown as that prefix followed by 200.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(respondBean.getData().getAmount())).intValue());


            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }


    /**
     * A new popup is built on every tap. The field holds only the latest one, and that is the one
     * the button handlers dismiss.
     */
    private void confirm() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        //确认
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // The popup is dismissed before the order request starts, so it is not left open
                // while the network call runs.
                createOrder();
            }
        });
        //取消
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        // Sends the stored token, or an empty string if none is stored, with the same service code
        // and mIndex as getPrice, plus two empty arguments. Failure is ignored.
        CopyRightNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createBean) {

                // The price is read back from the displayed text, so it reflects what getPrice
                // set. A full-width yen sign is removed only when present, and any other prefix
                // characters remain.
                String priceStr = tvPrice.getText().toString();
                if (priceStr.contains("￥")) {
                    priceStr = priceStr.replace("￥", "");
                }

                // The order event carries the page name, the new order's data and the cleaned
                // price, and is sent before moving on to payment.
                sendOrderEvent(getString(R.string.video_copyright), createBean.getData(), priceStr);

                // Opens the payment flow for the same service code with the order data returned by
                // the server.
                OrderDetailUtils.IntentPay(VideoCopyrightActivity.this, "A2", createBean.getData());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }
}
