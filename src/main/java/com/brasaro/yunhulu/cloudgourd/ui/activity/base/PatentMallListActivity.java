/*
 * Fixes BaseListActivity's item type to patent mall entries. It supplies the full parameterized
 * type for JSON parsing, and an adapter whose item clicks open the patent detail page with the
 * tapped entry. Subclasses still give the title, URL and request parameters.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity.base;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentSellAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.base.PageBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentDetailActivity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 专利商城的各个列表（搜索、出售、在售、购买中、成交）：同一行布局，点开进入专利商城详情
 */
public abstract class PatentMallListActivity extends BaseListActivity<NewPatentMallBean.DataBean.PageBean> {

    @Override
    protected Type getDataType() {
        // The anonymous TypeToken subclass keeps the generic arguments that erasure strips from T,
        // so the callback can parse straight into DataResult<PageBean<...>>.
        return new TypeToken<DataResult<PageBean<NewPatentMallBean.DataBean.PageBean>>>() {
        }.getType();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(final List<NewPatentMallBean.DataBean.PageBean> list) {
        PatentSellAdapter adapter = new PatentSellAdapter(this, list);
        // 点击进入专利商城详情
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplication(), NewMallPatentDetailActivity.class);
                // list is the base class's mList, so position indexes the same rows the adapter
                // shows. The entry travels under the key "Bundle".
                intent.putExtra("Bundle", list.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        return adapter;
    }
}
