/*
 * Lists the answer options for one question. Each row shows the option content: selected options
 * get blue text and a check, others get gray text and a hidden check. Taps go to an optional
 * listener with the bound position. The adapter itself never changes the selection, so the
 * listener must update the beans' selected state and notify the adapter before the colors change.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.QuestionBean;

import java.util.List;

/**
 * 签到答题的选项列表，选中项为蓝色并显示勾选
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<QuestionBean.DataBean.QUESTIONBean.AnswerListBean> mList;
    /**
     * Null until setOnItemClickListener is called; taps before that are ignored.
     */
    private OnItemClickListener mClickListener;

    public QuestionAdapter(Context context, List<QuestionBean.DataBean.QUESTIONBean.AnswerListBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_question_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        QuestionBean.DataBean.QUESTIONBean.AnswerListBean bean = mList.get(position);
        holder.tvAnswer.setText(bean.getContent());
        // Color and check visibility are both set on every bind, so a recycled row never keeps the
        // previous option's highlight.
        holder.tvAnswer.setTextColor(ContextCompat.getColor(mContext, bean.isSelected() ? R.color.blue_bg : R.color.gray));
        // INVISIBLE keeps the check's space, so the text stays aligned between selected and
        // unselected rows.
        holder.ivCheck.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAnswer;
        View ivCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAnswer = (TextView) itemView.findViewById(R.id.tv_answer);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
