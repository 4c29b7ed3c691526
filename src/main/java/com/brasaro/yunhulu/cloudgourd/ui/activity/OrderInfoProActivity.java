/*
 * Shows one order's process steps and their type, both taken from the intent extras "type" and
 * "order_process". showProcessList gathers the full URLs of all steps that have an image and fills
 * the list. A child-view click in a row maps that step's image to its index among the gathered
 * URLs. launchOrderFlowActivity then opens the picture gallery at that index, under the same extra
 * keys that OrderFlowPictureActivity reads.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderInfoPcsAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProChild;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoProActivity extends GourdBaseActivity {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.rv_process)
    RecyclerView rvProcess;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info_process);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // Unchecked cast: the extra has to be a serialized List of OrderProChild, or a
        // ClassCastException follows when an element is used.
        List<OrderProChild> orderProcessList = (List<OrderProChild>) intent.getSerializableExtra
                ("order_process");
        // A missing or empty type is shown as "-".
        tvType.setText(TextUtils.isEmpty(type) ? "-" : type);
        showProcessList(orderProcessList);
    }

    private void showProcessList(final List<OrderProChild> orderProcessList) {
        // With no steps the divider is hidden and the list gets no adapter.
        if (orderProcessList == null || orderProcessList.isEmpty()) {
            vDivider.setVisibility(View.GONE);
            return;
        }
        // 收集流程图片地址
        final ArrayList<String> imgs = new ArrayList<>();
        // Only steps with a non-empty img_url are added, so gallery indices can differ from step
        // positions: for steps [A without image, B, C], imgs is [URL+B, URL+C], and C at step 2 is
        // gallery index 1.
        for (OrderProChild child : orderProcessList) {
            String imgUrl = child.getImg_url();
            if (!TextUtils.isEmpty(imgUrl)) {
                // Each relative path is prefixed with Constant.IMAGE_URL to make a full URL; the
                // same prefix is added at lookup time so the equals check matches.
                imgs.add(Constant.IMAGE_URL + imgUrl);
            }
        }
        rvProcess.setLayoutManager(new LinearLayoutManager(this));
        OrderInfoPcsAdapter processAdapter = new OrderInfoPcsAdapter();
        processAdapter.setNewData(orderProcessList);
        rvProcess.setAdapter(processAdapter);
        // Only clicks on child views of a row reach this listener, not clicks on the row as a
        // whole.
        processAdapter.setOnItemChildClickListener(new BaseQuickAdapter
                .OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes the same list given to setNewData, so it picks the
                // step that was clicked.
                OrderProChild child = orderProcessList.get(position);
                if (child == null) {
                    return;
                }
                String imgUrl = child.getImg_url();
                if (!TextUtils.isEmpty(imgUrl)) {
                    // Adds the same prefix as when the list was built, so the lookup compares full
                    // URLs.
                    int currentPos = getCurrentPosition(imgs, Constant.IMAGE_URL+imgUrl);
                    launchOrderFlowActivity(currentPos, imgs);
                }
            }
        });
    }

    /**
     * The extra keys "Position" and "Image" match what OrderFlowPictureActivity reads in
     * getBundle.
     */
    private void launchOrderFlowActivity(int position, ArrayList<String> imgs) {
        Bundle bundle = new Bundle();
        bundle.putInt("Position", position);
        bundle.putStringArrayList("Image", imgs);
        ActivityUtils.launchActivity(this, OrderFlowPictureActivity.class,
                true, bundle);
    }

    /**
     * Linear search for the first equal URL. If two steps share an image the first index wins, and
     * a URL that is not found gives 0.
     */
    private int getCurrentPosition(List<String> images, String imgUrl) {
        int position = 0;
        for (int i = 0; i < images.size(); i++) {
            String s = images.get(i);
            if (imgUrl.equals(s)) {
                position = i;
                return position;
            }
        }
        return position;
    }

    /**
     * The back button only finishes this screen.
     */
    @OnClick(R.id.aib_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_back:
                finish();
                break;
        }
    }
}
