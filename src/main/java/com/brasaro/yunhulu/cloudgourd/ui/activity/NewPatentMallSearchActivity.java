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
 * 专利商城搜索：extra searchContent 关键字，IsHot / SpecialOffer 筛选（All 为不筛选）
 */
public class NewPatentMallSearchActivity extends BaseListActivity<NewPatentMallBean.DataBean.PageBean> {

    private String mIsHot;
    private String mSpecialOffer;

    @Override
    protected void readExtras() {
        mIsHot = extra("IsHot");
        mSpecialOffer = extra("SpecialOffer");
        showSearchBar(getIntent().getStringExtra("searchContent"));
    }

    /**
     * 筛选值可能以字符串或数字传入，缺省为空串
     */
    private String extra(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    protected String getTitleText() {
        return "专利搜索";
    }

    @Override
    protected String getUrl() {
        return Constant.NewPatentMall;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("name", keywords()).params("is_hot", mIsHot).params("industryIds", "")
                .params("special_offer", mSpecialOffer).params("st_price", "").params("end_price", "")
                .params("type", "").params("authorization", "");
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
