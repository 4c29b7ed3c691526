/*
 * Static helpers that install a linear or grid layout manager on a RecyclerView and optionally add
 * a DividerItemDecoration. Every overload funnels into setLinearLayoutManager or
 * setGridLayoutManager. The color arguments are color resource ids that are resolved through
 * getResources().getColor before being passed to the divider.
 */
package com.brasaro.yunhulu.business.helper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brasaro.yunhulu.business.utils.DividerItemDecoration;

public class LayoutManagerHelper {

    public static void setHorizontalLinearLayoutManager(Context context, RecyclerView recyclerView) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.HORIZONTAL, null);
    }

    public static void setVerticalLinearLayoutManager(Context context, RecyclerView recyclerView) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.VERTICAL, null);
    }

    public static void setHorizontalLinearLayoutManager(Context context, RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.HORIZONTAL, itemDecoration);
    }

    public static void setVerticalLinearLayoutManager(Context context, RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.VERTICAL, itemDecoration);
    }

    /**
     * Same effect as setVerticalLinearLayoutManager without a decoration.
     */
    public static void setLinearVer(Context context, RecyclerView recyclerView) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.VERTICAL, null);
    }

    public static void setLinearVer(Context context, RecyclerView recyclerView, int height, int color) {
        // Delegates with zero left and right padding.
        setLinearVer(context, recyclerView, height, color, 0, 0);
    }

    public static void setLinearVer(Context context, RecyclerView recyclerView, int height, int color, int leftPadding, int rightPadding) {
        // Vertical dividers pass 0 as the second DividerItemDecoration argument, while the
        // horizontal and grid variants pass 1.
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.VERTICAL, new DividerItemDecoration(context, 0, height, context.getResources().getColor(color), leftPadding, rightPadding));
    }

    public static void setLinearHor(Context context, RecyclerView recyclerView) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.HORIZONTAL, null);
    }

    public static void setLinearHor(Context context, RecyclerView recyclerView, int height, int color) {
        // Uses the four-argument divider constructor, so no padding values are passed.
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.HORIZONTAL, new DividerItemDecoration(context, 1, height, context.getResources().getColor(color)));
    }

    public static void setLinearHor(Context context, RecyclerView recyclerView, int height, int color, int topPadding, int bottomPadding) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.HORIZONTAL, new DividerItemDecoration(context, 1, height, context.getResources().getColor(color), topPadding, bottomPadding));
    }

    /**
     * spendCount is the GridLayoutManager span count; for example, 3 lays out three columns in a
     * vertical grid.
     */
    public static void setGridVer(Context context, RecyclerView recyclerView, int spendCount) {
        // GridLayoutManager extends LinearLayoutManager, so the VERTICAL constant applies to it.
        setGridLayoutManager(context, recyclerView, LinearLayoutManager.VERTICAL, null, spendCount);
    }

    public static void setGridVer(Context context, RecyclerView recyclerView, int height, int color, int spendCount) {
        // The grid divider is built with the same second argument of 1 that the horizontal lists
        // use.
        setGridLayoutManager(context, recyclerView, LinearLayoutManager.VERTICAL, new DividerItemDecoration(context, 1, height, context.getResources().getColor(color)), spendCount);
    }


    public static void setLinearLayoutManager(Context context, RecyclerView recyclerView, int orientation, RecyclerView.ItemDecoration itemDecoration) {
        // A new manager is created on every call and replaces any manager already set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Decorations are appended, so calling a helper twice on one RecyclerView stacks two
        // dividers.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    public static void setGridLayoutManager(Context context, RecyclerView recyclerView, int orientation, RecyclerView.ItemDecoration itemDecoration, int spendCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spendCount);
        gridLayoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }
}
