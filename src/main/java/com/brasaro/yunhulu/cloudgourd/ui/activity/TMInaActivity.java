/*
 * Shows the international trade mark registration landing page and sends the user on to one of two
 * registration routes. onCreate sets the layout, binds views, colours the status bar, then calls
 * initView. initView fills in the title, a caption with a red asterisk and a comparison image.
 * Tapping rl_madrid opens the Madrid activity and tapping rl_paris opens the single-country
 * activity, and each tap also reports an event.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.IntentUtils;

/**
 * 国际商标注册
 */

public class TMInaActivity extends GourdBaseActivity {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_contrast)
    TextView tvContrast;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_tm);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.international_trade_mark));
        // The leading "*" is passed to StringChangeColorUtils as the substring to colour with
        // red_text.
        String text = "*" + "两种方式优劣对比";
        StringChangeColorUtils scc = new StringChangeColorUtils(getApplication(), text, "*", R.color.red_text)
                .fillColor();
        tvContrast.setText(scc.getResult());
        // The image URL is the PICTURE_URL prefix plus a fixed file name.
        Glide.with(this).load(Constant.PICTURE_URL + "gjsbzc_comparison.png").into(ivImage);
    }

    @OnClick({R.id.rl_madrid, R.id.rl_paris})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_madrid:
                ActivityUtils.launchActivity(this, TMMadridActivity.class, true);
                IntentUtils.sendEvent("马德里国际商标注册", "服务");
                break;
            case R.id.rl_paris:
                ActivityUtils.launchActivity(this, TMSigCountryActivity.class, true);
                IntentUtils.sendEvent("商标单国注册", "服务");
                break;
        }
    }
}
