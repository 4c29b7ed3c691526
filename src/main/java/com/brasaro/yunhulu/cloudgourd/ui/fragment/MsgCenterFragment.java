package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.MessageNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MessageListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemMessageActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心：系统消息、订单进度、红包助手、客服消息
 */
public class MsgCenterFragment extends GourdBaseFragment {

    TextView tvToChat;
    RelativeLayout rlSystemMessage;
    RelativeLayout rlCustomerServiceMessage;
    RelativeLayout rlOrderSchedule;
    TextView tvOrderSchedule;
    TextView tvSystemMessageCount;
    TextView tvSystemMessage;
    View viewTitle;
    TextView tvOrderMsgCount;
    ImageView ivSystemDisturbing;
    TextView tvSystem;
    RelativeLayout rlBgSystem;
    ImageView ivOrderScheduleDisturbing;
    TextView tvSchedule;
    RelativeLayout rlBgOrderSchedule;
    RecyclerView rvChats;
    RelativeLayout rlRedPackage;
    TextView tvRedPackageCount;
    TextView tvRedPackageContent;
    ImageView ivRedPackageTurn;
    RelativeLayout rlBgRedPack;
    TextView tvRedPack;
    private Unbinder unbinder;

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBusHelper.register(this);
        initView();
        return view;
    }

    private void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                FullScreenUtils.getStatusBarHeight(getActivity()));
        viewTitle.setLayoutParams(layoutParams);
        rvChats.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChats.setNestedScrollingEnabled(false);
        rlSystemMessage.setOnClickListener(this);
        rlOrderSchedule.setOnClickListener(this);
        rlRedPackage.setOnClickListener(this);
        rlCustomerServiceMessage.setOnClickListener(this);
        tvToChat.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginHelper.isLogin()) {
            systemMessageCount();
        }
        showKfCount();
    }

    /**
     * 未读系统消息数，"0" / "0.0" 不显示
     */
    private void systemMessageCount() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        MessageNetWork.SystemMessageCount(token, "0", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean info) {
                if (tvSystemMessageCount == null) return;
                String count = StringUtils.toString(info.getData());
                if (count.endsWith(".0")) {
                    count = count.substring(0, count.length() - 2);
                }
                boolean show = !count.isEmpty() && !"0".equals(count);
                tvSystemMessageCount.setText(count);
                tvSystemMessageCount.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    private void showKfCount() {
        if (tvOrderMsgCount == null) return;
        int count = (int) PreferencesUtils.get("message_count", 0);
        tvOrderMsgCount.setText(String.valueOf(count));
        tvOrderMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event.getEventCode() == Event.CODE_NEW_MSG
                || event.getEventCode() == Event.CODE_MAIN_GET_MSG_COUNT
                || event.getEventCode() == Event.CODE_MAIN_HIDE_MSG_COUNT) {
            showKfCount();
            if (LoginHelper.isLogin()) {
                systemMessageCount();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (!LoginHelper.checkLogin(getActivity())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_system_message:
                startActivity(new Intent(getActivity(), SystemMessageActivity.class));
                break;
            case R.id.rl_order_schedule:
                startActivity(new Intent(getActivity(), MessageListActivity.class).putExtra("type", 10));
                break;
            case R.id.rl_red_package:
                startActivity(new Intent(getActivity(), MessageListActivity.class).putExtra("type", 6));
                break;
            case R.id.rl_customer_service_message:
            case R.id.tv_to_chat:
                KFHelper.startKF(getActivity(), -1);
                return;
        }
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unRegister(this);
        unbinder.unbind();
    }
}
