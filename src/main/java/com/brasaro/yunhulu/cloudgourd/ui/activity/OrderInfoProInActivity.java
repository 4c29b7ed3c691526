/*
 * Opens a pager with one OrderProFragment for each process group in the "order_process" extra,
 * starting at the "currPos" extra. Each fragment receives the group's type name and process list
 * as "type" and "order_process" arguments. When there are no groups the pager stays without an
 * adapter.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.adapter.SampleFragmentPagerAdapter;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProTMInListList;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.OrderProFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderInfoProInActivity extends GourdBaseActivity {
    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info_pro_in);
        ButterKnife.bind(this);
        init();
    }

    @SuppressWarnings("unchecked")
    private void init() {
        Intent intent = getIntent();
        List<OrderProTMInListList> orderProTMInListLists = (List<OrderProTMInListList>)
                intent.getSerializableExtra("order_process");
        // A missing or empty list returns before any adapter is set, so the pager shows no pages.
        if (orderProTMInListLists == null || orderProTMInListLists.isEmpty()) {
            return;
        }
        // Defaults to the first page when the caller gives no index.
        int currPos = intent.getIntExtra("currPos", 0);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < orderProTMInListLists.size(); i++) {
            OrderProTMInListList listList = orderProTMInListLists.get(i);
            OrderProFragment orderProFragment = new OrderProFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", listList.getType_name());
            // The process list must actually implement Serializable; this cast throws a
            // ClassCastException otherwise.
            bundle.putSerializable("order_process", (Serializable) listList.getProcessList());
            orderProFragment.setArguments(bundle);
            fragments.add(orderProFragment);
        }
        SampleFragmentPagerAdapter adapter = new SampleFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, null);
        vpContainer.setAdapter(adapter);
        // ViewPager clamps the index to the pages that exist, so a currPos of 5 with 3 fragments
        // shows page 2.
        vpContainer.setCurrentItem(currPos);
        // A limit equal to the page count keeps every fragment's view alive, so swiping back never
        // has to rebuild a page.
        vpContainer.setOffscreenPageLimit(fragments.size());
    }

    /**
     * The back button only finishes this screen.
     */
    @OnClick(R.id.aib_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_back:
                finish();
                break;
        }
    }
}
