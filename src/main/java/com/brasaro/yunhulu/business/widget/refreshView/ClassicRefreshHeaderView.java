/*
 * Builds a centred horizontal row in code, a 20dp spinner followed by a 13sp label, and updates
 * both from the RefreshTrigger callbacks that the list sends while the header is pulled. onStart
 * records the header height, and onMove compares each pull distance with it to switch between the
 * pull and release prompts. onRefresh shows the spinner, while onComplete and onReset hide it
 * again. The height saved in onStart is the only state kept between callbacks, so onMove depends
 * on onStart having run first.
 */
package com.brasaro.yunhulu.business.widget.refreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.irecyclerview.RefreshTrigger;

/**
 * Pull-to-refresh header of an IRecyclerView: tells the user to pull, to release, then shows a
 * spinner while refreshing.
 */
public class ClassicRefreshHeaderView extends LinearLayout implements RefreshTrigger {

    private final ProgressBar mProgressBar;
    private final TextView mTextView;
    /**
     * Release threshold for onMove, taken from onStart. It is zero until onStart runs, so until
     * then any positive move shows the release prompt.
     */
    private int mHeight;

    public ClassicRefreshHeaderView(Context context) {
        this(context, null);
    }

    public ClassicRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        mProgressBar = new ProgressBar(context);
        int size = (int) (20 * density);
        addView(mProgressBar, new LayoutParams(size, size));
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTextView.setPadding((int) (8 * density), 0, 0, 0);
        addView(mTextView);
        // Gives the view its idle look before any callback arrives: spinner hidden and the pull
        // prompt shown.
        onReset();
    }

    @Override
    public void onStart(boolean automatic, int headerHeight, int finalHeight) {
        mHeight = headerHeight;
        mProgressBar.setVisibility(View.GONE);
        mTextView.setText("下拉刷新");
    }

    @Override
    public void onMove(boolean finished, boolean automatic, int moved) {
        if (!finished) {
            // Example: with a 60px header, a move of 61 shows the release prompt and a move of 60
            // keeps the pull prompt. Once finished is true the label is left unchanged.
            mTextView.setText(moved > mHeight ? "释放立即刷新" : "下拉刷新");
        }
    }

    @Override
    public void onRefresh() {
        mProgressBar.setVisibility(View.VISIBLE);
        mTextView.setText("正在刷新...");
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        mProgressBar.setVisibility(View.GONE);
        mTextView.setText("刷新完成");
    }

    @Override
    public void onReset() {
        mProgressBar.setVisibility(View.GONE);
        mTextView.setText("下拉刷新");
    }
}
