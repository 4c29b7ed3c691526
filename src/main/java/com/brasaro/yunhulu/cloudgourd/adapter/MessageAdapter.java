/*
 * Binds message beans to rows of one layout through BaseQuickAdapter, which calls convert for each
 * visible row with a recycled holder.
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
 * 分类消息列表：消息内容，未读（readStatus 为 0）时显示红点
 */
public class MessageAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageInfo item) {
        helper.setText(R.id.tv_content, TextUtils.isEmpty(item.getMsgContent()) ? "-" : item.getMsgContent());
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows line up; any
        // readStatus other than 0 counts as read.
        helper.getView(R.id.v_unread).setVisibility(item.getReadStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
