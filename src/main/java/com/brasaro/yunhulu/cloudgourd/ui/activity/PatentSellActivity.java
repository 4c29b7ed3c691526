package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentSellAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.base.PageBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseListActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 我的专利出售列表：extra saleStatus 为出售状态（空为全部），可按名称搜索
 */
public class PatentSellActivity extends BaseListActivity<NewPatentMallBean.DataBean.PageBean> {

    private String mSaleStatus;

    @Override
    protected void readExtras() {
        mSaleStatus = getIntent().getStringExtra("saleStatus");
        if (mSaleStatus == null) {
            mSaleStatus = "";
        }
        showSearchBar(null);
    }

    @Override
    protected String getTitleText() {
        return "专利出售";
    }

    @Override
    protected String getUrl() {
        return Constant.NewPatentSellList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("token", token()).params("name", keywords()).params("sale_status", mSaleStatus).params("type", "");
    }

    @Override
    protected Type getDataType() {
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
                intent.putExtra("Bundle", list.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        return adapter;
    }
}
