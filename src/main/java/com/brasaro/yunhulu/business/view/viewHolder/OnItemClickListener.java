package com.brasaro.yunhulu.business.view.viewHolder;

import android.view.View;

/**
 * Click on a list item.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
