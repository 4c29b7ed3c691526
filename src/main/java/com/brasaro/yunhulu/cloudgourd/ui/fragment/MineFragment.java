/*
 * Drives the account tab: every resume starts five requests, each authenticated by the token read
 * from PreferencesUtils at that moment: profile, unread message count, red package, VIP status and
 * cancellation record. Each callback writes straight into its own bound views. The profile reply
 * fills inviteCode and id, which the sign-in and invite-customer taps later forward as extras, and
 * the VIP reply sets isVip, which the VIP badge tap forwards. Every tap first passes
 * LoginHelper.checkLogin, then is routed by view id to an activity launch, the live room check
 * request, or hiding the VIP reminder.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.business.utils.LogUtils;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CheckInfo;
import com.brasaro.yunhulu.cloudgourd.bean.LogoffRecord;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.MessageNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CameraPushMainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompleteInformationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContactUsActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InvoiceInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MineInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyInviteCustomerActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignIn1Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemMessageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemSettingActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VIPAuthActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.HashMap;

public class MineFragment extends GourdBaseFragment {

    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.sdv_head_portrait)
    SimpleDraweeView sdvHeadPortrait;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_bill)
    AlphaTextView tvBill;
    @BindView(R.id.lin_live)
    LinearLayout mLinLive;
    @BindView(R.id.tv_system)
    AlphaTextView tvSystem;
    @BindView(R.id.tv_contract)
    AlphaTextView tvContract;
    @BindView(R.id.tv_sign)
    AlphaTextView tvSign;
    @BindView(R.id.tv_my_order)
    AlphaTextView tvMyOrder;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_complete_vip_info)
    TextView tvCompleteVipInfo;
    @BindView(R.id.iv_vip_remind_close)
    ImageView ivVipRemindClose;
    @BindView(R.id.rl_vip_remind)
    RelativeLayout rlVipRemind;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.tv_logoff_status)
    TextView tvLogoffStatus;

    /**
     * Set only by the profile reply; until that arrives it is null, and the sign-in and
     * invite-customer screens receive a null InviteCode extra.
     */
    private String inviteCode;
    /**
     * Kept as a String because it is forwarded as the "Id" string extra; null before the first
     * profile reply.
     */
    private String id;
    /**
     * Latest profile data, replaced on each resume and also handed to LoginHelper.saveMineInfo.
     */
    private MineInfoBean.DataBean mDataBean;
    // 是否为 VIP 认证
    private boolean isVip = false;

    /**
     * Returns a new instance on each call, with no arguments bundle attached.
     */
    public static MineFragment getInstant() {
        return new MineFragment();
    }


    /**
     * onCreateView below inflates fragment_mine itself rather than using this value.
     */
    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding must come before initView, which dereferences the bound fields to attach
        // listeners.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        // tv_invite_customer has no bound field, so its listener is attached through findViewById;
        // onClick still matches it by id.
        view.findViewById(R.id.tv_invite_customer).setOnClickListener(this);
        initView();

        return view;
    }

    private void initView() {

        // Sizes the top spacer to the status bar height so the content starts below it; width
        // matches the parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = FullScreenUtils.getStatusBarHeight(getActivity());
        viewTitle.setLayoutParams(layoutParams);

        // Every listener is this fragment, so all taps go through onClick and its login check.
        sdvHeadPortrait.setOnClickListener(this);
        tvNickName.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvSign.setOnClickListener(this);
        tvBill.setOnClickListener(this);
        mLinLive.setOnClickListener(this);
        tvSystem.setOnClickListener(this);
        tvContract.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        tvMyOrder.setOnClickListener(this);
        tvSignIn.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivVip.setOnClickListener(this);
        ivVipRemindClose.setOnClickListener(this);
        tvCompleteVipInfo.setOnClickListener(this);
    }


    // 系统消息提醒
    private void systemMessageCount() {
        // The literal "0" is sent as the second request argument; only the returned data decides
        // which icon is shown.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));

        MessageNetWork.SystemMessageCount(token, "0", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean info) {

                // The data is turned into text and compared with "0.0", so a count rendered as 0.0
                // shows the plain icon, while 3.0 or any other text, including a plain "0", shows
                // the reminder icon.
                String Count = StringUtils.toString(info.getData());

                if (!Count.equals("0.0")) {

                    ivMessage.setImageResource(R.mipmap.message_remind);

                } else {

                    ivMessage.setImageResource(R.mipmap.message);

                }
            }

            // A failed request leaves the icon as it was.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    // 获取个人信息
    private void getMineInfo() {

        String token = String.valueOf(PreferencesUtils.get("token", ""));
        HashMap<String, String> consumerInfoParams = new HashMap<>();
        consumerInfoParams.put("token", token);
        ConsumerInfoNetWork.ConsumerInfo(consumerInfoParams, new SuccessCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean info) {

                mDataBean = new MineInfoBean.DataBean();
                mDataBean = info.getData();
                // 初始化邀请码 和 id
                inviteCode = mDataBean.getInviteCode();
                id = String.valueOf(mDataBean.getId());

                // Stores the unmasked phone number, while the view below shows it masked through
                // PhoneUtils.hideNumber.
                PreferencesUtils.put("user_phone", info.getData().getCellphone());

                // The head image path is prefixed with Constant.IMAGE_URL; an empty path keeps
                // whatever image was already shown.
                if (!TextUtils.isEmpty(info.getData().getHeadimage())) {
                    sdvHeadPortrait.setImageURI(Constant.IMAGE_URL + info.getData().getHeadimage());
                }

                tvNickName.setText(info.getData().getNickname());

                if (!TextUtils.isEmpty(info.getData().getCellphone())) {
                    tvPhone.setText(PhoneUtils.hideNumber(info.getData().getCellphone()));
                }

                // Persists the profile through LoginHelper after the views have been updated.
                LoginHelper.saveMineInfo(mDataBean);
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }


    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        // The login check comes before any routing, so even closing the VIP reminder requires a
        // login.
        if (!LoginHelper.checkLogin(getActivity()))
            return;

        // Four views of the profile header all open the profile screen.
        if (viewId == R.id.sdv_head_portrait
                || viewId == R.id.tv_nick_name
                || viewId == R.id.tv_phone
                || viewId == R.id.iv_next) {
            jumpToTargetActivity(true, MineInfoActivity.class);
        } else if (viewId == R.id.tv_bill) {
            // Passes the extra Where with the value Mine.
            ActivityUtils.launchActivity(getActivity(), InvoiceInfoActivity.class, true, "Where", "Mine");
        } else if (viewId == R.id.lin_live) {
            // The request below is tagged with this fragment so that onDestroyView can cancel it.
            final String token = String.valueOf(PreferencesUtils.get("token", ""));
            //检测直播间是否开启
            OkGo.<DataResult<CheckInfo>>post("https://api.company.example//live/liveInfo/checkLiveRoom")
                    .tag(this)
                    .params("token", token)
                    .execute(new JsonCallback<DataResult<CheckInfo>>() {

                        @Override
                        protected void onRequestSuccess(DataResult<CheckInfo> result) {
                            // A null result or missing data does nothing; a check value of 1 opens
                            // the camera push screen with the CheckInfo, and any other value shows
                            // a toast.
                            if (result != null && result.getData() != null) {
                                CheckInfo checkInfo=result.getData();
                                if(checkInfo.getCheck() == 1){
                                    CameraPushMainActivity.startAction(getActivity(),checkInfo);
                                }else {
                                    Toast.makeText(getActivity(),"直播计划不存在，请联系管理员",Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        } else if (viewId == R.id.tv_system) {
            jumpToTargetActivity(true, SystemSettingActivity.class);
        } else if (viewId == R.id.tv_contract) {
            jumpToTargetActivity(false, ContactUsActivity.class);
        } else if (viewId == R.id.iv_message) {
            jumpToTargetActivity(false, SystemMessageActivity.class);
        } else if (viewId == R.id.tv_sign) {
            jumpToTargetActivity(true, QybActivity.class);
        } else if (viewId == R.id.tv_my_order) {
            jumpToTargetActivity(true, MyOrderListActivity.class);
        } else if (viewId == R.id.tv_sign_in) {
            // Forwards inviteCode and id, which are still null if the profile reply has not come
            // back, and plays the in_left/out_right transition.
            Intent intent = new Intent(getActivity(), SignIn1Activity.class);
            intent.putExtra("InviteCode", inviteCode);
            intent.putExtra("Id", id);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_left, R.anim.out_right);
        } else if (viewId == R.id.tv_invite_customer) {
            // MyInviteCustomerActivity reads the same extras as SignIn1Activity.
            Intent intent = new Intent(getActivity(), MyInviteCustomerActivity.class);
            intent.putExtra("InviteCode", inviteCode);
            intent.putExtra("Id", id);
            startActivity(intent);
        } else if (viewId == R.id.iv_vip) {
            // Forwards isVip under the key vip; it holds the last VIP reply, or false before any.
            ActivityUtils.launchActivity(getActivity(), VIPAuthActivity.class, true, "vip", isVip);
        } else if (viewId == R.id.iv_vip_remind_close) {
            // Hides the reminder in this view only; nothing is persisted here.
            rlVipRemind.setVisibility(View.GONE);
        } else if (viewId == R.id.tv_complete_vip_info) {
            jumpToTargetActivity(true, CompleteInformationActivity.class);
        }
    }

    /**
     * Launches targetActivity through ActivityUtils.launchActivity with a true flag for either
     * value of clearStack.
     */
    private void jumpToTargetActivity(boolean clearStack, Class targetActivity) {
        if (clearStack) {
            ActivityUtils.launchActivity(getActivity(), targetActivity, true);
        } else {
            ActivityUtils.launchActivity(getActivity(), targetActivity, true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // The five requests run concurrently and complete in any order; each callback touches only
        // its own views, so their order does not matter. Running them on every resume refreshes
        // the screen after returning from any of the launched activities.
        getMineInfo();

        systemMessageCount();

        getRedPackage();

        getVipInfo();

        checkLogoffRecord();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a live room check still pending, so its reply does not reach a detached fragment.
        OkGo.getInstance().cancelTag(this);
    }


    // 获取红包
    private void getRedPackage() {

        String token = StringUtils.toString(PreferencesUtils.get("token", ""));

        ConsumerInfoNetWork.RedPackage(token, new SuccessCallBack<RedPackageBean>() {

            @Override
            public void onSuccess(RedPackageBean info) {

                // The rmb string resource is placed before the data's text, e.g. data 12.5 shows
                // as that prefix followed by 12.5.
                tvRedPackage.setText(tvRedPackage.getContext().getString(R.string.rmb) + info.getData());
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });

    }

    // 获取个人的 VIP 信息
    private void getVipInfo() {

        VipNetWork.VipInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<VipInfoBean>() {
            @Override
            public void onSuccess(VipInfoBean info) {

                // Any non-null data counts as VIP and shows the certification icon; null data
                // clears isVip and shows the upgrade label.
                if (info.getData() == null) {
                    isVip = false;
                    ivVip.setImageResource(R.mipmap.upgrade_vip_label);
                } else {
                    isVip = true;
                    ivVip.setImageResource(R.mipmap.vip_certification);
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

                // On failure isVip and the icon keep their previous state; only a debug log is
                // written.
                LogUtils.d("获取VIP失败");
            }
        });
    }

    /**
     * 设置fragment 可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment becomes visible it posts CODE_SHOW_KF on the event bus; becoming
        // hidden posts nothing.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventBusHelper.post(new Event(Event.CODE_SHOW_KF));
        }
    }

    /**
     * 检测是否存在注销记录
     */
    private void checkLogoffRecord() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<LogoffRecord>>post("https://api.company.example/consumer/cancellation/getLastInfo")
                .params("token", token)
                .execute(new JsonCallback<DataResult<LogoffRecord>>() {

                    @Override
                    protected void onRequestSuccess(DataResult<LogoffRecord> result) {
                        // The label is shown, with its text set, only for the applying status;
                        // refused, any other status, missing data and request errors all hide it.
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            LogoffRecord logoffRecord = result.getData();
                            if (logoffRecord.getStatus() == Constant.LOG_OFF_STATUS_APPLYING) {
                                //注销进行中
                                tvLogoffStatus.setVisibility(View.VISIBLE);
                                tvLogoffStatus.setText("注销中");
                            } else if (logoffRecord.getStatus() == Constant.LOG_OFF_STATUS_REFUSED) {
                                tvLogoffStatus.setVisibility(View.GONE);
                            } else {
                                tvLogoffStatus.setVisibility(View.GONE);
                            }
                        } else {
                            tvLogoffStatus.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<LogoffRecord> result) {
                        // The base error handling runs first, then the label is hidden.
                        super.onRequestError(result);
                        tvLogoffStatus.setVisibility(View.GONE);
                    }
                });
    }
}
