/*
 * Shows a list of technical disclosure sample documents and opens a sample when it is tapped.
 * onCreate builds a RecyclerView over the shared mList, sends item clicks to download, and calls
 * getData. getData replaces the contents of mList with the server's list and shows the empty state
 * when the list is empty. download first reports the chosen item to the server through UpLoadSize.
 * Only if that call succeeds does it open the file URL and reload the list.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TechnicalDisclosureAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.TechnicalDisclosureBean;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * 技术交底书范例列表，点击下载范例（服务端记下载次数）
 */
public class TechnicalDisclosureActivity extends GourdBaseActivity {

    /**
     * The adapter holds this same list instance, so it is only ever cleared and refilled in place.
     * Assigning a new list here would leave the adapter showing stale rows.
     */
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
                // The position indexes mList directly, which works because the adapter was built
                // over this same list.
                download(mList.get(position));
            }
        });
        rvResults.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        PatentManageNetWork.TechnicalDisclosure(new SuccessCallBack<TechnicalDisclosureBean>() {
            @Override
            public void onSuccess(TechnicalDisclosureBean bean) {
                // Clearing before adding means a reload after a download replaces the rows instead
                // of appending duplicates.
                mList.clear();
                // A null data field is treated as an empty result, which then leads to the empty
                // state below.
                if (bean.getData() != null) {
                    mList.addAll(bean.getData());
                }
                mAdapter.notifyDataSetChanged();
                if (mList.isEmpty()) {
                    showNull();
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast("加载失败");
            }
        });
    }

    /**
     * The bean is final because the anonymous callback captures it to build the file URL later.
     */
    private void download(final TechnicalDisclosureBean.DataBean bean) {
        PatentManageNetWork.UpLoadSize(bean.getId(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean result) {
                // When the server refuses the request, its message is shown and the file is not
                // opened.
                if (!result.isSucc()) {
                    showToast(result.getMsg());
                    return;
                }
                // The full address is Constant.IMAGE_URL followed by the item's relative file
                // path. ACTION_VIEW lets the system pick an app to open it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.IMAGE_URL + bean.getFileUrl())));
                // The list is reloaded after a successful download so it reflects the server's
                // updated record.
                getData();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }
}
