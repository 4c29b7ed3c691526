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
 * 商标商城搜索：extra searchContent 关键字，GroupType 类别，IsHot / OtherGroup / SpecialOffer 筛选（All 为不筛选）
 */
public class NewTradeMarkMallSearchActivity extends BaseListActivity<NewTradeMarkMallBean.DataBean.PageBean> {

    private String mIsHot;
    private String mOtherGroup;
    private String mSpecialOffer;
    private String mGroupType;

    @Override
    protected void readExtras() {
        mIsHot = extra("IsHot");
        mOtherGroup = extra("OtherGroup");
        mSpecialOffer = extra("SpecialOffer");
        mGroupType = extra("GroupType");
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
        return "商标搜索";
    }

    @Override
    protected String getUrl() {
        return Constant.NewTradeMarkMall;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("name", keywords()).params("is_hot", mIsHot).params("other_group", mOtherGroup)
                .params("special_offer", mSpecialOffer).params("group_type", mGroupType)
                .params("st_price", "").params("end_price", "");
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
