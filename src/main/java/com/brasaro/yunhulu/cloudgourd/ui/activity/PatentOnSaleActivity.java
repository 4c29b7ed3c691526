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
 * 同一专利号在商城中在售的列表（extra Type / PatentNo）
 */
public class PatentOnSaleActivity extends BaseListActivity<NewPatentMallBean.DataBean.PageBean> {

    private String mType;
    private String mPatentNo;

    @Override
    protected void readExtras() {
        mType = getIntent().getStringExtra("Type");
        mPatentNo = getIntent().getStringExtra("PatentNo");
    }

    @Override
    protected String getTitleText() {
        return "在售专利";
    }

    @Override
    protected String getUrl() {
        return Constant.PatentSellList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("patent_no", mPatentNo).params("type", mType);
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
