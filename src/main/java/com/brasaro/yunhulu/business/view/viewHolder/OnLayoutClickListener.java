package com.brasaro.yunhulu.business.view.viewHolder;

import android.view.View;

/**
 * Click on a layout inside a list item.
 */
public interface OnLayoutClickListener {
    void onItemClick(View view, int position);
}
