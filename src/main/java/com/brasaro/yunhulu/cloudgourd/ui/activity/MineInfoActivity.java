/*
 * Shows the signed-in user's profile, with the head image, nickname and company rows opening
 * editor screens. Every onResume fetches the profile with the stored token, so edits made in those
 * screens show on return. A reply fills the views, caches the nickname, phone and address in
 * preferences, and saves the bean through LoginHelper. It also becomes mDataBean, which the click
 * handler passes on to the editors. A failed fetch changes nothing.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.HashMap;

public class MineInfoActivity extends GourdBaseActivity {
    @BindView(R.id.sdv_head_image)
    SimpleDraweeView sdvHeadImage;
    @BindView(R.id.rl_head_image)
    RelativeLayout rlHeadImage;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.rl_nick_name)
    RelativeLayout rlNickName;
    @BindView(R.id.tv_binding_phone)
    TextView tvBindingPhone;
    @BindView(R.id.rl_binding_phone)
    RelativeLayout rlBindingPhone;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;

    /**
     * Starts as an empty bean so taps before the first reply still pass a non-null value. After a
     * reply it is the reply's data object, which onClick still null-checks.
     */
    private MineInfoBean.DataBean mDataBean = new MineInfoBean.DataBean();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Views must be bound before initView registers click listeners on them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(getString(R.string.mine_info));
        showBackBtn();
        // The activity itself handles these clicks in onClick.
        rlHeadImage.setOnClickListener(this);
        rlNickName.setOnClickListener(this);
        rlBindingPhone.setOnClickListener(this);
        rlCompany.setOnClickListener(this);
    }

    private void getMineInfo() {
        HashMap<String, String> map = new HashMap<>();
        // An absent token is sent as an empty string.
        map.put("token", StringUtils.toString(PreferencesUtils.get("token", "")));

        ConsumerInfoNetWork.ConsumerInfo(map, new SuccessCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean mineInfoBean) {
                mDataBean = new MineInfoBean.DataBean();
                mDataBean = mineInfoBean.getData();
                // The stored path is appended to Constant.IMAGE_URL, and an empty path leaves the
                // current image unchanged.
                if (!TextUtils.isEmpty(mineInfoBean.getData().getHeadimage())) {
                    sdvHeadImage.setImageURI(Constant.IMAGE_URL + mineInfoBean.getData().getHeadimage());
                }
                tvNickName.setText(mineInfoBean.getData().getNickname());
                tvBindingPhone.setText(mineInfoBean.getData().getCellphone());
                PreferencesUtils.put("name",mineInfoBean.getData().getNickname());
                PreferencesUtils.put("phone",mineInfoBean.getData().getCellphone());
                PreferencesUtils.put("address",mineInfoBean.getData().getAddress());
                LoginHelper.saveMineInfo(mDataBean);
            }

            // Failures are ignored, so the views and mDataBean keep their earlier values.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_head_image:
                Intent imageIntent = new Intent();
                Bundle bundle = new Bundle();
                // The whole profile bean travels as a Serializable under "MineInfo", and the
                // bundle is attached even when empty.
                if (mDataBean != null) {
                    bundle.putSerializable("MineInfo", mDataBean);
                }
                imageIntent.putExtras(bundle);
                imageIntent.setClass(this, ModifyPortraitActivity.class);
                startActivity(imageIntent);
                break;
            case R.id.rl_nick_name:
                Intent intent = new Intent();
                // The current nickname is passed only when non-empty, so the editor may get no
                // "NickName" extra.
                if(mDataBean != null && !TextUtils.isEmpty(mDataBean.getNickname())){
                    intent.putExtra("NickName",mDataBean.getNickname());
                }
                intent.setClass(this, ModifyNickNameActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_company:
                Bundle companyBundle = new Bundle();
                if(mDataBean != null && !TextUtils.isEmpty(mDataBean.getCompanyName())){
                    // The company name under "company_name" follows the same rule.
                    companyBundle.putString("company_name",mDataBean.getCompanyName());
                }
                ActivityUtils.launchActivity(this, ModifyCompanyActivity.class, true, companyBundle);
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the profile on first display and after
        // every return from an editor.
        getMineInfo();

    }

}
