/*
 * Binds invoice rows that show title, type and tax number, and switches every row between two
 * modes set through setEditMode. In MODE_CHECK the check box is hidden, a row tap goes to the item
 * click listener, and the selected mark shows on selected beans unless isMine is true. In any
 * other mode, each check box mirrors its bean's isSelected, and both row taps and box taps go to
 * the edit listener together with the whole list. The modify label reports to its own listener in
 * both modes. getDataList returns the backing list itself.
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

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票信息列表。普通模式点击行选择发票（从“我的”进入时不显示选中标记），编辑模式显示勾选框用于批量删除。
 */
public class InvoiceInfoAdapter extends RecyclerView.Adapter<InvoiceInfoAdapter.ViewHolder> {
    /**
     * The only named mode. Every other int passed to setEditMode counts as edit mode.
     */
    private static final int MODE_CHECK = 0;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<InvoiceListBean.DataBean> mList;
    /**
     * When true, the selected mark stays hidden in check mode whatever the bean's selection.
     */
    private boolean isMine;
    private int mEditMode = MODE_CHECK;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mModifyClickListener;
    private OnEditClickListener mEditClickListener;

    public InvoiceInfoAdapter(Context context, List<InvoiceListBean.DataBean> list, boolean isMine) {
        mContext = context;
        mList = list;
        this.isMine = isMine;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    /**
     * 修改按钮的回调
     */
    public void setOnModifyClickListener(OnItemClickListener listener) {
        mModifyClickListener = listener;
    }

    /**
     * 编辑模式下点击行或勾选框的回调
     */
    public void setOnEditClickListener(OnEditClickListener listener) {
        mEditClickListener = listener;
    }

    public interface OnEditClickListener {
        /**
         * Receives the tapped position and the backing list itself. The adapter never writes
         * isSelected, so the listener has to update the bean and refresh. Without that, a tapped
         * box shows its own toggled state while the bean and row taps stay out of step.
         */
        void setOnEditClickListener(int position, List<InvoiceListBean.DataBean> invoiceList);
    }

    public void setEditMode(int editMode) {
        mEditMode = editMode;
        // Rebinds every row so each check box and selected mark reflects the new mode at once.
        notifyDataSetChanged();
    }

    public List<InvoiceListBean.DataBean> getDataList() {
        // Creates and keeps an empty list when none was given, so items a caller adds to the
        // returned list are the ones the adapter shows.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_invoice_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        InvoiceListBean.DataBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // Type 1 shows the personal label, type 2 the company label, and any other value an empty
        // string.
        holder.tvType.setText(bean.getType() == 1 ? "个人" : bean.getType() == 2 ? "单位" : "");
        holder.tvTaxNo.setText(bean.getTaxNo());
        if (mEditMode == MODE_CHECK) {
            holder.cbChoice.setVisibility(View.GONE);
            // Example: with isMine false and the bean selected, the mark shows; with isMine true
            // it stays hidden.
            holder.ivSelected.setVisibility(!isMine && bean.isSelected() ? View.VISIBLE : View.GONE);
        } else {
            holder.cbChoice.setVisibility(View.VISIBLE);
            // Set on every bind because holders are recycled; otherwise a reused box would keep
            // another row's check.
            holder.cbChoice.setChecked(bean.isSelected());
            holder.ivSelected.setVisibility(View.GONE);
        }
        View.OnClickListener editClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditClickListener != null) {
                    mEditClickListener.setOnEditClickListener(position, mList);
                }
            }
        };
        holder.cbChoice.setOnClickListener(editClick);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses editClick, so in edit mode a row tap behaves exactly like a tap on the
                // check box.
                if (mEditMode != MODE_CHECK) {
                    editClick.onClick(v);
                } else if (mClickListener != null) {
                    mClickListener.onItemClick(v, position);
                }
            }
        });
        holder.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mModifyClickListener != null) {
                    mModifyClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvType, tvTaxNo, tvModify;
        CheckBox cbChoice;
        ImageView ivSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvTaxNo = (TextView) itemView.findViewById(R.id.tv_tax_no);
            tvModify = (TextView) itemView.findViewById(R.id.tv_modify);
            cbChoice = (CheckBox) itemView.findViewById(R.id.cb_choice);
            ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
        }
    }
}
