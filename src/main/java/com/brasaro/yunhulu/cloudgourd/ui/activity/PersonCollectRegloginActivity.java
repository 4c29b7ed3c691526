/*
 * Shows the registration and login information screen. On creation it sends the token kept in
 * preferences to ConsumerInfoNetWork. When the request succeeds, it writes the returned cellphone
 * number into the bound text view with a label prefix. The request starts from initView after
 * ButterKnife.bind, so the view is already bound when the callback fires.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.HashMap;

/**
 * 类描述：注册登录
 */
public class PersonCollectRegloginActivity extends GourdBaseActivity {
    @BindView(R.id.tv_telephopne)
    TextView tvTelephopne;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_collect_reglogin);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("注册登录");
        getMineInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*
     * 获取个人信息
     * */
    private void getMineInfo() {
        HashMap<String, String> maps = new HashMap<>();
        // The stored preference is turned into a string, and an empty string is used as the
        // default when no token has been saved.
        maps.put("token", StringUtils.toString(PreferencesUtils.get("token", "")));
        ConsumerInfoNetWork.ConsumerInfo(maps, new SuccessCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean response) {
                tvTelephopne.setText("信息内容："+response.getData().getCellphone());
            }
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

}
