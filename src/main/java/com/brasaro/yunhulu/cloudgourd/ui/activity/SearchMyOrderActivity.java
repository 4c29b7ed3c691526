/*
 * Order search input screen that reuses the activity_form layout: the first field takes the order
 * number or business name, the other two are hidden and the submit button is relabelled. A click
 * validates the trimmed text, hides the soft keyboard and opens SearchMyOrderListActivity with the
 * text as the "searchContent" extra.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 订单搜索输入页，搜索后进入 SearchMyOrderListActivity（extra "searchContent"）
 */
public class SearchMyOrderActivity extends GourdBaseActivity {

    private EditText etSearch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("搜索订单");
        etSearch = (EditText) findViewById(R.id.et_first);
        etSearch.setHint("请输入订单号或业务名称");
        // The shared form has three inputs; only et_first is used here, so the other two are
        // hidden.
        findViewById(R.id.et_second).setVisibility(View.GONE);
        findViewById(R.id.et_third).setVisibility(View.GONE);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_submit)).setText("搜索");
    }

    @Override
    public void onClick(View v) {
        // Only the submit button starts a search.
        if (v.getId() != R.id.tv_submit) {
            return;
        }
        String content = etSearch.getText().toString().trim();
        // Trimming first means whitespace-only input such as "   " counts as empty and is rejected
        // with a message.
        if (TextUtils.isEmpty(content)) {
            showToast("搜索内容不能为空");
            return;
        }
        // The keyboard is hidden before navigating so it does not stay open over the next screen.
        PhoneUtils.hideSoftKeyboard(this, etSearch);
        ActivityUtils.launchActivity(this, SearchMyOrderListActivity.class, true, "searchContent", content);
    }
}
