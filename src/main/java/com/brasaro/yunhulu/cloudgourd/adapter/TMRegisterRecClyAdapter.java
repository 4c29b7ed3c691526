/*
 * Lists trademark classes for quick and recommended registration. Each row shows the class code
 * and name, a selection checkbox and a foldable list of the class's small classes. Selection and
 * fold state live in the TradeMarkClassify items, and convert only reflects them. Taps on the
 * title, the arrow and the checkbox go to BaseQuickAdapter's child-click listener, so the state
 * changes on screen only once the item is updated and the row is bound again.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassify;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkSmallClass;

import java.util.List;

/**
 * @Title: TMRegisterRecClyAdapter
 * @Package com.brasaro.yunhulu.cloudgourd.adapter
 * @Description: 快速注册&推荐注册对应的recyclerview
 */

public class TMRegisterRecClyAdapter extends BaseQuickAdapter<TradeMarkClassify,BaseViewHolder> {

    public TMRegisterRecClyAdapter(){
        super(R.layout.item_recommend_classify);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TradeMarkClassify item) {
        helper.setText(R.id.tv_type,item.getCODE()+"-"+item.getNAME());
        CheckBox cb_choice = helper.getView(R.id.cb_choice);
        cb_choice.setChecked(item.isSelected());

        TextView tv_type_list = helper.getView(R.id.tv_type_list);
        ImageView iv_fold = helper.getView(R.id.iv_fold);
        StringBuilder str =new StringBuilder();
        // Null entries are skipped. Each remaining small class becomes one line "CODE-NAME" ending
        // in a newline, so two classes give two lines followed by a trailing line break.
        List<TradeMarkSmallClass> smallClasses = item.getSMALL_CLASS();
        for (int i = 0; i<smallClasses.size();i++){
            TradeMarkSmallClass smallClass = smallClasses.get(i);
            if (smallClass != null){
                str.append(smallClasses.get(i).getCODE()).append("-")
                        .append(smallClasses.get(i).getNAME()).append("\n");
            }
        }
        tv_type_list.setText(str.toString());
        // isOpen drives the list's visibility, the arrow image and the fold word together, so the
        // three always match.
        if (item.isOpen()) {
            tv_type_list.setVisibility(View.VISIBLE);
            iv_fold.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.unfold_f));
        } else {
            tv_type_list.setVisibility(View.GONE);
            iv_fold.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.unfold_classify));
        }
        helper.setText(R.id.tv_fold_word, item.isOpen() ? "收起" : "展开").setVisible(R.id.tv_fold_word, true);
        // These ids are reported through the adapter's child-click listener, not as a click on the
        // whole row.
        helper.addOnClickListener(R.id.tv_type)
                .addOnClickListener(R.id.iv_fold)
                .addOnClickListener(R.id.cb_choice);
    }
}
