/*
 * Lists the user's own demands in two tabs, trademark and patent, with mTrademark choosing which
 * one is shown. getData() recolors the tab labels, attaches the matching adapter and posts for
 * page 1 with up to 100 rows to that tab's endpoint. The response refills that tab's list and, if
 * the tab is still selected, toggles the empty-state layout. It runs on every onResume, so coming
 * back from a release screen reloads the list, and again on each tab tap.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentMyDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.MyPatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.base.PageBean;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的需求：我发布的商标 / 专利需求列表（“商标”“专利”切换），右上角发布新需求
 */
public class MyDemandActivity extends GourdBaseActivity {

    /**
     * These view fields are package-private and filled by ButterKnife.bind in onCreate, which must
     * run before initView() uses them.
     */
    TextView tvTitle;
    ImageView ivDemand;
    IRecyclerView irvDemand;
    TextView tvClassify;
    ImageView ivClassify;
    RelativeLayout rlClassify;
    TextView tvType;
    ImageView ivType;
    RelativeLayout rlType;
    TextView tvStatus;
    ImageView ivStatus;
    RelativeLayout rlStatus;
    RelativeLayout rlNullLayout;

    /**
     * Each tab keeps its own list and adapter; the lists are final and are only cleared and
     * refilled, so each adapter keeps the same backing list.
     */
    private final List<MyPatentDemandBean.DataBean.PageBean> mList = new ArrayList<>();
    private PatentMyDemandAdapter mAdapter;
    private final List<TradeMarkDemandBean.DataBean.PageBean> mTmList = new ArrayList<>();
    private TradeMarkDemandAdapter mTmAdapter;
    /**
     * true shows the trademark tab and false the patent tab; the screen starts on trademark.
     */
    private boolean mTrademark = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_demand);
        showBackBtn();
        setTitle("我的需求");
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivDemand.setOnClickListener(this);
        rlClassify.setOnClickListener(this);
        rlType.setOnClickListener(this);
        irvDemand.setLayoutManager(new LinearLayoutManager(this));
        irvDemand.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        mAdapter = new PatentMyDemandAdapter(this, mList);
        mTmAdapter = new TradeMarkDemandAdapter(this, mTmList);
        mTmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 列表项已展示完整需求，点击不跳转（适配器要求设置监听）
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        tvClassify.setTextColor(getResources().getColor(mTrademark ? R.color.blue_bg : R.color.gray));
        tvType.setTextColor(getResources().getColor(mTrademark ? R.color.gray : R.color.blue_bg));
        // Swapping adapters shows the tab's previously loaded items at once, until the response
        // replaces them.
        irvDemand.setIAdapter(mTrademark ? mTmAdapter : mAdapter);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", StringUtils.toString(PreferencesUtils.get("token", "")));
        map.put("page", "1");
        // Only the first page of 100 rows is requested, so a user with more demands sees just the
        // first 100.
        map.put("rows", "100");
        if (mTrademark) {
            com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(Constant.MyTradeMarkDemand, map,
                    new SuccessCallBack<DataResult<PageBean<TradeMarkDemandBean.DataBean.PageBean>>>() {
                        @Override
                        public void onSuccess(DataResult<PageBean<TradeMarkDemandBean.DataBean.PageBean>> result) {
                            mTmList.clear();
                            // If data or page is null, the list stays empty, and the empty-state
                            // layout is shown.
                            if (result.getData() != null && result.getData().getPage() != null) {
                                mTmList.addAll(result.getData().getPage());
                            }
                            mTmAdapter.notifyDataSetChanged();
                            // The tab is checked when the reply arrives, not when it was sent: if
                            // the user moved to the patent tab meanwhile, this late reply refills
                            // mTmList but leaves the empty layout to the patent tab.
                            if (mTrademark) {
                                rlNullLayout.setVisibility(mTmList.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(RespondBean respondBean) {
                            // On failure the list keeps its earlier items and only a toast is
                            // shown.
                            showToast(respondBean.getMsg());
                        }
                    });
            // Returning here means each call sends only one of the two requests.
            return;
        }
        // Patent replies parse into MyPatentDemandBean, not into the generic DataResult wrapper
        // used for trademarks.
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(Constant.MyPatentDemand, map,
                new SuccessCallBack<MyPatentDemandBean>() {
                    @Override
                    public void onSuccess(MyPatentDemandBean bean) {
                        mList.clear();
                        if (bean.getData() != null && bean.getData().getPage() != null) {
                            mList.addAll(bean.getData().getPage());
                        }
                        mAdapter.notifyDataSetChanged();
                        if (!mTrademark) {
                            rlNullLayout.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_demand) {
            // The release screen follows the selected tab: trademark opens
            // ReleaseTradeMarkActivity and patent opens ReleasePatentActivity. The list is
            // refreshed by onResume when the user returns.
            startActivity(new Intent(this, mTrademark ? ReleaseTradeMarkActivity.class : ReleasePatentActivity.class));
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else if (v == rlClassify || v == rlType) {
            // rlClassify selects the trademark tab and rlType the patent tab; tapping the tab
            // already selected still reloads it.
            mTrademark = v == rlClassify;
            getData();
        }
    }
}
