/*
 * Fills each item_system_msg row from a MessageInfo; taps on the two registered child views reach
 * the adapter's item-child click listener rather than being handled here.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MessageInfo;

/**
 * 系统消息列表：内容区点击查看，删除按钮删除单条，未读时显示红点
 */
public class SystemMsgAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    public SystemMsgAdapter() {
        super(R.layout.item_system_msg);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageInfo item) {
        // Null or empty content shows "-".
        helper.setText(R.id.tv_content, TextUtils.isEmpty(item.getMsgContent()) ? "-" : item.getMsgContent());
        // Only readStatus 0 shows the dot; INVISIBLE keeps its space.
        helper.getView(R.id.v_unread).setVisibility(item.getReadStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
        helper.addOnClickListener(R.id.rl_content);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
