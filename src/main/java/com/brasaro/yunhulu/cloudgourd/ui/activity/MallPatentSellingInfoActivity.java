/*
 * Shows a saved patent taken from the "Bundle" extra. It displays the name ("-" when empty), a
 * price prefixed with the rmb string, and a certificate image loaded with Glide from
 * Constant.IMAGE_URL plus the stored path. A customer-service button opens the chat through
 * KFHelper.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MallPatentPage;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;

/**
 * 收藏的在售专利信息（extra "Bundle" 为 MallPatentPage）
 */
public class MallPatentSellingInfoActivity extends GourdBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_patent_selling_info);
        showBackBtn();
        setTitle("专利信息");
        MallPatentPage page = (MallPatentPage) getIntent().getSerializableExtra("Bundle");
        // Without the extra, the screen keeps its layout defaults and the customer-service button
        // gets no listener.
        if (page == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_patent_name)).setText(TextUtils.isEmpty(page.getPatentName()) ? "-" : page.getPatentName());
        ((TextView) findViewById(R.id.tv_price)).setText(getString(R.string.rmb) + page.getPrice());
        // Glide is skipped for an empty path, since otherwise only the bare base URL would be
        // requested.
        if (!TextUtils.isEmpty(page.getCertificatePic())) {
            Glide.with(this).load(Constant.IMAGE_URL + page.getCertificatePic())
                    .into((ImageView) findViewById(R.id.iv_certificate));
        }
        findViewById(R.id.tv_custom_service).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the customer-service view is registered, and it opens the chat with the label
        // "专利商城".
        if (v.getId() == R.id.tv_custom_service) {
            KFHelper.startKF(this, "专利商城");
        }
    }
}
