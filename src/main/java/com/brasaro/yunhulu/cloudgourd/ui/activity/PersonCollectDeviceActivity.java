/*
 * Shows a device-information screen. After binding three text views, it asks DeviceUtils for a
 * DeviceBean and writes the bean's device id, device name and OS version into them, each prefixed
 * with the same label.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.framework.modle.DeviceBean;
import com.brasaro.yunhulu.framework.utils.DeviceUtils;

/**
 * 类描述：设备信息
 */
public class PersonCollectDeviceActivity extends GourdBaseActivity {
    @BindView(R.id.tv_androidId)
    TextView tvAndroidId;
    @BindView(R.id.tv_sbxh)
    TextView tvSbxh;
    @BindView(R.id.tv_czxtbb)
    TextView tvCzxtbb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_collect_device);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, because initView writes into the bound text views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("设备信息");
        DeviceBean deviceBean=DeviceUtils.deviceInfo();
        // When no bean is returned, the three views keep the text from the layout.
        if(deviceBean!=null){
            tvAndroidId.setText("信息内容："+deviceBean.getDeviceId());
            tvSbxh.setText("信息内容："+deviceBean.getDeviceName());
            tvCzxtbb.setText("信息内容："+deviceBean.getOsVersion());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
