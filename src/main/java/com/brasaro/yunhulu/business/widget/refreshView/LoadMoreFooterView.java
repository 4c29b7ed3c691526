/*
 * Builds a padded row inside a frame, holding a spinner and a loading label, and keeps a two-state
 * status that controls both that row's visibility and whether another page may be requested. The
 * status changes only in setStatus, so the visibility and canLoadMore always agree. The
 * constructor starts the view in GONE.
 */
package com.brasaro.yunhulu.business.widget.refreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Load-more footer of an IRecyclerView: empty while GONE, a spinner with "正在加载..." while LOADING.
 * A new page may be requested only while it is GONE.
 */
public class LoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING
    }

    private final View mLoadingView;
    /**
     * Current state. It is written only by setStatus, which keeps it matched to the row's
     * visibility.
     */
    private Status mStatus;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        loading.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        loading.setPadding(0, pad, 0, pad);
        ProgressBar progressBar = new ProgressBar(context);
        int size = (int) (20 * density);
        loading.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setPadding((int) (8 * density), 0, 0, 0);
        loading.addView(text);
        addView(loading, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLoadingView = loading;
        // Starts hidden, so canLoadMore returns true until a caller switches the status to
        // LOADING.
        setStatus(Status.GONE);
    }

    public void setStatus(Status status) {
        mStatus = status;
        // Only LOADING shows the row; in GONE the row takes no space at all.
        mLoadingView.setVisibility(status == Status.LOADING ? View.VISIBLE : View.GONE);
    }

    public boolean canLoadMore() {
        return mStatus == Status.GONE;
    }
}
