/*
 * Shows an annual-fee comparison page for the country passed in the Country extra. onCreate reads
 * the extra, requests the comparison data through AnnualFeeNetWork and wires the header clicks.
 * The HTML of the first returned entry, prefixed with a fixed viewport tag, is rendered in an
 * AgentWeb placed inside rlWebView. An empty reply or a failure leaves the web area blank.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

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

public class AnnualFeeContrastActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.rl_web_view)
    RelativeLayout rlWebView;
    private AgentWeb mAgentWeb;

    private String mCountry = "";
    private List<AnnualFeeContrastBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_contrast);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle must run before getData, because getData sends mCountry. getStringExtra gives
        // null when the extra is absent.
        getBundle();
        getData();
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvCountry.setOnClickListener(this);
    }

    private void getBundle() {
        mCountry = getIntent().getStringExtra("Country");
    }

    private void getData() {
        AnnualFeeNetWork.GetAnnualFeeContrast(mCountry, new SuccessCallBack<AnnualFeeContrastBean>() {
            @Override
            public void onSuccess(AnnualFeeContrastBean annualFeeContrastBean) {
                // mList is replaced by the reply's list, or by a new empty list when the reply has
                // none, so it is never left null.
                mList.clear();
                mList = annualFeeContrastBean.getData();
                if (mList == null || mList.isEmpty()) {
                    mList = new ArrayList<>();
                    return;
                }
                StringBuffer stringBuffer = new StringBuffer();
                // Only the first entry is shown, and the viewport tag placed before its content
                // fixes the page width at 400.
                stringBuffer.append("<meta name='viewport' content='width=400' />")
                        .append(mList.get(0).getContent());
                loadWeb(stringBuffer.toString());

            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void loadWeb(String recDetail) {
        // Each call builds a new AgentWeb that fills rlWebView (-1 is MATCH_PARENT), with a blue
        // indicator 2 high and strict security. It then loads the HTML as UTF-8 text.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlWebView, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 2)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go("");
        mAgentWeb.getLoader().loadData(recDetail, "text/html; charset=UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
