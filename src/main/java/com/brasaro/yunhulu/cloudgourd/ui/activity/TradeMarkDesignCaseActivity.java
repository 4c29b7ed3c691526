/*
 * Shows a single image whose URL comes from the launching intent's "img_url" extra, loaded with
 * Glide. The title-bar back button closes the screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * @title 商标设计案例效果图
 */
public class TradeMarkDesignCaseActivity extends GourdBaseActivity {
    @BindView(R.id.iv_title_back)
    AlphaImageButton ivTitleBack;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_design_case);
        // Must follow setContentView, because binding looks up views in the layout that was just
        // set.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The activity itself is the click listener, so taps on the back button arrive in onClick
        // below.
        ivTitleBack.setOnClickListener(this);

        String url = getIntent().getStringExtra("img_url");
        // Glide is skipped for a null or empty URL, and ivImg keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(ivImg);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other id fall through the switch
        // without effect.
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
