/*
 * Shows the detail page for one trademark listed in the mall, built from a serialized item passed
 * in the starting intent. onCreate binds the views and fills them from that item. It then starts
 * four asynchronous requests: a procedure lookup, a collection-state check, a view-count report
 * and, later on demand, add, remove or buy calls. The item in mBean is read by almost every
 * method, and isCollection is flipped by the check, add and remove replies so the collection
 * button toggles the right way. A single PopupWindow field is reused by the message menu, the
 * enterprise-cancel info and the purchase sheet, where a seek bar sets mMonth before buyTradeMark
 * sends it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.warkiz.widget.IndicatorSeekBar;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.LogUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TradeMarkTypeUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBgText;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ApplicationProcedureAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TMServiceItemAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DateHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.cloudgourd.helper.TrackHelper;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商标商城详情
 *
 */
public class NewMallTMDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_sfgysb)
    TextView tvSfgysb;
    @BindView(R.id.tv_gjzcrq)
    TextView tvGjzcrq;
    @BindView(R.id.tv_yxqrq)
    TextView tvYxqrq;
    @BindView(R.id.tv_trade_mark_price)
    TextView tvTradeMarkPrice;
    @BindView(R.id.tv_floorAmount)
    TextView tvFloorAmount;
    @BindView(R.id.tv_officialAmount)
    TextView tvOfficialAmount;
    @BindView(R.id.tv_coverAmount)
    TextView tvCoverAmount;
    @BindView(R.id.tv_registration_number)
    TextView tvRegistrationNumber;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_trade_mark_classify)
    TextView tvTradeMarkClassify;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.tv_first_trial_announcement_date)
    TextView tvFirstTrialAnnouncementDate;
    @BindView(R.id.tv_register_announcement_date)
    TextView tvRegisterAnnouncementDate;
    @BindView(R.id.tv_effective_age)
    TextView tvEffectiveAge;
    @BindView(R.id.tv_trade_mark_type)
    TextView tvTradeMarkType;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @BindView(R.id.rv_application_procedure)
    RecyclerView rvApplicationProcedure;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.iv_status_name)
    ImageView ivStatusName;
    @BindView(R.id.ll_newpricemodel)
    LinearLayout llNewpricemodel;
    @BindView(R.id.iv_enterprise_cancel)
    ImageView ivEnterpriseCancel;
    @BindView(R.id.rv_service)
    RecyclerView rvService;

    /**
     * The trademark item read from the intent extra "Bundle"; its id, names, prices and dates feed
     * the views and every network request on this page.
     */
    private NewTradeMarkMallBean.DataBean.PageBean mBean;
    /**
     * Starts as false. Until hasCollection answers, a tap on the collection button goes to
     * addCollection, not deleteCollection.
     */
    private boolean isCollection = false;
    /**
     * Holds whichever popup was opened last: the message menu, the enterprise-cancel info or the
     * purchase sheet. Every close handler dismisses through this field, so it always acts on the
     * most recently opened popup.
     */
    private PopupWindow mPopupWindow;
    /**
     * Month choice sent with the purchase request, kept as text from "1" to "6"; the seek bar sets
     * it and each opening of the purchase sheet resets it to "1".
     */
    private String mMonth = "1";
    /**
     * Procedure steps for this trademark; replaced by the list from the procedure response before
     * an adapter is built over it.
     */
    private List<TradeMarkProcedure.DataBean> mProcedureList = new ArrayList<>();
    /**
     * Created anew by initTradeMarkProcedure on each procedure response.
     */
    private ApplicationProcedureAdapter mProcedureAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_mall_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // Order matters: ButterKnife.bind must run before getBundle because showTMInfo writes into
        // the bound views, and hasCollection and addView read mBean's id, so they must come after
        // getBundle has set it.
        getBundle();
        initView();
        hasCollection();
        addView();
    }

    private void getBundle() {
        // A missing extra gives null; then no view is filled and no procedure lookup is made.
        mBean = (NewTradeMarkMallBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
        if (mBean != null) {
            showTMInfo();
            // Runs the procedure request only after the item fields are shown, using the same
            // bean.
            showProcedure(mBean);
        }
    }

    /**
     * 添加浏览数
     */
    private void addView() {
        // Reports one more view of this item. Both callbacks are empty, so the count shown in
        // tvViews stays the one that came in the bean.
        NewMallNetWork.TradeMarkAddView(StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {

            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    /**
     * Asks the server whether the signed-in user already collected this item, sending the stored
     * token (an empty string when none is stored) and the item id.
     */
    private void hasCollection() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post(Constant.HasCollection)
                .params("token", token)
                .params("id", mBean.getId())
                .execute(new DialogCallback<DataResult>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult dataResult) {
                        // The icon and isCollection change only on a successful reply with data.
                        // Otherwise the default not-collected state stays.
                        if (dataResult != null && dataResult.isSucc() && dataResult.getData() != null) {
                            // The data is compared as text, so a Boolean true or the string "true"
                            // both count as collected; any other value, such as "false" or 1, sets
                            // isCollection to false.
                            isCollection = "true".equals(String.valueOf(dataResult.getData()));
                            setDrawableTop(isCollection ? R.mipmap.personal_collected : R.mipmap.personal_uncollect);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult dataResult) {
                        super.onRequestError(dataResult);
                        // A failed check only logs; the button keeps the uncollected state it
                        // started with.
                        LogUtils.d("Mall tm is collection error");
                    }
                });
    }

    /**
     * Swaps the top drawable of the collection button between the collected and uncollected icons.
     */
    private void setDrawableTop(int drawableId) {
        ViewUtils.setDrawableTop(this, tvAddCollection, drawableId);
    }

    private void initView() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        // The service list gets its layout manager here, after showTMInfo has already attached its
        // adapter during getBundle.
        rvService.setLayoutManager(linearLayout);

        // Every listener is this activity, so all taps end up in onClick, which dispatches by view
        // id.
        tvOther.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvAddCollection.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        ivEnterpriseCancel.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void showTMInfo() {
        // A fresh adapter lists the item's classes in the service RecyclerView.
        TMServiceItemAdapter serviceItemAdapter = new TMServiceItemAdapter();
        serviceItemAdapter.setNewData(mBean.getClasses());
        rvService.setAdapter(serviceItemAdapter);
        tvViews.setText(mBean.getPviews() + "浏览");
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mBean.getPicUrl());
        // The name falls back from the Chinese name to the English name to the pinyin, and shows
        // "-" when all three are empty.
        if (!TextUtils.isEmpty(mBean.getFtmchin())) {
            tvTradeMarkName.setText(mBean.getFtmchin());
        } else if (!TextUtils.isEmpty(mBean.getFtmeng())) {
            tvTradeMarkName.setText(mBean.getFtmeng());
        } else {
            tvTradeMarkName.setText(TextUtils.isEmpty(mBean.getFtmpy()) ? "-" : mBean.getFtmpy());
        }
        // A date of zero or below is skipped, leaving the text the layout already holds; a
        // positive value goes through DateUtils.formatPhpTime with pattern yyyy-MM-dd.
        if (mBean.getGjzcrq() > 0) {
            String gjzcrq = DateUtils.formatPhpTime("yyyy-MM-dd", mBean.getGjzcrq());
            tvGjzcrq.setText(gjzcrq);
        }
        if (mBean.getYxqrq() > 0) {
            String yxqrq = DateUtils.formatPhpTime("yyyy-MM-dd", mBean.getYxqrq());
            tvYxqrq.setText(yxqrq);
        }
        // getStateStatus returns a boxed value, so the null check comes first; only a value of 1
        // shows the enterprise-cancel icon, which opens the info popup when tapped.
        if (mBean.getStateStatus() != null && mBean.getStateStatus() == 1) {
            ivEnterpriseCancel.setVisibility(View.VISIBLE);
        } else {
            ivEnterpriseCancel.setVisibility(View.GONE);
        }
        // The caption next to the icon copies its visibility, so both appear or hide together.
        findViewById(R.id.tv_enterprise_cancel_word).setVisibility(ivEnterpriseCancel.getVisibility());

        String fsfgyString = mBean.getFsfgy();
        // "0" shows 否 (no), "1" shows 是 (yes), and anything else, null included, shows "-".
        if (TextUtils.equals("0", fsfgyString)) {
            tvSfgysb.setText("否");
        } else if (TextUtils.equals("1", fsfgyString)) {
            tvSfgysb.setText("是");
        } else {
            tvSfgysb.setText("-");
        }

        // Three cases: priceStatus 1 with a positive floor amount shows the price breakdown;
        // priceStatus 1 without one hides it and shows the negotiate-in-person text; any other
        // status hides the breakdown and shows the bean's own price.
        if (mBean.getPriceStatus() == 1) {
            if (mBean.getFloorAmount() > 0) {
                llNewpricemodel.setVisibility(View.VISIBLE);
                // Each amount is rounded up to whole yuan before the currency sign is put in
                // front, e.g. a floor amount of 1999.2 shows as 2000.
                tvFloorAmount.setText(getString(R.string.rmb) + (long) Math.ceil(mBean.getFloorAmount()));
                tvOfficialAmount.setText(getString(R.string.rmb) + (long) Math.ceil(mBean.getOfficialAmount().doubleValue()));
                tvCoverAmount.setText(getString(R.string.rmb) + (long) Math.ceil(mBean.getCoverAmount().doubleValue()));
                tvTradeMarkPrice.setText(PriceHelper.containsOfflinePrice(this, mBean.getPrice()));
            } else {
                llNewpricemodel.setVisibility(View.GONE);
                // Stores a price of 0.0 in the bean for the negotiate case.
                mBean.setPrice(0.0);
                tvTradeMarkPrice.setText(getString(R.string.discuss_personally));
            }
        } else {
            llNewpricemodel.setVisibility(View.GONE);
            tvTradeMarkPrice.setText(PriceHelper.containsOfflinePrice(this, mBean.getPrice()));
        }

        // An empty registration number still gets the label prefix, followed by "-".
        tvRegistrationNumber.setText("注册号：" + (TextUtils.isEmpty(mBean.getTrademarkNo()) ? "-" : mBean.getTrademarkNo()));
        // fbgq is shown as a number only when positive; zero or less shows "-".
        if (mBean.getFbgq() > 0) {
            tvAnnouncementNumber.setText(mBean.getFbgq() + "");
        } else {
            tvAnnouncementNumber.setText("-");
        }
        // Class text joins group type and group name with a dash, e.g. type 25 and its name give
        // "25-name" after the label.
        tvTradeMarkClassify.setText("商标分类：" + mBean.getGroupType() + "-" + mBean.getGroupName());
        tvApplicationDate.setText(DateHelper.formatData(mBean.getFsqdate()));
        tvRegistrationDate.setText(DateHelper.formatData(mBean.getFzcdate()));
        tvFirstTrialAnnouncementDate.setText(DateHelper.formatData(mBean.getFcsdate()));

        // Fzcq is a string parsed as an int; it is shown as given only when non-empty and above
        // zero, otherwise "-".
        if (!TextUtils.isEmpty(mBean.getFzcq())) {
            if (Integer.parseInt(mBean.getFzcq()) > 0) {
                tvRegisterAnnouncementDate.setText(mBean.getFzcq());
            } else {
                tvRegisterAnnouncementDate.setText("-");
            }
        } else {
            tvRegisterAnnouncementDate.setText("-");
        }

        // The validity range needs both a start and an end date; with either one empty the whole
        // field shows "-". With both present it reads start 至 end, each formatted by DateHelper.
        if (!TextUtils.isEmpty(mBean.getFkszdate()) && !TextUtils.isEmpty(mBean.getFjzdate())) {
            tvEffectiveAge.setText(DateHelper.formatData(mBean.getFkszdate()) + "至" + DateHelper.formatData(mBean.getFjzdate()));
        } else {
            tvEffectiveAge.setText("-");

        }
        tvTradeMarkType.setText(TradeMarkTypeUtils.getTradeMarkType(mBean.getFsblx()));
        // Applicant, address and agency each show "-" when empty.
        tvProposer.setText(TextUtils.isEmpty(mBean.getSqr()) ? "-" : mBean.getSqr());
        tvAddress.setText(TextUtils.isEmpty(mBean.getFaddr()) ? "-" : mBean.getFaddr());
        tvOrganizationName.setText(TextUtils.isEmpty(mBean.getFdlzz()) ? "-" : mBean.getFdlzz());

        // Status 1, 2 and 3 each pick their own icon; any other status hides the icon view
        // instead.
        if (mBean.getStatus() == 1) {
            ivStatusName.setImageDrawable(getResources().getDrawable(R.mipmap.icon_youxiao));
        } else if (mBean.getStatus() == 2) {
            ivStatusName.setImageDrawable(getResources().getDrawable(R.mipmap.icon_wuxiao));
        } else if (mBean.getStatus() == 3) {
            ivStatusName.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shenzhong));
        } else {
            ivStatusName.setVisibility(View.GONE);
        }


    }

    private void showProcedure(NewTradeMarkMallBean.DataBean.PageBean pageBean) {
        // Looks up the procedure history by the item's group type and registration number; on
        // failure it only shows the server message as a toast.
        SearchNetWork.TradeMarkProcedure(pageBean.getGroupType(), pageBean.getTrademarkNo(), new SuccessCallBack<TradeMarkProcedure>() {
            @Override
            public void onSuccess(TradeMarkProcedure bean) {
                // Empties the current list, then points the field at the response's list, which
                // initTradeMarkProcedure hands to a new adapter.
                mProcedureList.clear();
                mProcedureList = bean.getData();
                initTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * Sets a vertical layout manager and a new adapter each time it runs, so a later response
     * replaces the shown steps rather than adding to them.
     */
    private void initTradeMarkProcedure() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(linearLayout);
        mProcedureAdapter = new ApplicationProcedureAdapter(this, mProcedureList);
        rvApplicationProcedure.setAdapter(mProcedureAdapter);
    }

    /**
     * Builds the message menu. Both entries dismiss the popup and return to MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP; the message entry then also posts CODE_MAIN_2_ITEM on the event
     * bus.
     */
    private View getPopupWindowContentView() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        popupView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(NewMallTMDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        popupView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(NewMallTMDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Posted after startActivity, once MainActivity has been brought back to the top.
                EventBusHelper.post(new Event(Event.CODE_MAIN_2_ITEM));
            }
        });
        return popupView;
    }

    /**
     * A new PopupWindow is built on each tap and stored in mPopupWindow, then shown below
     * rlMessage with the offsets given.
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }


    /**
     * Builds the enterprise-cancel info popup; the close icon just dismisses it, and tv_zxkf opens
     * customer service with this page's source before dismissing.
     */
    private View getPopupWindowEnterpriseCancelContentView() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_enterprise_cancel_info, null);
        popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_zxkf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KFHelper.startKF(NewMallTMDetailActivity.this, getPageSource());
                mPopupWindow.dismiss();
            }
        });
        return popupView;
    }

    /**
     * 企业注销信息
     */
    @SuppressLint("SetTextI18n")
    private void showEnterpriseCancelPopupWindow() {
        View contentView = getPopupWindowEnterpriseCancelContentView();
        // Stored in the shared field so the close handlers above can dismiss it; shown centered on
        // screen.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
    }


    /**
     * Handles every listener set in initView, dispatching by the tapped view's id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title acts as a back button, closing the page with a left-to-right slide.
            case R.id.tv_title:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_add_collection:
                // When checkLogin reports no login the tap ends here and no request is sent;
                // otherwise isCollection decides between removing and adding.
                if (!LoginHelper.checkLogin(this)) return;
                if (isCollection) {
                    deleteCollection();
                } else {
                    addCollection();
                }
                break;
            case R.id.tv_custom_service:
                // Opens customer service with this page's source from getPageSource.
                KFHelper.startKF(this, getPageSource());
                break;
            case R.id.tv_buy:
                // The same login gate guards the purchase sheet.
                if (!LoginHelper.checkLogin(this)) return;
                showBottomPopupWindow(v);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            case R.id.tv_other:
                // 跳转到搜索页面
                Intent intent = new Intent();
                // Search text follows the same name order as the title (Chinese, English, pinyin)
                // but has no "-" fallback, so an item with no names passes the pinyin value
                // unchanged.
                if (!TextUtils.isEmpty(mBean.getFtmchin())) {
                    intent.putExtra("searchContent", mBean.getFtmchin());
                } else if (!TextUtils.isEmpty(mBean.getFtmeng())) {
                    intent.putExtra("searchContent", mBean.getFtmeng());
                } else {
                    intent.putExtra("searchContent", mBean.getFtmpy());
                }
                intent.setClass(this, NewTradeMarkMallSearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            case R.id.iv_enterprise_cancel:
                // Only reachable when showTMInfo made the icon visible, i.e. stateStatus was 1.
                showEnterpriseCancelPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        // Adds the item to the collection. The request is tagged with this activity so onDestroy
        // can cancel it.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post(Constant.NewAddCollection)
                .tag(this)
                .params("token", token)
                .params("id", mBean.getId())
                .execute(new DialogCallback<DataResult>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult dataResult) {
                        String msg;
                        // Only a non-null successful reply sets isCollection to true and shows the
                        // collected icon; a null or unsuccessful reply keeps the old state.
                        if (dataResult != null && dataResult.isSucc()) {
                            msg = "收藏成功";
                            isCollection = true;
                            setDrawableTop(R.mipmap.personal_collected);
                        } else {
                            msg = "收藏失败";
                        }

                        // The chosen message is passed through getErrorMsg together with the reply
                        // before being shown.
                        ToastUtil.shortToast(getErrorMsg(msg, dataResult));

                    }

                    @Override
                    protected void onRequestError(DataResult dataResult) {
                        super.onRequestError(dataResult);
                        ToastUtil.shortToast(getErrorMsg("请求错误", dataResult));
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void deleteCollection() {
        // Mirrors addCollection, but the item id goes under the parameter "ids".
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post(Constant.DeleteTmCollection)
                .tag(this)
                .params("token", token)
                .params("ids", mBean.getId())
                .execute(new DialogCallback<DataResult>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult dataResult) {
                        String msg;
                        // Only a non-null successful reply clears isCollection and shows the
                        // uncollected icon, so the next tap adds again.
                        if (dataResult != null && dataResult.isSucc()) {
                            msg = "取消收藏成功";
                            isCollection = false;
                            setDrawableTop(R.mipmap.personal_uncollect);
                        } else {
                            msg = "取消收藏失败";
                        }

                        ToastUtil.shortToast(getErrorMsg(msg, dataResult));

                    }

                    @Override
                    protected void onRequestError(DataResult dataResult) {
                        super.onRequestError(dataResult);
                        ToastUtil.shortToast(getErrorMsg("请求错误", dataResult));
                    }
                });
    }


    /**
     * 购买
     *
     * @param view
     */
    public void showBottomPopupWindow(View view) {
        // Each call inflates a new sheet, so its controls start fresh; the shared popup field now
        // points at this sheet.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_buy_trade_mark, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView, mPopupWindow, this);

        contentView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        // Reset so mMonth matches the first month and line that are checked just below.
        mMonth = "1";
        EditText etFund = contentView.findViewById(R.id.et_budget_fund);
        ChoiceText tvMonth1 = contentView.findViewById(R.id.tv_month_1);
        ChoiceText tvMonth2 = contentView.findViewById(R.id.tv_month_2);
        ChoiceText tvMonth3 = contentView.findViewById(R.id.tv_month_3);
        ChoiceText tvMonth4 = contentView.findViewById(R.id.tv_month_4);
        ChoiceText tvMonth5 = contentView.findViewById(R.id.tv_month_5);
        ChoiceText tvMonth6 = contentView.findViewById(R.id.tv_month_6);
        ChoiceBgText tvLine1 = contentView.findViewById(R.id.tv_line_1);
        ChoiceBgText tvLine2 = contentView.findViewById(R.id.tv_line_2);
        ChoiceBgText tvLine3 = contentView.findViewById(R.id.tv_line_3);
        ChoiceBgText tvLine4 = contentView.findViewById(R.id.tv_line_4);
        ChoiceBgText tvLine5 = contentView.findViewById(R.id.tv_line_5);
        ChoiceBgText tvLine6 = contentView.findViewById(R.id.tv_line_6);

        tvMonth1.setChecked(true);
        tvLine1.setChecked(true);
        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty budget is rejected here; any other text is sent to buyTradeMark as
                // typed.
                if (TextUtils.isEmpty(etFund.getText().toString())) {
                    showToast("预算资金不能为空");
                    return;
                }
                buyTradeMark(etFund.getText().toString());
            }
        });


        IndicatorSeekBar indicatorSeekBar = contentView.findViewById(R.id.isb_month);
        indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosition, String textBelowTick, boolean fromUserTouch) {
                // Maps the seek bar section to a month: thumb position p checks the (p+1)th month
                // label and line, clears the other five of each, and sets mMonth to p+1 as text.
                // Example: position 3 checks tvMonth4 and tvLine4 and sets mMonth to "4". A
                // position outside 0 to 5 changes nothing.
                if (thumbPosition == 0) {
                    tvMonth1.setChecked(true);
                    tvMonth2.setChecked(false);
                    tvMonth3.setChecked(false);
                    tvMonth4.setChecked(false);
                    tvMonth5.setChecked(false);
                    tvMonth6.setChecked(false);
                    tvLine1.setChecked(true);
                    tvLine2.setChecked(false);
                    tvLine3.setChecked(false);
                    tvLine4.setChecked(false);
                    tvLine5.setChecked(false);
                    tvLine6.setChecked(false);
                    mMonth = "1";
                } else if (thumbPosition == 1) {
                    tvMonth1.setChecked(false);
                    tvMonth2.setChecked(true);
                    tvMonth3.setChecked(false);
                    tvMonth4.setChecked(false);
                    tvMonth5.setChecked(false);
                    tvMonth6.setChecked(false);
                    tvLine1.setChecked(false);
                    tvLine2.setChecked(true);
                    tvLine3.setChecked(false);
                    tvLine4.setChecked(false);
                    tvLine5.setChecked(false);
                    tvLine6.setChecked(false);
                    mMonth = "2";
                } else if (thumbPosition == 2) {
                    tvMonth1.setChecked(false);
                    tvMonth2.setChecked(false);
                    tvMonth3.setChecked(true);
                    tvMonth4.setChecked(false);
                    tvMonth5.setChecked(false);
                    tvMonth6.setChecked(false);
                    tvLine1.setChecked(false);
                    tvLine2.setChecked(false);
                    tvLine3.setChecked(true);
                    tvLine4.setChecked(false);
                    tvLine5.setChecked(false);
                    tvLine6.setChecked(false);
                    mMonth = "3";
                } else if (thumbPosition == 3) {
                    tvMonth1.setChecked(false);
                    tvMonth2.setChecked(false);
                    tvMonth3.setChecked(false);
                    tvMonth4.setChecked(true);
                    tvMonth5.setChecked(false);
                    tvMonth6.setChecked(false);
                    tvLine1.setChecked(false);
                    tvLine2.setChecked(false);
                    tvLine3.setChecked(false);
                    tvLine4.setChecked(true);
                    tvLine5.setChecked(false);
                    tvLine6.setChecked(false);
                    mMonth = "4";
                } else if (thumbPosition == 4) {
                    tvMonth1.setChecked(false);
                    tvMonth2.setChecked(false);
                    tvMonth3.setChecked(false);
                    tvMonth4.setChecked(false);
                    tvMonth5.setChecked(true);
                    tvMonth6.setChecked(false);
                    tvLine1.setChecked(false);
                    tvLine2.setChecked(false);
                    tvLine3.setChecked(false);
                    tvLine4.setChecked(false);
                    tvLine5.setChecked(true);
                    tvLine6.setChecked(false);
                    mMonth = "5";
                } else if (thumbPosition == 5) {
                    tvMonth1.setChecked(false);
                    tvMonth2.setChecked(false);
                    tvMonth3.setChecked(false);
                    tvMonth4.setChecked(false);
                    tvMonth5.setChecked(false);
                    tvMonth6.setChecked(true);
                    tvLine1.setChecked(false);
                    tvLine2.setChecked(false);
                    tvLine3.setChecked(false);
                    tvLine4.setChecked(false);
                    tvLine5.setChecked(false);
                    tvLine6.setChecked(true);
                    mMonth = "6";
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

    }


    /**
     * 购买
     *
     * @param fund
     */
    private void buyTradeMark(String fund) {
        // Sends the stored token, the item id, the chosen mMonth and the typed budget together.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        String id = StringUtils.toString(mBean.getId());
        NewMallNetWork.BuyTradeMark(this, token, id, mMonth, fund, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // On a successful reply the sheet is dismissed, this page finishes, a
                // core-operation track event fires and BuyMallSuccessActivity opens with tag 1.
                if (bean.isSucc()) {
                    mPopupWindow.dismiss();
                    finish();
                    TrackHelper.dyTrackEvent(Constant.TRACK_COREOPT);
                    Intent intentSuccess = new Intent();
                    intentSuccess.putExtra("tag",1);
                    intentSuccess.setClass(getApplication(), BuyMallSuccessActivity.class);
                    startActivity(intentSuccess);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                // The server message is shown as a toast whether or not the purchase succeeded.
                showToast(bean.getMsg());
            }

            @Override
            public void onFailure(RespondBean bean) {
                // A failed request only shows its message; the sheet stays open so the user can
                // retry.
                showToast(bean.getMsg());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the badge picks up a message count stored elsewhere; 0,
        // including an unset key, hides the badge, and any other value is shown as text.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity, which are the add and remove collection
        // calls, when the page is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getPageSource() {
        // Page-source string id passed to KFHelper.startKF from both customer-service entry points
        // on this page.
        return R.string.trade_mark_detail;
    }
}
