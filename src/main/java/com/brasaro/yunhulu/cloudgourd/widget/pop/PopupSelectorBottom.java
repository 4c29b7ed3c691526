/*
 * Generic choice list with a title on popup_selector_bottom, filled from the items passed to the
 * constructor: subclasses give each row's text through optionTitle and react to a tap through
 * onSelected.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;

import java.util.Arrays;

import razerdp.basepopup.BasePopupWindow;

public abstract class PopupSelectorBottom<T> extends BasePopupWindow {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private final BaseQuickAdapter<T, BaseViewHolder> mQuickAdapter;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_selector_bottom);
    }

    public PopupSelectorBottom(Context context, String title, T... t) {
        super(context);
        // Binding comes first because the title and list views are used right after.
        ButterKnife.bind(this, getContentView());
        mTvTitle.setText(title);
        mRcvContent.setLayoutManager(new LinearLayoutManager(context));
        // Arrays.asList wraps the passed array without copying, so the adapter list is fixed-size:
        // adding or removing items through the adapter throws, and writes to the caller's array
        // show up in it.
        mQuickAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_selector_bottom, Arrays.asList(t)) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, T item) {
                helper.setText(R.id.tv_content, optionTitle(item, helper.getAdapterPosition()));
            }
        };
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup stays open after a tap; closing it is left to onSelected.
                onSelected((T) adapter.getData().get(position));
            }
        });
        mRcvContent.setAdapter(mQuickAdapter);
    }

    protected abstract void onSelected(T t);

    protected abstract String optionTitle(T t, int position);

}
