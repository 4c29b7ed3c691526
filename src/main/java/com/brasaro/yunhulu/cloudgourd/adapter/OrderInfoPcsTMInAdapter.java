/*
 * Shows a two-level list. Each OrderProTMInList row shows its country name and, while its open
 * flag is set, a nested RecyclerView of child entries driven by OrderInfoPcsInChildAdapter.
 * convert sets the arrow rotation and the list visibility from isOpen, then rebuilds the nested
 * list through showChild on every bind. A click on a child's atv_cat_pro view goes to the
 * OnChildClickListener, together with the parent item.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProTMInList;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProTMInListList;

import java.util.List;

public class OrderInfoPcsTMInAdapter extends BaseQuickAdapter<OrderProTMInList, BaseViewHolder> {
    public OrderInfoPcsTMInAdapter() {
        super(R.layout.item_order_info_interna_progress);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderProTMInList item) {
        helper.setText(R.id.tv_type,TextUtils.isEmpty(item.getCountry_name()) ? "-" : item.getCountry_name());

        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        RecyclerView rvChildPro = helper.<RecyclerView>getView(R.id.rv_child_pro);
        // The arrow is rotated 90 degrees when open and 0 when closed. Changing isOpen and
        // rebinding the row is what expands or collapses it.
        if (item.isOpen()){
            ivArrow.setRotation(90);
            rvChildPro.setVisibility(View.VISIBLE);
        }else {
            ivArrow.setRotation(0);
            rvChildPro.setVisibility(View.GONE);
        }

        showChild(item,rvChildPro,item.getList());
    }

    private void showChild(OrderProTMInList item,RecyclerView recyclerView, List<OrderProTMInListList> processChild){
        // With null or empty children, the nested RecyclerView's adapter is cleared.
        if (null == processChild || processChild.isEmpty()) {
            recyclerView.setAdapter(null);
            return;
        }
        // A new LinearLayoutManager is set on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The view tag under R.id.rv_child_pro records that the divider has been added. Without
        // it, a recycled row would gain one more decoration on each bind.
        if (null == recyclerView.getTag(R.id.rv_child_pro)) {
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext,0, 1,
                    mContext.getResources().getColor(R.color.bg_color), ViewUtils.dp2px(mContext,10),0));
            recyclerView.setTag(R.id.rv_child_pro, Boolean.TRUE);
        }

        recyclerView.setNestedScrollingEnabled(false);
        // A new child adapter is built on each bind. It holds processChild and a click listener
        // that captures this parent item.
        OrderInfoPcsInChildAdapter orderInfoPcsInChildAdapter = new OrderInfoPcsInChildAdapter();
        orderInfoPcsInChildAdapter.setNewData(processChild);
        recyclerView.setAdapter(orderInfoPcsInChildAdapter);

        orderInfoPcsInChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes processChild, the same list given to setNewData.
                final OrderProTMInListList child = processChild.get(position);
                if (null == child) return;
                switch (view.getId()){
                    case R.id.atv_cat_pro:
                        if (null != onChildClickListener){
                            onChildClickListener.onChildClick(item,child);
                        }

                        break;
                }
            }
        });
    }

    /**
     * Optional; while it is null, child clicks are ignored.
     */
    private OnChildClickListener onChildClickListener;

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface OnChildClickListener{
        void onChildClick(OrderProTMInList parentItem,OrderProTMInListList childItem);
    }
}
