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
 * 同一商标号在商城中在售的列表（extra GroupType / TradeMarkNumber）
 */
public class TradeMarkOnSaleActivity extends BaseListActivity<NewTradeMarkMallBean.DataBean.PageBean> {

    private String mGroupType;
    private String mTradeMarkNumber;

    @Override
    protected void readExtras() {
        mGroupType = getIntent().getStringExtra("GroupType");
        mTradeMarkNumber = getIntent().getStringExtra("TradeMarkNumber");
    }

    @Override
    protected String getTitleText() {
        return "在售商标";
    }

    @Override
    protected String getUrl() {
        return Constant.TradeMarkSellList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("group_type", mGroupType).params("trademark_no", mTradeMarkNumber);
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
