/*
 * Popup listing services in a four-column grid on the popup_service_list layout: initView builds
 * the adapter, a tap on a service opens it through IntentUtils.intent and closes the popup, and
 * the close icon just closes it. Callers fill it with setData and setTitle after construction.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.HomeServiceAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.ServiceBean;
import com.brasaro.yunhulu.cloudgourd.utils.IntentUtils;

import java.util.List;

public class HomeServicePop extends BasePop {

    /**
     * Assigned in initView during the BasePop constructor, so it must keep no initializer or it
     * would be reset to that value afterwards.
     */
    private HomeServiceAdapter homeServiceAdapter;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public HomeServicePop(Activity activity) {
        super(activity);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_service_list;
    }

    @Override
    protected void initView(View view) {

        homeServiceAdapter = new HomeServiceAdapter();
        rvList.setLayoutManager(new GridLayoutManager(activity, 4));
        rvList.setAdapter(homeServiceAdapter);

        homeServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem gives null for a position outside the data, in which case the tap is
                // ignored.
                ServiceBean serviceBean = homeServiceAdapter.getItem(position);
                if (serviceBean == null) return;

                IntentUtils.intent(activity, serviceBean);
                dismissPop();

            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });

    }

    public void setTitle(@StringRes int res){
        // tvTitle is bound in the BasePop constructor, so this works any time after construction.
        tvTitle.setText(res);
    }
    public void setData(List<ServiceBean> data) {
        // setNewData replaces the whole list rather than appending.
        if (homeServiceAdapter != null) {
            homeServiceAdapter.setNewData(data);
        }
    }
}
