/*
 * Shows a static buy/sell flow image and its title, chosen by the int "Mall" extra: 0 selects the
 * patent flow and 1 the trademark flow. A missing extra defaults to 1, so the trademark flow is
 * shown; any other value leaves the layout's own image and title untouched. The back icon finishes
 * the activity with a slide-out animation.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

//商店流程
public class MallFlowActivity extends GourdBaseActivity {

    //图片
    @BindView(R.id.sdv_picture)
    SimpleDraweeView sdvPicture;
    //返回图标
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //商店类型
    private int mTag = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_flow);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        getBundle();
        initView();
    }

    //获取Bundle
    private void getBundle() {
        // Default is 1, so an Intent with no "Mall" extra shows the trademark flow.
        mTag = getIntent().getIntExtra("Mall",1);
    }

    //初始化各种控件
    private void initView() {
        ivBack.setOnClickListener(this);
        if(mTag == 0){ //专利
            sdvPicture.setImageResource(R.mipmap.patent_flow);
            tvTitle.setText("专利买卖流程详情");
        }else if(mTag == 1){ //商标
            sdvPicture.setImageResource(R.mipmap.trademark_flow);
            tvTitle.setText("商标买卖流程详情");
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){
            finish();
            overridePendingTransition(R.anim.in_left,R.anim.out_right);
        }
    }
}
