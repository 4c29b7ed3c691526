/*
 * Shows the user's membership status and lets them buy a membership level through Alipay or WeChat
 * Pay. onCreate binds views and starts two independent requests: one for the profile name and
 * avatar, and one for membership info. The membership-info success fills the status area, records
 * the current level and only then requests the level list, so the level adapter is built with that
 * level. Tapping a level's open action records its price and id and opens a bottom popup, where
 * the user picks a channel, optionally an invoice (chosen on InvoiceInfoActivity and delivered
 * through onActivityResult), and agrees to the terms. Paying asks the server for an order and
 * hands the returned data to the chosen payment SDK; success opens the success screen and closes
 * this one.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.MemberPayLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.VipCenterLevelAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.VipDescriptionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipLevelBean;
import com.brasaro.yunhulu.cloudgourd.helper.TrackHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.alipay.Alipay;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * showToast and setStatusBarColor are not defined here and are inherited, and the activity is
 * passed as a view click listener in initView, with its handler being onClick below.
 */
public class MemberCenterActivity extends GourdBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.iv_open_button)
    ImageView ivOpenButton;
    @BindView(R.id.rv_vip_description)
    RecyclerView rvVipDescription;
    @BindView(R.id.pb_vip)
    ProgressBar pbVip;
    @BindView(R.id.iv_vip_tag)
    ImageView ivVipTag;
    @BindView(R.id.tv_vip_info)
    TextView tvVipInfo;
    @BindView(R.id.tv_vip_status)
    TextView tvVipStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sdv_head_image)
    SimpleDraweeView sdvHeadImage;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;

    /**
     * Rebuilt each time the level list loads; its click listeners index mVipLevelList by position,
     * so that list and this adapter must stay in step.
     */
    private VipCenterLevelAdapter mAdapter;
    private VipDescriptionAdapter mDescriptionAdapter;
    /**
     * Holds the most recent payment popup; each payMember call replaces it, and both payment
     * success paths dismiss whichever one is current.
     */
    private PopupWindow mPopupWindow;

    /**
     * These invoice views live inside the payment popup, not the activity layout; payMember
     * reassigns them on every call and onActivityResult writes into them, so they are null until
     * the popup has been opened once.
     */
    private RelativeLayout rlInvoice;
    private TextView tvInvoiceTitleValue;
    private TextView tvTaxNumberValue;
    private TextView tvAddressesInfoValue;
    private TextView tvInvoiceTypeValue;
    private ImageView ivInvoice;
    private TextView tvInvoiceChange;

    /**
     * Set to "1" once an invoice has come back from the invoice screen; after that, ticking the
     * invoice box also reveals the invoice detail block.
     */
    private String mInvoice = "";
    /**
     * mPayInvoiceId holds the invoice picked on the invoice screen; mInvoiceId is what vipPay
     * sends, copied from it at pay time when the invoice box is ticked and set to empty otherwise.
     */
    private String mInvoiceId = "";
    private String mPayInvoiceId = "";
    /**
     * Channel sent to the server: "2" routes the order to Alipay and any other value (the popup
     * uses "1") to WeChat Pay, as vipPay branches on it.
     */
    private String mChannel = "2";
    private String mVipId = "";
    /**
     * Price of the level whose open action was tapped; shown in the popup and passed as the amount
     * to Alipay and to the WeChat analytics event.
     */
    private double mVipPrice = 0.00;
    private double mTotalPrice = 0.00;
    private List<VipLevelBean.DataBean> mVipLevelList = new ArrayList<>();
    private List<VipLevelBean.DataBean.ConfigListBean> mVipDescriptionList = new ArrayList<>();

    /**
     * Mirror the popup's agreement and invoice checkboxes; the pay button reads these flags rather
     * than the boxes.
     */
    private boolean remindCheck = false;
    private boolean invoiceCheck = false;

    /**
     * Current membership level from the info request, handed to the level adapter; it stays 0
     * until that request succeeds.
     */
    private int mVipLevel = 0;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        setStatusBarColor(getResources().getColor(R.color.black));
        ButterKnife.bind(this);
        // Views must be bound before initView wires listeners; the level list is requested only
        // from getVipInfo's success path, not here.
        initView();
        getVipInfo();
        getMineInfo();
    }

    private void initView() {
        // All four views route to onClick below.
        tvTitle.setOnClickListener(this);
        ivOpen.setOnClickListener(this);
        tvVipStatus.setOnClickListener(this);
        ivOpenButton.setOnClickListener(this);

        //设置VIP角标排列
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVip.setLayoutManager(manager);
        // Horizontal strip of level badges with white dividers; it only becomes visible when an
        // open control is tapped.
        rvVip.addItemDecoration(new DividerItemDecoration(this, 1, 0, getResources().getColor(R.color.white)));


        //设置vip说明排列
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvVipDescription.setLayoutManager(manager2);
        // Benefits of the selected level, stacked vertically with white dividers.
        rvVipDescription.addItemDecoration(new DividerItemDecoration(this, 1, 20, getResources().getColor(R.color.white)));

    }

    /**
     * Loads all levels, selects the first and shows its benefits; reached only after the
     * membership info request succeeds.
     */
    private void initVipLevel() {
        VipNetWork.VipLevel(new SuccessCallBack<VipLevelBean>() {

            @Override
            public void onSuccess(VipLevelBean info) {
                mVipLevelList.clear();
                mVipDescriptionList.clear();
                // The fields are repointed to the response's lists rather than refilled. The first
                // level's config list supplies the benefits shown at start, so the response must
                // hold at least one level.
                mVipLevelList = info.getData();
                mVipDescriptionList = info.getData().get(0).getConfigList();

                //选中第一个VIP角标
                for(int i = 0; i < mVipLevelList.size(); i++) {
                    // Marks only index 0 as selected, so the first badge is highlighted and
                    // matches the title set below.
                    if(i == 0) {
                        mVipLevelList.get(i).setSelected(true);
                    } else {
                        mVipLevelList.get(i).setSelected(false);
                    }
                }
                // The level name is wrapped in dashes, e.g. a level named Gold shows as -Gold-.
                tvVipTitle.setText("-" + mVipLevelList.get(0).getName() + "-");

                initVipLevelList();
                initVipDescriptionList();
            }

            // Failure is silent and leaves the current lists and adapters as they were.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void initVipLevelList() {
        // A fresh adapter each call, given the user's level alongside the list.
        mAdapter = new VipCenterLevelAdapter(this, mVipLevelList, mVipLevel);
        rvVip.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: every item is reset and only the tapped one is set, e.g.
                // tapping position 2 of 3 leaves the flags false, false, true.
                for(int i = 0; i < mVipLevelList.size(); i++) {
                    if(i == position) {
                        mVipLevelList.get(i).setSelected(true);
                    } else {
                        mVipLevelList.get(i).setSelected(false);
                    }
                }
                tvVipTitle.setText("-" + mVipLevelList.get(position).getName() + "-");
                mAdapter.notifyDataSetChanged();
                // Points the benefit list at the tapped level's configs and rebuilds the benefit
                // adapter from it.
                mVipDescriptionList = mVipLevelList.get(position).getConfigList();
                initVipDescriptionList();
            }
        });

        mAdapter.setOpenMemberClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position supplies both the price shown in the popup and the id sent
                // as the level to buy; both must be set before payMember runs.
                mVipPrice = mVipLevelList.get(position).getPrice();
                mTotalPrice = mVipPrice;
                mVipId = StringUtils.toString(mVipLevelList.get(position).getId());
                payMember();
            }
        });
    }

    /**
     * Builds a new adapter from mVipDescriptionList, so callers must repoint that list first.
     */
    private void initVipDescriptionList() {
        mDescriptionAdapter = new VipDescriptionAdapter(this, mVipDescriptionList);
        rvVipDescription.setAdapter(mDescriptionAdapter);
        mDescriptionAdapter.notifyDataSetChanged();
    }

    private void payMember() {
        // A new view tree is inflated on each call, so choices made in an earlier popup do not
        // carry over, and the invoice fields below are repointed to this popup's views.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_pay_member, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView, mPopupWindow, this);

        TextView title = (TextView) contentView.findViewById(R.id.tv_title);
        MemberPayLayout zfb = (MemberPayLayout) contentView.findViewById(R.id.rl_zfb);
        MemberPayLayout wx = (MemberPayLayout) contentView.findViewById(R.id.rl_wx);
        LinearLayout llInvoice = (LinearLayout) contentView.findViewById(R.id.ll_invoice);
        TextView tvPrice = (TextView) contentView.findViewById(R.id.tv_price);
        TextView remind = (TextView) contentView.findViewById(R.id.tv_remind);
        rlInvoice = (RelativeLayout) contentView.findViewById(R.id.rl_invoice_info_value);
        tvInvoiceTitleValue = (TextView) contentView.findViewById(R.id.tv_invoice_title_value);
        tvTaxNumberValue = (TextView) contentView.findViewById(R.id.tv_tax_number_value);
        tvAddressesInfoValue = (TextView) contentView.findViewById(R.id.tv_addresses_info_value);
        tvInvoiceTypeValue = (TextView) contentView.findViewById(R.id.tv_invoice_type_value);
        ivInvoice = (ImageView) contentView.findViewById(R.id.iv_invoice);
        tvInvoiceChange = (TextView) contentView.findViewById(R.id.tv_change);

        // Every new popup starts on Alipay, matching mChannel "2", whatever channel was chosen
        // before.
        zfb.setChecked(true);
        wx.setChecked(false);
        mChannel = "2";

        // The text is the currency string followed by the double, e.g. a price of 398 shows as the
        // rmb string followed by 398.0.
        tvPrice.setText(getResources().getString(R.string.rmb) + mVipPrice);

        contentView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.rl_zfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zfb.setChecked(true);
                wx.setChecked(false);
                mChannel = "2";
            }
        });

        contentView.findViewById(R.id.rl_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wx.setChecked(true);
                zfb.setChecked(false);
                mChannel = "1";
            }
        });

        CheckBox cbInvoice = (CheckBox) contentView.findViewById(R.id.cb_invoice);
        // The flags start from each box's state in the layout, because the listeners fire only on
        // changes.
        invoiceCheck = cbInvoice.isChecked();
        cbInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    llInvoice.setVisibility(View.VISIBLE);
                    // The detail block appears only after an invoice has been chosen; before that,
                    // only the picker row shows.
                    if(mInvoice.equals("1")) {
                        rlInvoice.setVisibility(View.VISIBLE);
                    }
                    invoiceCheck = true;
                    // Adds 30 to the displayed price only, e.g. 398 shows as 428.0; mVipPrice,
                    // mTotalPrice and the amount passed to Alipay are not changed here.
                    tvPrice.setText(getResources().getString(R.string.rmb) + (mVipPrice + 30));
                } else {
                    llInvoice.setVisibility(View.GONE);
                    // Unticking hides both rows but keeps mPayInvoiceId, so ticking again restores
                    // the earlier choice.
                    rlInvoice.setVisibility(View.GONE);
                    invoiceCheck = false;
                    tvPrice.setText(getResources().getString(R.string.rmb) + mVipPrice);
                }

            }
        });

        contentView.findViewById(R.id.ll_invoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the invoice picker with request code 1; onActivityResult accepts its
                // answer only when it returns result code 2.
                Intent intent = new Intent();
                intent.putExtra("Where", "AnnualFee");
                intent.setClass(getApplication(), InvoiceInfoActivity.class);
                startActivityForResult(intent, 1);
            }
        });

        CheckBox cbRemind = (CheckBox) contentView.findViewById(R.id.cb_remind);
        remindCheck = cbRemind.isChecked();
        cbRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    remindCheck = true;
                } else {
                    remindCheck = false;
                }
            }
        });

        String desc;
        desc = "本人已阅读并同意" + "《云葫芦VIP会员服务协议》";

        StringChangeColorUtils find_company_btn = new StringChangeColorUtils(this, desc, "《云葫芦VIP会员服务协议》", R.color.blue_bg);
        remind.setText(find_company_btn.fillColor().getResult());

        remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also uses request code 1, so its result passes through the same check in
                // onActivityResult.
                Intent intent = new Intent();
                intent.setClass(getApplication(), WebViewActivity.class);
                startActivityForResult(intent, 1);
            }
        });

        contentView.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreement must be ticked; with the invoice box ticked, a chosen invoice id is
                // required and sent, and without it an empty id is sent. E.g. both boxes ticked
                // but no invoice chosen gives a toast and no request.
                if(remindCheck) {
                    if(invoiceCheck && !TextUtils.isEmpty(mPayInvoiceId)) {
                        mInvoiceId = mPayInvoiceId;
                        vipPay();
                    } else if(!invoiceCheck) {
                        mInvoiceId = "";
                        vipPay();
                    } else if(invoiceCheck && TextUtils.isEmpty(mPayInvoiceId)) {
                        showToast("请选择发票信息");
                    }
                } else {
                    showToast("请勾选并同意云葫芦会员协议");
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both screens opened from the popup use request code 1; only result code 2 carries an
        // invoice in the "Invoice" extra.
        if (requestCode == 1 && resultCode == 2) {
            mInvoice = "1";
            ivInvoice.setVisibility(View.GONE);
            tvInvoiceChange.setVisibility(View.VISIBLE);
            InvoiceListBean.DataBean invoice = (InvoiceListBean.DataBean)data.getSerializableExtra("Invoice");
            rlInvoice.setVisibility(View.VISIBLE);
            tvInvoiceTitleValue.setText(invoice.getTitle());
            // Type 1 shows the personal label and type 2 the company label; any other type leaves
            // the text as it was.
            if (invoice.getType() == 1) {
                tvInvoiceTypeValue.setText("个人");
            } else if (invoice.getType() == 2) {
                tvInvoiceTypeValue.setText("单位");
            }
            tvTaxNumberValue.setText(invoice.getTaxNo());
            // Title, phone and address are stacked on three lines.
            tvAddressesInfoValue.setText(invoice.getTitle() + "\n" + invoice.getPhone() + "\n" + invoice.getAddress());
            // Stored for the pay button, which copies it to mInvoiceId only when paying with the
            // invoice box ticked.
            mPayInvoiceId = StringUtils.toString(invoice.getId());
        }
    }

    /**
     * Requests an order for mVipId over mChannel with mInvoiceId and the stored token, then passes
     * the response data to the matching payment SDK.
     */
    private void vipPay() {
        VipNetWork.VipPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), mChannel, mVipId, mInvoiceId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // The same data is prepared two ways, as a string for Alipay and as Gson JSON for
                // WeChat Pay, and mChannel picks which one is used.
                String baseRequestBeanData = StringUtils.toString(baseRequestBean.getData());
                Gson gson = new Gson();
                String wxBean = gson.toJson(baseRequestBean.getData());
                if(mChannel.equals("2")){
                    doAlipay(baseRequestBeanData);
                }else{
                    doWXPay(wxBean);
                }
            }

            // Failure is silent and the popup stays open.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * Runs the Alipay flow with the order string, passing mVipPrice as the amount text and a
     * renewal label.
     */
    private void doAlipay(String orderInfo) {
        new Alipay(this, orderInfo, null, String.valueOf(mVipPrice), "会员续费", new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                // Records the pay event, closes the popup, opens the success screen with a slide
                // transition and finishes this activity so back does not return here.
                TrackHelper.dyTrackEvent(Constant.TRACK_PAY);
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                mPopupWindow.dismiss();
                Intent intent = new Intent();
                intent.setClass(getApplication(), VipPaySuccessActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                finish();
            }

            @Override
            public void onDealing() {
                Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // SDK codes map to messages: 1 result parsing, 2 payment failure, 3 network error,
                // and anything else a generic error.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        }).doPay();
    }

    private void doWXPay(String orderInfo) {
        // The WeChat Pay wrapper is initialised on every pay, before getInstance is used.
        WXPay.init(getApplicationContext(), "WX_APP_ID_PLACEHOLDER");
        WXPay.getInstance().doPay(orderInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // Reports the payment with the stored phone, a fixed order label and mVipPrice;
                // the Alipay path sends no such event.
                String userPhone = String.valueOf(PreferencesUtils.get("user_phone", ""));
                UMengHelper.successPayEvent(MemberCenterActivity.this, userPhone, "empty order", "会员续费", String.valueOf(mVipPrice));
                TrackHelper.dyTrackEvent(Constant.TRACK_PAY);
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                mPopupWindow.dismiss();
                Intent intent = new Intent();
                intent.setClass(getApplication(), VipPaySuccessActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 map to WeChat missing or too old, bad parameters, and payment
                // failed; any other code shows nothing.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title view acts as a back control.
            case R.id.tv_title:
                finish();
                break;
            case R.id.iv_open:
            // Both open controls do the same thing: hide the open image and its word and reveal the level list.
            case R.id.iv_open_button:
                ivOpen.setVisibility(View.GONE);
                findViewById(R.id.tv_open_word).setVisibility(View.GONE);
                rvVip.setVisibility(View.VISIBLE);
                break;
            // Opens the form for completing member details; clicks only arrive while getVipInfo
            // has left this view enabled, which happens when name, company or address is missing.
            case R.id.tv_vip_status:
                Intent intent = new Intent();
                intent.setClass(this,CompleteInformationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                break;
        }
    }

    /**
     * Loads nickname and avatar; failure leaves the layout defaults.
     */
    private void getMineInfo() {
        ConsumerInfoNetWork.ConsumerInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean mineInfo) {
                // An empty image path keeps the default avatar; otherwise the path is appended to
                // Constant.IMAGE_URL.
                if(!TextUtils.isEmpty(mineInfo.getData().getHeadimage())) {
                    sdvHeadImage.setImageURI(Constant.IMAGE_URL + mineInfo.getData().getHeadimage());
                }
                tvName.setText(mineInfo.getData().getNickname());

            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * Fills the status area from membership info, then loads the level list so its adapter gets
     * mVipLevel.
     */
    private void getVipInfo() {
        VipNetWork.VipInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<VipInfoBean>() {
            @Override
            public void onSuccess(VipInfoBean vipInfo) {
                mVipLevel = vipInfo.getData().getVipLevel().getVipLevel();
                // Zero total days is treated as no membership: grey emblem, no progress bar, and
                // the status text left as laid out.
                if(vipInfo.getData().getTotalDays() == 0) {
                    ivVipTag.setImageResource(R.mipmap.emblem_grey);
                    pbVip.setVisibility(View.GONE);
                } else {
                    pbVip.setVisibility(View.VISIBLE);
                    // The bar shows remaining over total days, e.g. 100 remaining of 365 fills
                    // about 27 percent.
                    pbVip.setMax(vipInfo.getData().getTotalDays());
                    pbVip.setProgress(vipInfo.getData().getRemainingDays());
                    // Any empty field among full name, company and address keeps the status
                    // clickable as a prompt; with all three filled it shows the level and is
                    // disabled.
                    if(TextUtils.isEmpty(vipInfo.getData().getFullname()) || TextUtils.isEmpty(vipInfo.getData().getCompany()) || TextUtils.isEmpty(vipInfo.getData().getAddress())) {
                        tvVipStatus.setText("完善会员信息  >");
                        tvVipStatus.setEnabled(true);
                    } else {
                        tvVipStatus.setText("VIP" + vipInfo.getData().getVipLevel().getVipLevel() + "级");
                        tvVipStatus.setEnabled(false);
                    }
                    ivVipTag.setImageResource(R.mipmap.emblem);
                    // The creation time goes through DateUtils.formatPhpTime with a year-month-day
                    // pattern, followed by the remaining days.
                    tvVipInfo.setText("VIP于" + DateUtils.formatPhpTime("yyyy年MM月dd日", vipInfo.getData().getCreateAt()) + "开通，剩余" + vipInfo.getData().getRemainingDays() + "天");
                }
                // Called after mVipLevel is set so the level adapter receives it; if the info
                // request fails, the levels never load.
                initVipLevel();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }
}
