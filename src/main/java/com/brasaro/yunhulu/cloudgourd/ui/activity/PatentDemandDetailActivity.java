/*
 * Shows one patent demand as a single text block, with a button to respond to it. onCreate reads
 * the bean passed under the "Bundle" extra and maps its type code and authorization flag to
 * labels. It formats the date and price through TimeUtils and PriceHelper, writes the result into
 * tv_content, and sets up tv_submit to open SolveActivity with the demand id.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;

/**
 * 专利需求详情（extra "Bundle" 为列表中的 PatentDemandBean.DataBean.PageBean）
 */
public class PatentDemandDetailActivity extends GourdBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("需求详情");
        PatentDemandBean.DataBean.PageBean bean =
                (PatentDemandBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
        // Without a bean, only the title and back button are set up; the method returns before the
        // text and the submit button are configured.
        if (bean == null) {
            return;
        }
        // Any code other than A1, A2 or A3, including null, shows "-". The literal is placed first
        // in each equals call so that a null type cannot throw.
        String type = "A1".equals(bean.getType()) ? "外观专利"
                : "A2".equals(bean.getType()) ? "实用新型专利"
                : "A3".equals(bean.getType()) ? "发明专利" : "-";
        // authorizationType 0 gives the first status label and every other value gives the second.
        // The price line uses PriceHelper.containsOfflinePrice rather than the raw price.
        String text = "发布时间：" + TimeUtils.getDateDiff(bean.getCreateAt())
                + "\n专利类型：" + type
                + "\n法律状态：" + (bean.getAuthorizationType() == 0 ? "已授权" : "授权未下证")
                + "\n转让类型：" + bean.getTransferType()
                + "\n" + getString(R.string.budget_price) + "：" + PriceHelper.containsOfflinePrice(this, bean.getPrice())
                + "\n浏览量：" + bean.getPviews()
                + "\n线索数：" + bean.getClueNum()
                + "\n\n需求描述：\n" + bean.getContent();
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        // 响应需求：提交解决方案
        final String id = String.valueOf(bean.getId());
        // The button's label and visibility are set in code, and the id is captured as a final
        // String for the click handler.
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setText("我要解决");
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PatentDemandDetailActivity.this, SolveActivity.class).putExtra("Id", id));
            }
        });
    }
}
