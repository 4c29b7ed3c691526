/*
 * Lists the chosen countries by name, each with a price line built from the bean's first-class and
 * additional-class fees. Each fee is turned into a string by appending "" and then passed through
 * StringUtil.clearDotAndZero before the label text is joined around it. The list is used as given,
 * and a null list shows no rows.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.StringUtil;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;

import java.util.List;

/**
 * 马德里注册已选国家列表：国家名和首类/续类价格
 */
public class MadridCountryRegisterAdapter extends RecyclerView.Adapter<MadridCountryRegisterAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<CountryBean> mList;

    public MadridCountryRegisterAdapter(Context context, List<CountryBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_madrid_country, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This line is not reached for a null list, because getItemCount then returns 0.
        CountryBean bean = mList.get(position);
        holder.tvCountryName.setText(bean.getCountryName());
        // 马德里各国规费以瑞郎计
        holder.tvPrice.setText("首类" + StringUtil.clearDotAndZero(bean.getFirstPrice() + "") + "CHF，续类" + StringUtil.clearDotAndZero(bean.getIncreasePrice() + "") + "CHF");
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCountryName, tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCountryName = (TextView) itemView.findViewById(R.id.tv_country_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
