/*
 * Shows a contact page with a phone entry, a customer-service entry and a vertical list of service
 * points fetched once in onCreate. initView sets the title, back button, click routing and list
 * layout before getData calls SystemNetWork.CompanyAddress. On success the returned list replaces
 * mList, and initList builds the adapter around it. Taps on the two entries reach onClick, which
 * either dials the support line or starts customer service tagged with this page's string id.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ServicePointAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CompanyAddressBean;
import com.brasaro.yunhulu.cloudgourd.helper.CallPhoneHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.SystemNetWork;

import java.util.ArrayList;
import java.util.List;

public class ContactUsActivity extends GourdBaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.rv_service_point)
    RecyclerView rvServicePoint;

    /**
     * Replaced, not filled, when data arrives; the adapter is built around whichever list is
     * current when initList runs.
     */
    private List<CompanyAddressBean.DataBean> mList = new ArrayList<>();
    private ServicePointAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // initView must run first so the layout manager and decoration exist before getData can
        // lead to setting an adapter.
        initView();
        getData();

    }

    private void initView() {
        setTitle("联系我们");
        showBackBtn();
        // The activity itself is the listener, so these taps arrive in the onClick override below.
        tvPhone.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvServicePoint.setLayoutManager(layoutManager);
        int spacing = 30;
        rvServicePoint.addItemDecoration(new DividerItemDecoration(this, 0, spacing, getResources().getColor(R.color.bg_color)));
    }

    private void getData() {
        SystemNetWork.CompanyAddress(new SuccessCallBack<CompanyAddressBean>() {

                @Override
                public void onSuccess(CompanyAddressBean companyAddressBean) {
                    // The old list is emptied and then the reference is swapped for the server's
                    // list. initList then creates a new adapter on each success instead of
                    // notifying an existing one.
                    mList.clear();
                    mList = companyAddressBean.getData();
                    initList();
                }

                @Override
                public void onFailure(RespondBean respondBean) {

                }
            });
    }

    private void initList() {
        mAdapter = new ServicePointAdapter(this, mList);
        rvServicePoint.setAdapter(mAdapter);
    }

    /**
     * Returns the same contact_us id that onClick passes to KFHelper.startKF.
     */
    @Override
    protected int getPageSource() {
        return R.string.contact_us;
    }

    @Override
    protected boolean showKF() {
        return false;
    }

    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone:
                // Hands the fixed support number to CallPhoneHelper.callPhoneSystem.
                CallPhoneHelper.callPhoneSystem(this, "400-000-0000");
                break;
            case R.id.tv_custom_service:
                KFHelper.startKF(this, R.string.contact_us);
                break;
            default:
                break;
        }
    }
}
