package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.base.PageBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseListActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 我的商标出售列表（上架申请成功后或出售管理进入），可按名称搜索
 */
public class TradeMarkSellActivity extends BaseListActivity<NewTradeMarkMallBean.DataBean.PageBean> {

    private String mSaleStatus;

    @Override
    protected void readExtras() {
        // 出售管理入口传 saleStatus（1 审核中 2 上架中 3 交易中，空为全部）
        mSaleStatus = getIntent().getStringExtra("saleStatus");
        if (mSaleStatus == null) {
            mSaleStatus = "";
        }
        showSearchBar(null);
    }

    @Override
    protected String getTitleText() {
        return "商标出售";
    }

    @Override
    protected String getUrl() {
        return Constant.NewTradeMarkSellList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("token", token()).params("name", keywords()).params("sale_status", mSaleStatus);
    }

    @Override
    protected Type getDataType() {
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
                intent.putExtra("Bundle", list.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        return adapter;
    }
}
