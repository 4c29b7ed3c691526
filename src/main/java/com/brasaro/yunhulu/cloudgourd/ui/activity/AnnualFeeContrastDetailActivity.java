/*
 * Shows the annual-fee comparison for one country and lets the user switch to another. The country
 * comes first from the Country extra and later from the result of AnnualFeeCountryActivity. Each
 * choice goes to getData, which renders the first entry's HTML through loadWeb in a single
 * AgentWeb kept in mAgentWeb. Tapping the country label starts the picker with request code 1, and
 * onActivityResult reloads the page when the picker returns result code 2.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeContrastBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;

import java.util.ArrayList;
import java.util.List;

public class AnnualFeeContrastDetailActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.rl_web_view)
    RelativeLayout rlWebView;
    private List<AnnualFeeContrastBean.DataBean> mList = new ArrayList<>();
    private AgentWeb mAgentWeb;
    private String mCountry = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_contrast_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        getBundle();

    }

    private void getBundle() {

        // getBundle both reads the extra and starts the first request. The label keeps its layout
        // text until a country is picked.
        mCountry = getIntent().getStringExtra("Country");
        getData(mCountry);
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvCountry.setOnClickListener(this);
    }

    private void getData(String country) {
        AnnualFeeNetWork.GetAnnualFeeContrast(country, new SuccessCallBack<AnnualFeeContrastBean>() {
            @Override
            public void onSuccess(AnnualFeeContrastBean annualFeeContrastBean) {
                // mList is emptied before the check. An empty reply therefore leaves it empty,
                // while the web view keeps showing the previous country's page.
                mList.clear();
                List<AnnualFeeContrastBean.DataBean> data = annualFeeContrastBean.getData();
                if (data == null || data.isEmpty()) {
                    return;
                }
                mList = data;
                StringBuffer stringBuffer = new StringBuffer();
                // Only the first entry is rendered, after a viewport tag that fixes the page width
                // at 400.
                stringBuffer.append("<meta name='viewport' content='width=400' />")
                        .append(mList.get(0).getContent());
                loadWeb(stringBuffer.toString());

            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * The first call builds the AgentWeb inside rlWebView; later calls, including each new
     * country, reuse it.
     */
    private void loadWeb(String recDetail) {
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(rlWebView, new RelativeLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 2)
                    .setSecutityType(AgentWeb.SecurityType.strict)
                    .createAgentWeb()
                    .ready()
                    .go("");
        }
        mAgentWeb.getLoader().loadData(recDetail, "text/html; charset=UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_country:
                Intent intent = new Intent();
                // The label's current text goes to the picker as its Country extra.
                intent.putExtra("Country", tvCountry.getText().toString());
                intent.setClass(getApplication(), AnnualFeeCountryActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 is handled. The new country is shown in the label
        // and then fetched, and the result replaces the page in the reused AgentWeb.
        if (requestCode == 1 && resultCode == 2) {
            String country = data.getStringExtra("Country");
            tvCountry.setText(country);
            getData(country);
        }
    }
}
