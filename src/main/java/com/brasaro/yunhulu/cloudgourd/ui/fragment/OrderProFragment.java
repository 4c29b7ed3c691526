/*
 * Shows one order process: a type label and a list of steps, both read from the fragment's
 * arguments under "type" and "order_process". Steps that carry an image URL are gathered into one
 * list, each URL prefixed with Constant.IMAGE_URL. Tapping a step's child view opens the picture
 * viewer on that list, starting at the tapped step's image. With no arguments, nothing is filled
 * in.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderInfoPcsAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProChild;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderFlowPictureActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderProFragment extends GourdBaseFragment {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.rv_process)
    RecyclerView rvProcess;

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_pro, container, false);
        // Binding must come before init, which writes to the bound views.
        ButterKnife.bind(this, view);

        init();
        return view;
    }

    private void init() {
        Bundle arguments = getArguments();
        // With no arguments, the views keep their layout defaults and the list gets no adapter.
        if (arguments == null) {
            return;
        }

        String type = arguments.getString("type");
        List<OrderProChild> list = (List<OrderProChild>) arguments.getSerializable("order_process");
        // A missing or empty type is shown as "-".
        tvType.setText(TextUtils.isEmpty(type) ? "-" : type);

        showProcessList(list);
    }

    private void showProcessList(List<OrderProChild> list) {
        // A null or empty list hides the divider and leaves the RecyclerView without an adapter.
        if (list == null || list.isEmpty()) {
            vDivider.setVisibility(View.GONE);

        } else {//有订单动态
            // Built once per call and captured by the click listener. Indexes into it count only
            // steps that have images, not step positions.
            final ArrayList<String> imgs = new ArrayList<>();
            for (OrderProChild child : list) {
                if (!TextUtils.isEmpty(child.getImg_url())) {
                    imgs.add(Constant.IMAGE_URL + child.getImg_url());
                }
            }

            rvProcess.setLayoutManager(new LinearLayoutManager(getContext()));
            final OrderInfoPcsAdapter adapter = new OrderInfoPcsAdapter();
            adapter.setNewData(list);
            rvProcess.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the same list given to the adapter, so position indexes the tapped
                    // step.
                    OrderProChild child = list.get(position);
                    if (child == null) {
                        return;
                    }

                    if (!TextUtils.isEmpty(child.getImg_url())) {//打开图片
                        // The image index differs from the step position when earlier steps lack
                        // images. Steps [A without image, B, C] give imgs [B, C], so tapping C
                        // opens index 1, not 2.
                        int currPos = getCurrentPosition(imgs, Constant.IMAGE_URL + child.getImg_url());

                        launchOrderFlowActivity(currPos, imgs);
                    }
                }
            });

        }
    }

    /**
     * 打开交易流程
     *
     * @param position 当前点击的item
     * @param imgs     图片集合
     */
    private void launchOrderFlowActivity(int position, ArrayList<String> imgs) {
        // "Position" carries the start index and "Image" carries the full URL list.
        Bundle bundle = new Bundle();
        bundle.putInt("Position", position);
        bundle.putStringArrayList("Image", imgs);
        ActivityUtils.launchActivity(getActivity(),
                OrderFlowPictureActivity.class, true, bundle);
    }

    /**
     * Searches by exact string match. With duplicate URLs the first equal entry wins, and a URL
     * not in the list yields 0, the first image.
     */
    private int getCurrentPosition(List<String> list, String url) {
        for (int i = 0; i < list.size(); i++) {
            if (url.equals(list.get(i))) {
                return i;
            }
        }

        return 0;
    }
}
