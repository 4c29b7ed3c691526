/*
 * Pins BaseListActivity to trademark mall entries. It provides the concrete parse type and an
 * adapter whose row taps open the trademark detail page with that row's entry. The title, URL and
 * parameters are left to subclasses.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity.base;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.base.PageBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallTMDetailActivity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 商标商城的各个列表（搜索、出售、在售、购买中、成交）：同一行布局，点开进入商标商城详情
 */
public abstract class TradeMarkMallListActivity extends BaseListActivity<NewTradeMarkMallBean.DataBean.PageBean> {

    @Override
    protected Type getDataType() {
        // An anonymous TypeToken captures DataResult<PageBean<...>> with its arguments intact,
        // which the erased T cannot provide at runtime.
        return new TypeToken<DataResult<PageBean<NewTradeMarkMallBean.DataBean.PageBean>>>() {
        }.getType();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(final List<NewTradeMarkMallBean.DataBean.PageBean> list) {
        NewTradeMarkMallAdapter adapter = new NewTradeMarkMallAdapter(this, list);
        // 点击进入商标商城详情
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplication(), NewMallTMDetailActivity.class);
                // Reads from the live list the adapter was built on, so position always matches a
                // shown row. The detail page receives the entry under "Bundle".
                intent.putExtra("Bundle", list.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        return adapter;
    }
}
