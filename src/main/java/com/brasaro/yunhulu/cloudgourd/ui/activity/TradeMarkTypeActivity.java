/*
 * Lets the user tick several top-level trademark classes and returns their names and ids to the
 * caller. The list is kept twice, index for index: mRaw holds each server JSON object, and mList
 * holds the Gson-converted beans the adapter shows. toggle stores the selection by writing a
 * "selected" property into the raw object and converting it again. The submit handler reads names
 * from the beans and ids from the raw JSON, so the two lists must stay aligned; getData fills both
 * together to keep them so.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商标国际分类（可多选），确定后以 resultCode 2 返回：
 * TradeMarkClassify 分类名称、TradeMarkId 分类 id（逗号分隔）、Size 选择个数
 */
public class TradeMarkTypeActivity extends GourdBaseActivity {

    /**
     * TradeMarkRegisterActivity accepts the result only when the result code is 2.
     */
    private static final int RESULT_CODE = 2;

    /**
     * One Gson instance is reused for every conversion between raw objects and beans.
     */
    private final Gson mGson = new Gson();
    /**
     * The raw objects are kept because the selection flag is written into them and the id is read
     * from them.
     */
    private final List<JsonObject> mRaw = new ArrayList<>();
    /**
     * This list is parallel to mRaw; entry i of each describes the same class.
     */
    private final List<TradeMarkTypeBean.DataBean> mList = new ArrayList<>();
    private TradeMarkTypeAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("选择国际分类");
        ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).setEnableLoadMore(false);
        RecyclerView rvResults = (RecyclerView) findViewById(R.id.rv_results);
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TradeMarkTypeAdapter(this, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toggle(position);
            }
        });
        rvResults.setAdapter(mAdapter);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setText("确定");
        tvSubmit.setOnClickListener(this);
        getData();
    }

    /**
     * 选中状态写回原始 JSON 后重新生成条目，适配器按 isSelected 绑定
     */
    private void toggle(int position) {
        // The JsonObject is changed in place, so the flag stays in mRaw for later toggles. For
        // example, row 3 unselected gets "selected": true, its new bean reports isSelected, and
        // only that row is redrawn.
        JsonObject obj = mRaw.get(position);
        obj.addProperty("selected", !mList.get(position).isSelected());
        mList.set(position, mGson.fromJson(obj, TradeMarkTypeBean.DataBean.class));
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        // Only the submit view is handled; any other view routed to this listener does nothing.
        if (v.getId() != R.id.tv_submit) {
            return;
        }
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected()) {
                names.add(mList.get(i).getName());
                // A class without an "id" contributes "" so ids and names keep the same count. For
                // example, picking two classes where the second lacks an id gives "12,".
                ids.add(mRaw.get(i).has("id") ? mRaw.get(i).get("id").getAsString() : "");
            }
        }
        // With nothing ticked, the screen stays open and no result is set.
        if (names.isEmpty()) {
            showToast("请选择商标分类");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("TradeMarkClassify", TextUtils.join("、", names));
        intent.putExtra("TradeMarkId", TextUtils.join(",", ids));
        // Size is the count of selected classes, which equals the number of names joined above.
        intent.putExtra("Size", names.size());
        setResult(RESULT_CODE, intent);
        finish();
    }

    private void getData() {
        // parentid 0：一级分类（第1类至第45类）
        OkGo.<DataResult<List<JsonObject>>>post(Constant.TradeMarkType)
                .params("parentid", "0")
                .execute(new JsonCallback<DataResult<List<JsonObject>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<JsonObject>> result) {
                        // Both lists are cleared together. A response that is not a success
                        // therefore leaves both empty and still aligned.
                        mRaw.clear();
                        mList.clear();
                        if (result.isSucc() && result.getData() != null) {
                            for (JsonObject obj : result.getData()) {
                                mRaw.add(obj);
                                mList.add(mGson.fromJson(obj, TradeMarkTypeBean.DataBean.class));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onRequestError(DataResult<List<JsonObject>> result) {
                        // On error the base helper shows a message, with "加载失败" as the fallback
                        // text.
                        showResultMsg("加载失败", result);
                    }
                });
    }
}
