// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): child-click listener type.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
