/*
 * Shows one list of trademark entries and opens a detail page for a tapped row. onCreate sets the
 * title from title() and wires taps to detail(). getData then calls request() and refills the
 * shared mList. Subclasses change only these three hooks. An empty result shows the empty-state
 * view instead of rows.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城账户 - 我的商标委托购买；同一列表页的其它商标列表继承它，换标题、详情页和请求
 */
public class EntrustedPurchaseActivity extends GourdBaseActivity {

    private final List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private NewTradeMarkMallAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title() is a hook, so each subclass gets its own title before any data loads.
        setContentView(R.layout.activity_act_a_list);
        showBackBtn();
        setTitle(title());
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.div_ver)));
        mAdapter = new NewTradeMarkMallAdapter(this, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(EntrustedPurchaseActivity.this, detail());
                // The whole row bean goes under "Bundle", so the row type must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("Bundle", mList.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        rvList.setAdapter(mAdapter);
        // Runs after the adapter is created, because the success callback calls
        // mAdapter.notifyDataSetChanged.
        getData();
    }

    protected String title() {
        return "委托购买";
    }

    /** 点开一行打开的详情页（extra "Bundle" 为该行） */
    protected Class<?> detail() {
        return TMEntrustedPurchaseDetailActivity.class;
    }

    /** 取第一页（最多 100 条）列表 */
    protected void request(String token, SuccessCallBack<NewTradeMarkMallBean> callBack) {
        MallNetWork.NewEntrustedPurchaseList(this, token, "1", "100", "", "", callBack);
    }

    /**
     * The token is read here with "" as the default and handed to request(), so overriding classes
     * need not read it themselves.
     */
    private void getData() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        request(token, new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean bean) {
                // Clearing first replaces the old rows. A reply without data or page leaves the
                // list empty, which then triggers showNull.
                mList.clear();
                if (bean.getData() != null && bean.getData().getPage() != null) {
                    mList.addAll(bean.getData().getPage());
                }
                mAdapter.notifyDataSetChanged();
                if (mList.isEmpty()) {
                    showNull();
                } else {
                    hideNull();
                }
            }

            // On failure the previous rows and the empty-state view stay as they were, and only
            // the message is shown.
            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }
}
