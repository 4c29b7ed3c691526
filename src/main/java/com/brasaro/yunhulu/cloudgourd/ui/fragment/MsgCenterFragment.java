/*
 * Runs the message-centre tab. On each resume, if the user is logged in, it fetches the unread
 * counts and latest message text for three message groups and fills their rows. Tapping a row
 * opens that group's message screen or the customer-service chat. onCreateView inflates the layout
 * itself, binds the views with ButterKnife and makes this fragment the click listener.
 * onDestroyView releases that binding, so the two network callbacks check a view field for null
 * before writing to the rows.
 */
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

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.LastMessageBean;
import com.brasaro.yunhulu.cloudgourd.bean.MessageCountBean;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.MessageNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MessageListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemMessageActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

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
        // The layout is inflated here rather than through getFragmentLayout, which returns 0.
        View view = inflater.inflate(R.layout.fragment_msg_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Sizes the title spacer to the status bar height so the rows start below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                FullScreenUtils.getStatusBarHeight(getActivity()));
        viewTitle.setLayoutParams(layoutParams);
        rvChats.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off the chat list's own nested scrolling so the surrounding scrolling layout moves
        // it as one piece.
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
        // When logged out, no request is made and the rows keep what they already show.
        if (LoginHelper.isLogin()) {
            groupMessages();
        }
    }

    /**
     * 各分组（4 系统消息、10 订单进度、6 红包助手）的未读数与最新一条消息
     */
    private void groupMessages() {
        // One token, read with an empty default, is used for both requests; their callbacks can
        // arrive in either order and each fills only its own rows.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        MessageNetWork.MessageCount(token, new SuccessCallBack<MessageCountBean>() {
            @Override
            public void onSuccess(MessageCountBean info) {
                // Returns when the view field is null or the response has no data map; a key
                // missing from the map passes null to showCount, which hides that badge.
                if (tvSystemMessageCount == null || info.getData() == null) return;
                showCount(tvSystemMessageCount, info.getData().get("4"));
                showCount(tvOrderMsgCount, info.getData().get("10"));
                showCount(tvRedPackageCount, info.getData().get("6"));
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
        MessageNetWork.LastMessage(token, new SuccessCallBack<LastMessageBean>() {
            @Override
            public void onSuccess(LastMessageBean info) {
                // Same guard as the count callback; a key missing from the map sets that row's
                // text to null.
                if (tvSystemMessage == null || info.getData() == null) return;
                tvSystemMessage.setText(info.getData().get("4"));
                tvOrderSchedule.setText(info.getData().get("10"));
                tvRedPackageContent.setText(info.getData().get("6"));
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    /** 未读数，0 或没有时不显示 */
    private void showCount(TextView tv, Integer count) {
        // A null count becomes the text "null", but the next line hides the badge in that case;
        // for example, count 3 shows "3", while 0 or null leaves the badge GONE.
        tv.setText(String.valueOf(count));
        tv.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Every row needs a login, so nothing opens unless checkLogin lets the click through.
        if (!LoginHelper.checkLogin(getActivity())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_system_message:
                startActivity(new Intent(getActivity(), SystemMessageActivity.class));
                break;
            case R.id.rl_order_schedule:
                startActivity(new Intent(getActivity(), MessageListActivity.class).putExtra("type", Constant.MSG_ORDER_PROCESS));
                break;
            case R.id.rl_red_package:
                startActivity(new Intent(getActivity(), MessageListActivity.class).putExtra("type", Constant.MSG_RED_PACK));
                break;
            case R.id.rl_customer_service_message:
            case R.id.tv_to_chat:
                KFHelper.startKF(getActivity(), -1);
                // Returns instead of breaking, so the slide animation below is not applied to the
                // customer-service chat.
                return;
        }
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }
}
