/*
 * Lets the user pick a VIP membership level and pay for it by Alipay or WeChat, with an optional
 * invoice. On create, two independent requests run: one loads the levels, pre-selects the first
 * and fills the level and benefit lists; the other fills the user's avatar and nickname. Picking a
 * level updates the shared fields mVipId and mVipPrice. The open button builds a bottom popup that
 * collects the channel, agreement consent and invoice choice. An invoice picked in
 * InvoiceInfoActivity comes back through onActivityResult. The pay button then calls vipPay, which
 * hands the server's order data to the matching payment SDK.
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
import com.brasaro.yunhulu.cloudgourd.adapter.VipDescriptionAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.VipLevelAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipLevelBean;
import com.brasaro.yunhulu.cloudgourd.helper.TrackHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.alipay.Alipay;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通会员
 */

public class OpenMemberActivity extends GourdBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.sdv_head_image)
    SimpleDraweeView sdvHeadImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_vip_tag)
    ImageView ivVipTag;
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.tv_open_member)
    TextView tvOpenMember;
    @BindView(R.id.rv_vip_description)
    RecyclerView rvVipDescription;
    /**
     * Invoice views live in the popup, not the activity layout; they are looked up again on every
     * payMember call and stay unset until the popup is first opened.
     */
    private TextView tvInvoiceTitleValue;
    private TextView tvTaxNumberValue;
    private TextView tvAddressesInfoValue;
    private TextView tvInvoiceTypeValue;
    private ImageView ivInvoice;
    private TextView tvInvoiceChange;
    private PopupWindow mPopupWindow;
    /**
     * Becomes "1" once an invoice has been returned from InvoiceInfoActivity, so a later tick of
     * the invoice box also shows the invoice detail block.
     */
    private String mInvoice = "";
    /**
     * Invoice id actually sent with the payment; set from mPayInvoiceId or cleared to "" right
     * before each vipPay call.
     */
    private String mInvoiceId = "";
    /**
     * Id of the last invoice picked; it survives closing and reopening the popup because payMember
     * does not reset it.
     */
    private String mPayInvoiceId = "";
    private String mChannel = "2";// 1微信 2支付宝
    /**
     * Id and price of the currently selected level, set on load from the first level and on every
     * item click.
     */
    private String mVipId = "";
    private double mVipPrice = 0.00;
    private RelativeLayout rlInvoice;
    private VipLevelAdapter mAdapter;
    private VipDescriptionAdapter mDescriptionAdapter;
    private List<VipLevelBean.DataBean> mVipLevelList = new ArrayList<>();
    private List<VipLevelBean.DataBean.ConfigListBean> mVipDescriptionList = new ArrayList<>();
    /**
     * Consent and invoice checkbox states, reset to false each time the popup is built; the pay
     * button reads them.
     */
    private boolean remindCheck = false;
    private boolean invoiceCheck = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before initView, and the adapters set in the network callbacks
        // depend on the layout managers initView installs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_member);
        setStatusBarColor(getResources().getColor(R.color.black));
        ButterKnife.bind(this);
        initView();
        getVipLevel();
        getMineInfo();
    }

    /**
     * Level cards scroll horizontally and benefits vertically; both lists get a white divider, and
     * the benefit list's divider uses 20 where the level list's uses 0.
     */
    private void initView() {
        tvTitle.setOnClickListener(this);
        tvOpenMember.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVip.setLayoutManager(linearLayoutManager1);
        rvVip.addItemDecoration(new DividerItemDecoration(this, 1, 0, getResources().getColor(R.color.white)));
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvVipDescription.setLayoutManager(linearLayoutManager2);
        rvVipDescription.addItemDecoration(new DividerItemDecoration(this, 1, 20, getResources().getColor(R.color.white)));
    }

    private void getVipLevel() {
        VipNetWork.VipLevel(new SuccessCallBack<VipLevelBean>() {
            @Override
            public void onSuccess(VipLevelBean vipLevelBean) {
                // The lists are cleared and then replaced by the response's own lists, so the
                // fields end up referring to the server data.
                mVipLevelList.clear();
                mVipDescriptionList.clear();
                mVipLevelList = vipLevelBean.getData();
                // Benefits shown at first belong to the first level, matching the default
                // selection made below.
                mVipDescriptionList = vipLevelBean.getData().get(0).getConfigList();
                // Exactly one level is flagged selected, index 0; the adapter reads these flags to
                // draw the highlight.
                for (int i = 0; i < mVipLevelList.size(); i++) {
                    if (i == 0) {
                        mVipLevelList.get(i).setSelected(true);
                    } else {
                        mVipLevelList.get(i).setSelected(false);
                    }
                }

                // Title wraps the level name in dashes, e.g. name "Gold" gives "-Gold-".
                tvVipTitle.setText("-" + mVipLevelList.get(0).getName() + "-");
                mVipId = StringUtils.toString(mVipLevelList.get(0).getId());
                mVipPrice = mVipLevelList.get(0).getPrice();
                initVipLevelList();
                initVipDescriptionList();
            }

            @Override
            public void onFailure(RespondBean failureBean) {
            }
        });
    }

    /**
     * Builds the level adapter once per load; its click handler is what keeps the selection,
     * price, id and benefit list in step.
     */
    private void initVipLevelList() {
        mAdapter = new VipLevelAdapter(this, mVipLevelList);
        rvVip.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same single-selection rule as on load: only the clicked position stays flagged.
                for (int i = 0; i < mVipLevelList.size(); i++) {
                    if (i == position) {
                        mVipLevelList.get(i).setSelected(true);
                    } else {
                        mVipLevelList.get(i).setSelected(false);
                    }
                }
                tvVipTitle.setText("-" + mVipLevelList.get(position).getName() + "-");
                mVipPrice = mVipLevelList.get(position).getPrice();
                mVipId = StringUtils.toString(mVipLevelList.get(position).getId());
                // Full refresh so the previously selected card also redraws without its highlight.
                mAdapter.notifyDataSetChanged();
                // The benefit list is swapped to the clicked level's config list and a new adapter
                // is built for it.
                mVipDescriptionList = mVipLevelList.get(position).getConfigList();
                initVipDescriptionList();
            }
        });
    }

    /**
     * A new adapter is created on every call rather than updating the old one, so the list always
     * shows the current mVipDescriptionList.
     */
    private void initVipDescriptionList() {
        mDescriptionAdapter = new VipDescriptionAdapter(this, mVipDescriptionList);
        rvVipDescription.setAdapter(mDescriptionAdapter);
        mDescriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Handles the clicks registered with this in initView: the title closes the screen and the
        // open button starts payment.
        int id = v.getId();
        if (id == R.id.tv_title) {
            finish();
        } else if (id == R.id.tv_open_member) {
            payMember();
        }
    }

    /**
     * Builds a fresh popup on every tap, so channel, consent and invoice state start over each
     * time while the picked invoice id is kept.
     */
    private void payMember() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_pay_member, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowBottom(view, mPopupWindow, this);
        TextView tvPayTitle = (TextView) view.findViewById(R.id.tv_title);
        final MemberPayLayout zfb = (MemberPayLayout) view.findViewById(R.id.rl_zfb);
        final MemberPayLayout wx = (MemberPayLayout) view.findViewById(R.id.rl_wx);
        final LinearLayout llInvoice = (LinearLayout) view.findViewById(R.id.ll_invoice);
        final TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        TextView tvRemind = (TextView) view.findViewById(R.id.tv_remind);
        // These fields are reassigned to the new popup's views so onActivityResult writes into the
        // popup that is showing.
        rlInvoice = (RelativeLayout) view.findViewById(R.id.rl_invoice_info_value);
        tvInvoiceTitleValue = (TextView) view.findViewById(R.id.tv_invoice_title_value);
        tvTaxNumberValue = (TextView) view.findViewById(R.id.tv_tax_number_value);
        tvAddressesInfoValue = (TextView) view.findViewById(R.id.tv_addresses_info_value);
        tvInvoiceTypeValue = (TextView) view.findViewById(R.id.tv_invoice_type_value);
        ivInvoice = (ImageView) view.findViewById(R.id.iv_invoice);
        tvInvoiceChange = (TextView) view.findViewById(R.id.tv_change);
        // Alipay is the default channel: its row is checked and mChannel is "2".
        zfb.setChecked(true);
        wx.setChecked(false);
        mChannel = "2";
        remindCheck = false;
        invoiceCheck = false;
        // Shows the currency prefix from R.string.rmb followed by the double price, e.g. 198.0
        // shows as prefix + "198.0".
        tvPrice.setText(getResources().getString(R.string.rmb) + mVipPrice);
        view.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // The two channel rows act as a radio pair: each click checks one, unchecks the other and
        // sets mChannel ("2" Alipay, "1" WeChat).
        view.findViewById(R.id.rl_zfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zfb.setChecked(true);
                wx.setChecked(false);
                mChannel = "2";
            }
        });
        view.findViewById(R.id.rl_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wx.setChecked(true);
                zfb.setChecked(false);
                mChannel = "1";
            }
        });
        CheckBox cbInvoice = (CheckBox) view.findViewById(R.id.cb_invoice);
        cbInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the invoice box reveals the invoice entry and adds 30.00 to the shown
                // price, e.g. 198.0 shows prefix + "228.0"; the amount sent to Alipay stays
                // mVipPrice.
                if (isChecked) {
                    llInvoice.setVisibility(View.VISIBLE);
                    // The detail block is only shown when an invoice has already been picked.
                    if (mInvoice.equals("1")) {
                        rlInvoice.setVisibility(View.VISIBLE);
                    }
                    invoiceCheck = true;
                    tvPrice.setText(getResources().getString(R.string.rmb) + (mVipPrice + 30.00));
                } else {
                    // Unticking hides both the entry and the details and restores the base price;
                    // the picked invoice id is not cleared.
                    llInvoice.setVisibility(View.GONE);
                    rlInvoice.setVisibility(View.GONE);
                    invoiceCheck = false;
                    tvPrice.setText(getResources().getString(R.string.rmb) + mVipPrice);
                }
            }
        });
        // Opens the invoice picker with request code 1; a result code of 2 from it is handled in
        // onActivityResult.
        view.findViewById(R.id.ll_invoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("Where", "AnnualFee");
                intent.setClass(getApplication(), InvoiceInfoActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        CheckBox cbRemind = (CheckBox) view.findViewById(R.id.cb_remind);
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
        // Agreement sentence whose bracketed agreement title is recolored blue by
        // StringChangeColorUtils.
        String s = ("本人已阅读并同意" + "《云葫芦VIP会员服务协议》");
        tvRemind.setText(new StringChangeColorUtils(OpenMemberActivity.this, s, "《云葫芦VIP会员服务协议》", R.color.blue_bg)
                .fillColor().getResult());
        tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement page also uses request code 1, so onActivityResult tells the two
                // apart only by resultCode 2.
                Intent intent = new Intent();
                intent.setClass(getApplication(), WebViewActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        view.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay rules: consent is required first; with the invoice box ticked a picked
                // invoice id is required and sent; with it unticked an empty invoice id is sent.
                if (remindCheck) {
                    if (invoiceCheck && !TextUtils.isEmpty(mPayInvoiceId)) {
                        mInvoiceId = mPayInvoiceId;
                        vipPay();
                    } else if (!invoiceCheck) {
                        mInvoiceId = "";
                        vipPay();
                    } else if (invoiceCheck && TextUtils.isEmpty(mPayInvoiceId)) {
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
        // Only the invoice picker's result (resultCode 2) is handled; any other return, such as
        // from the agreement page, is ignored.
        if (requestCode == 1 && resultCode == 2) {
            mInvoice = "1";
            // The "add" icon is swapped for the "change" label since an invoice now exists.
            ivInvoice.setVisibility(View.GONE);
            tvInvoiceChange.setVisibility(View.VISIBLE);
            InvoiceListBean.DataBean invoice = (InvoiceListBean.DataBean) data.getSerializableExtra("Invoice");
            rlInvoice.setVisibility(View.VISIBLE);
            tvInvoiceTitleValue.setText(invoice.getTitle());
            // Type 1 shows "personal" and 2 shows "company"; any other value leaves the previous
            // text.
            if (invoice.getType() == 1) {
                tvInvoiceTypeValue.setText("个人");
            } else if (invoice.getType() == 2) {
                tvInvoiceTypeValue.setText("单位");
            }
            tvTaxNumberValue.setText(invoice.getTaxNo());
            // Address block stacks title, phone and address on three lines.
            tvAddressesInfoValue.setText(
                    invoice.getTitle() + "\n" + invoice.getPhone() + "\n" + invoice.getAddress());
            // Stored for the pay button, which copies it into mInvoiceId when the invoice box is
            // ticked.
            mPayInvoiceId = StringUtils.toString(invoice.getId());
        }
    }

    /**
     * Creates the order on the server with the stored token, channel, level id and invoice id,
     * then starts the SDK matching mChannel.
     */
    private void vipPay() {
        VipNetWork.VipPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), mChannel, mVipId, mInvoiceId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // Alipay takes the data as a plain string, while WeChat takes it re-serialized to
                // JSON by Gson, so both forms are built.
                String res = StringUtils.toString(baseRequestBean.getData());
                String resultData = new Gson().toJson(baseRequestBean.getData());
                if (mChannel.equals("2")) {
                    doAlipay(res);
                } else {
                    doWXPay(resultData);
                }
            }

            @Override
            public void onFailure(RespondBean failureBean) {
            }
        });
    }

    /**
     * Starts Alipay with the order string, the base price as text and a fixed subject; results
     * come back through the callback below.
     */
    private void doAlipay(String res) {
        new Alipay(OpenMemberActivity.this, res, null, String.valueOf(mVipPrice), "开通会员", new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                // On success the pay event is tracked, the popup closed and the success screen
                // opened with a slide animation; this screen then finishes.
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
                // Codes 1 to 3 map to a parse error, a payment-code failure and a network error;
                // any other code gets a generic error toast.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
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

    /**
     * Registers the WeChat app id before getInstance, then passes the JSON order data to the
     * WeChat SDK.
     */
    private void doWXPay(String res) {
        WXPay.init(getApplicationContext(), "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(res, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // WeChat success also reports a UMeng pay event with the stored phone, a fixed
                // order string, the subject and the base price.
                String phone = String.valueOf(PreferencesUtils.get("user_phone", ""));
                UMengHelper.successPayEvent(OpenMemberActivity.this, phone, "empty order", "开通会员",
                        String.valueOf(mVipPrice));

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
                // Codes 1 to 3 mean WeChat is missing or too old, bad parameters, or failed
                // payment; other codes show no toast.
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
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the signed-in user's profile with the stored token to fill the header.
     */
    private void getMineInfo() {
        ConsumerInfoNetWork.ConsumerInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean mineInfoBean) {
                // The avatar is only set when a path is returned, and the path is appended to
                // Constant.IMAGE_URL to form the full image address.
                if (!TextUtils.isEmpty(mineInfoBean.getData().getHeadimage())) {
                    sdvHeadImage.setImageURI(Constant.IMAGE_URL + mineInfoBean.getData().getHeadimage());
                }
                tvName.setText(mineInfoBean.getData().getNickname());
            }

            @Override
            public void onFailure(RespondBean failureBean) {
            }
        });
    }
}
