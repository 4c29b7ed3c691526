/*
 * Market demand list rendered with PatentMyDemandAdapter's rows.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;

import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;

import java.util.List;

/**
 * 专利需求搜索结果列表：行与"我的专利需求"相同（发布时间、需求内容、转让类型、法律状态、专利类型、预算和计数）
 */
public class PatentDemandAdapter extends PatentMyDemandAdapter {

    @SuppressWarnings("unchecked")
    public PatentDemandAdapter(Context context, List<PatentDemandBean.DataBean.PageBean> mList) {
        // Raw cast, since Java generics do not treat a list of subclass rows as a list of parent
        // rows.
        super(context, (List) mList);
    }
}
