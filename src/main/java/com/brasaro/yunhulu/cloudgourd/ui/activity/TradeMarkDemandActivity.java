/*
 * Configures the shared paged list screen for trademark demand posts, with keyword search. The
 * BaseListActivity base calls these hooks for the title, endpoint, paging keys, extra request
 * parameters and Gson result type. It passes the list it fills into createAdapter, whose click
 * handler opens SolveActivity for the tapped demand.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.base.PageBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseListActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 商标需求广场：按关键字搜索；需求内容在列表项中完整展示，点击即响应需求（提交解决方案）
 */
public class TradeMarkDemandActivity extends BaseListActivity<TradeMarkDemandBean.DataBean.PageBean> {

    @Override
    protected void readExtras() {
        // Showing the search bar here is what makes keywords() return the user's text, which
        // putParams then sends.
        showSearchBar(null);
    }

    @Override
    protected String getTitleText() {
        return "商标需求";
    }

    @Override
    protected String getUrl() {
        return Constant.TradeMarkDemand;
    }

    @Override
    protected String[] pageKeys() {
        // These tell the base class which parameter names carry the page number and page size for
        // this endpoint.
        return new String[]{"page_index", "page_size"};
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        // type_id is always sent as an empty string, so this screen applies no category filter of
        // its own.
        request.params("keyword", keywords()).params("type_id", "");
    }

    @Override
    protected Type getDataType() {
        // The anonymous TypeToken subclass keeps the full nested generic type for Gson: a
        // DataResult wrapping a PageBean of demand items.
        return new TypeToken<DataResult<PageBean<TradeMarkDemandBean.DataBean.PageBean>>>() {
        }.getType();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(final List<TradeMarkDemandBean.DataBean.PageBean> list) {
        TradeMarkDemandAdapter adapter = new TradeMarkDemandAdapter(this, list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The item id is converted to a String and passed under the "Id" extra.
                startActivity(new Intent(getApplication(), SolveActivity.class).putExtra("Id", String.valueOf(list.get(position).getId())));
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        return adapter;
    }
}
