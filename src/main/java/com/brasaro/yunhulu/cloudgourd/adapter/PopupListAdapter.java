/*
 * Reuses MallPopAdapter's rows for the patent search type list, passing the list through a raw
 * List cast that skips compile-time element checks.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;

import com.brasaro.yunhulu.cloudgourd.bean.PopupListBean;

import java.util.List;

/**
 * 专利搜索类型下拉列表（申请人、专利号等），选中项文字为蓝色：行与 MallPopAdapter 相同
 */
public class PopupListAdapter extends MallPopAdapter {

    @SuppressWarnings("unchecked")
    public PopupListAdapter(Context context, List<PopupListBean> list) {
        super(context, (List) list);
    }
}
