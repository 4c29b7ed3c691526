package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TechnicalDisclosureAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TechnicalDisclosureBean;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 技术交底书范例列表，点击查看范例大图
 */
public class TechnicalDisclosureActivity extends GourdBaseActivity {

    private final List<TechnicalDisclosureBean.DataBean> mList = new ArrayList<>();
    private TechnicalDisclosureAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("技术交底书范例");
        ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).setEnableLoadMore(false);
        RecyclerView rvResults = (RecyclerView) findViewById(R.id.rv_results);
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TechnicalDisclosureAdapter(this, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplication(), PictureDetailActivity.class);
                intent.putExtra("ImageUrl", Constant.IMAGE_URL + mList.get(position).getPicUrl());
                startActivity(intent);
            }
        });
        rvResults.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        OkGo.<DataResult<List<TechnicalDisclosureBean.DataBean>>>post(Constant.TechnicalDisclosure)
                .execute(new JsonCallback<DataResult<List<TechnicalDisclosureBean.DataBean>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<TechnicalDisclosureBean.DataBean>> result) {
                        mList.clear();
                        if (result.isSucc() && result.getData() != null) {
                            mList.addAll(result.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mList.isEmpty()) {
                            showNull();
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<List<TechnicalDisclosureBean.DataBean>> result) {
                        showResultMsg("加载失败", result);
                    }
                });
    }
}
