/*
 * Shows a searchable list of patent demands. readExtras opens an empty search bar. putParams posts
 * keywords() with an empty type_id to Constant.PatentDemand, and pageKeys supplies this endpoint's
 * paging field names. Rows are parsed through getDataType into PatentDemandBean.DataBean.PageBean
 * items. Tapping one opens PatentDemandDetailActivity with that bean under the "Bundle" extra.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.base.PageBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseListActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 专利需求广场：按关键字搜索，点击查看需求详情
 */
public class PatentDemandActivity extends BaseListActivity<PatentDemandBean.DataBean.PageBean> {

    @Override
    protected void readExtras() {
        showSearchBar(null);
    }

    @Override
    protected String getTitleText() {
        return "专利需求";
    }

    @Override
    protected String getUrl() {
        return Constant.PatentDemand;
    }

    @Override
    protected String[] pageKeys() {
        // Returns the paging field names this endpoint expects, with the index key listed first
        // and the size key second.
        return new String[]{"page_index", "page_size"};
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        // type_id is sent as an empty string on every request.
        request.params("keyword", keywords()).params("type_id", "");
    }

    @Override
    protected Type getDataType() {
        return new TypeToken<DataResult<PageBean<PatentDemandBean.DataBean.PageBean>>>() {
        }.getType();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(final List<PatentDemandBean.DataBean.PageBean> list) {
        PatentDemandAdapter adapter = new PatentDemandAdapter(this, list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplication(), PatentDemandDetailActivity.class);
                // PatentDemandDetailActivity casts the "Bundle" extra back to
                // PatentDemandBean.DataBean.PageBean, so both the key and the type here must stay
                // in step with that screen.
                intent.putExtra("Bundle", list.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        return adapter;
    }
}
