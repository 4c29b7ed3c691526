/*
 * Shows the user's responses to demands in two tabs built at runtime, trademark and patent, both
 * loaded from Constant.ResponseDemand and told apart by the "type" parameter. showTab() recolors
 * the tabs, attaches a new adapter over that tab's list and posts for page 1 with up to 100 rows.
 * The reply refills the list and notifies that adapter. Loading happens on creation and on every
 * tab tap, not on resume.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentMyResponseDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TMMyResponseDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.MyResponsePatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyResponseTmDemandBean;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的响应：我对商标 / 专利需求提交的解决方案
 */
public class MyResponseDemandActivity extends GourdBaseActivity {

    private RecyclerView rvList;
    private TextView tvTabTm;
    private TextView tvTabPatent;
    /**
     * The lists live as long as the activity and survive tab switches, while a new adapter is
     * created on every showTab().
     */
    private final List<MyResponseTmDemandBean.DataBean.PageBean> mTmList = new ArrayList<>();
    private final List<MyResponsePatentDemandBean.DataBean.PageBean> mPatentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_a_list);
        showBackBtn();
        setTitle("我的响应");
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        LinearLayout llTabs = findViewById(R.id.ll_tabs);
        // The shared layout's tab bar is made visible and filled here; the order of the addTab
        // calls puts trademark on the left.
        llTabs.setVisibility(View.VISIBLE);
        tvTabTm = addTab(llTabs, "商标");
        tvTabPatent = addTab(llTabs, "专利");
        // Must come after both tabs exist, because showTab() colors each of them.
        showTab(true);
    }

    private TextView addTab(LinearLayout parent, String title) {
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(this);
        // Width 0 with weight 1 gives each tab an equal share of the row, so with two tabs each
        // takes half.
        parent.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return tab;
    }

    @Override
    public void onClick(View v) {
        if (v == tvTabTm) {
            showTab(true);
        } else if (v == tvTabPatent) {
            showTab(false);
        }
    }

    private void showTab(boolean trademark) {
        tvTabTm.setTextColor(getResources().getColor(trademark ? R.color.blue_bg : R.color.gray));
        tvTabPatent.setTextColor(getResources().getColor(trademark ? R.color.gray : R.color.blue_bg));
        HashMap<String, String> map = new HashMap<>();
        map.put("token", StringUtils.toString(PreferencesUtils.get("token", "")));
        map.put("page", "1");
        map.put("rows", "100");
        // type is "1" for trademark and "2" for patent; the rest of the request is the same for
        // both tabs.
        map.put("type", trademark ? "1" : "2");
        if (trademark) {
            final TMMyResponseDemandAdapter adapter = new TMMyResponseDemandAdapter(this, mTmList);
            // The adapter is attached before the request, so the tab shows whatever it loaded last
            // time until the reply arrives.
            rvList.setAdapter(adapter);
            com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(Constant.ResponseDemand, map,
                    new SuccessCallBack<MyResponseTmDemandBean>() {
                        @Override
                        public void onSuccess(MyResponseTmDemandBean bean) {
                            mTmList.clear();
                            if (bean.getData() != null && bean.getData().getPage() != null) {
                                mTmList.addAll(bean.getData().getPage());
                            }
                            // Notifies the adapter captured for this request. If the user has
                            // switched tabs, that adapter is no longer attached, but mTmList is
                            // still updated for the next visit.
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(RespondBean respondBean) {
                            // On failure the tab keeps its earlier items and shows the server
                            // message as a toast.
                            showToast(respondBean.getMsg());
                        }
                    });
        } else {
            final PatentMyResponseDemandAdapter adapter = new PatentMyResponseDemandAdapter(this, mPatentList);
            rvList.setAdapter(adapter);
            com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(Constant.ResponseDemand, map,
                    new SuccessCallBack<MyResponsePatentDemandBean>() {
                        @Override
                        public void onSuccess(MyResponsePatentDemandBean bean) {
                            mPatentList.clear();
                            // If data or page is null, the patent list ends up empty.
                            if (bean.getData() != null && bean.getData().getPage() != null) {
                                mPatentList.addAll(bean.getData().getPage());
                            }
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(RespondBean respondBean) {
                            showToast(respondBean.getMsg());
                        }
                    });
        }
    }
}
