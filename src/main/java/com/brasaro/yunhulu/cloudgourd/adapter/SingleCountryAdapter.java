/*
 * Flattens region groups and standalone countries into RecyclerView rows, inserting a group's
 * CountryBean children right after it when the group is in mExpanded. buildRows derives mRows from
 * mList and mExpanded; each bound row's click either toggles its group open or closed and
 * rebuilds, or toggles the row in mSelected and pushes the whole selection to
 * SingleCountryActivity.getCountry.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryPriceBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 单一国家选择列表。有子列表的条目是地区分组，点击展开/收起其中的国家；没有子列表的条目本身就是国家。
 * 每次勾选变化都把已选国家交给 SingleCountryActivity.getCountry。expand 为 true 时所有分组一开始就展开。
 */
public class SingleCountryAdapter extends RecyclerView.Adapter<SingleCountryAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private List<SingleCountryPriceBean.DataBean> mList;
    /**
     * 当前显示的行：分组或国家（DataBean），以及展开分组中的国家（CountryBean）
     */
    private final List<Object> mRows = new ArrayList<>();
    /**
     * With expand, every item is added, countries included; buildRows skips those because it also
     * checks getChildList.
     */
    private final List<SingleCountryPriceBean.DataBean> mExpanded = new ArrayList<>();
    /**
     * Selected rows keyed by the row object itself and mapped to the CountryBean sent out;
     * insertion order is kept, so getCountry sees countries in the order they were ticked.
     */
    private final Map<Object, CountryBean> mSelected = new LinkedHashMap<>();
    private final Gson mGson = new Gson();

    public SingleCountryAdapter(Context context, List<SingleCountryPriceBean.DataBean> list, boolean expand) {
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
        if (expand && list != null) {
            mExpanded.addAll(list);
        }
        buildRows();
    }

    /**
     * Rebuilds the visible rows from scratch. Example: group A with 2 children (expanded), group B
     * (collapsed) and country C give rows A, a1, a2, B, C.
     */
    private void buildRows() {
        mRows.clear();
        if (mList == null) {
            return;
        }
        for (SingleCountryPriceBean.DataBean bean : mList) {
            mRows.add(bean);
            if (bean.getChildList() != null && mExpanded.contains(bean)) {
                mRows.addAll(bean.getChildList());
            }
        }
    }

    /**
     * A DataBean with a non-null child list is a group even when that list is empty; a DataBean
     * with null children is a selectable country.
     */
    private static boolean isGroup(Object row) {
        return row instanceof SingleCountryPriceBean.DataBean
                && ((SingleCountryPriceBean.DataBean) row).getChildList() != null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_single_country, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Object row = mRows.get(position);
        boolean group = isGroup(row);
        boolean child = row instanceof CountryBean;
        holder.tvName.setText(child ? ((CountryBean) row).getCountryName()
                : ((SingleCountryPriceBean.DataBean) row).getCountryName());
        // Child rows are indented; padding is reset for other rows because recycled views keep the
        // old value.
        holder.tvName.setPadding(child ? holder.indent : 0, 0, 0, 0);
        holder.ivArrow.setVisibility(group ? View.VISIBLE : View.GONE);
        holder.ivArrow.setImageResource(mExpanded.contains(row) ? R.mipmap.patentlist_fold : R.mipmap.patentlist_unfold);
        holder.cbChoice.setVisibility(group ? View.GONE : View.VISIBLE);
        holder.cbChoice.setChecked(mSelected.containsKey(row));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGroup(row)) {
                    SingleCountryPriceBean.DataBean bean = (SingleCountryPriceBean.DataBean) row;
                    // remove returns false when the group was closed, so it is opened instead.
                    if (!mExpanded.remove(bean)) {
                        mExpanded.add(bean);
                    }
                    // Opening or closing shifts every row below it, so the whole list is rebuilt
                    // and refreshed.
                    buildRows();
                    notifyDataSetChanged();
                } else {
                    toggle(row);
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }
        });
    }

    private void toggle(Object row) {
        // A null return means the row was not selected, so it is added; otherwise the removal
        // itself deselects it.
        if (mSelected.remove(row) == null) {
            // 没有子列表的国家与 CountryBean 字段相同，按 JSON 转成 CountryBean
            CountryBean country = row instanceof CountryBean ? (CountryBean) row
                    : mGson.fromJson(mGson.toJson(row), CountryBean.class);
            mSelected.put(row, country);
        }
        SingleCountryActivity.getCountry(new ArrayList<>(mSelected.values()));
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivArrow;
        CheckBox cbChoice;
        int indent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            cbChoice = (CheckBox) itemView.findViewById(R.id.cb_choice);
            // Taps reach itemView's listener, and the tick is driven only by mSelected in
            // onBindViewHolder.
            cbChoice.setClickable(false);
            // 20 dp in pixels, e.g. 60 at density 3.0.
            indent = (int) (20 * itemView.getResources().getDisplayMetrics().density);
        }
    }
}
