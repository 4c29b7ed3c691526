// Stand-in for IRecyclerView (not served): a RecyclerView that wraps its adapter with a refresh
// header (pulled down at the top, calls OnRefreshListener), a footer container and a load-more
// footer (from app:loadMoreFooterLayout; reaching the end calls OnLoadMoreListener).
package com.aspsine.irecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brasaro.yunhulu.cloudgourd.R;

public class IRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE + 2;

    private final FrameLayout mRefreshHeaderContainer;
    private final LinearLayout mFooterContainer;
    private final FrameLayout mLoadMoreFooterContainer;
    private View mRefreshHeaderView;
    private View mLoadMoreFooterView;
    private boolean mRefreshEnabled;
    private boolean mLoadMoreEnabled;
    private boolean mRefreshing;
    private boolean mPulling;
    private float mLastY;
    private ValueAnimator mAnimator;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeaderContainer = new FrameLayout(context);
        mRefreshHeaderContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFooterContainer = new LinearLayout(context);
        mFooterContainer.setOrientation(LinearLayout.VERTICAL);
        mFooterContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLoadMoreFooterContainer = new FrameLayout(context);
        mLoadMoreFooterContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IRecyclerView);
        mRefreshEnabled = a.getBoolean(R.styleable.IRecyclerView_refreshEnabled, true);
        int headerLayout = a.getResourceId(R.styleable.IRecyclerView_refreshHeaderLayout, 0);
        int footerLayout = a.getResourceId(R.styleable.IRecyclerView_loadMoreFooterLayout, 0);
        boolean loadMoreEnabled = a.getBoolean(R.styleable.IRecyclerView_loadMoreEnabled, true);
        a.recycle();
        if (headerLayout != 0) {
            setRefreshHeaderView(LayoutInflater.from(context).inflate(headerLayout, mRefreshHeaderContainer, false));
        }
        if (footerLayout != 0) {
            mLoadMoreFooterView = LayoutInflater.from(context).inflate(footerLayout, mLoadMoreFooterContainer, false);
        }
        setLoadMoreEnabled(loadMoreEnabled);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && mLoadMoreEnabled && !mRefreshing && mOnLoadMoreListener != null
                        && getLayoutManager() instanceof LinearLayoutManager && getAdapter() != null) {
                    int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                    int count = getAdapter().getItemCount();
                    // the footers have no height while idle: the last child laid out counts, seen or not
                    last = Math.max(last, getChildCount() > 0 ? getChildLayoutPosition(getChildAt(getChildCount() - 1)) : -1);
                    if (getChildCount() > 0 && last >= count - 1 && count > getChildCount()) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }

    public void setIAdapter(Adapter adapter) {
        setAdapter(new WrapperAdapter(adapter));
    }

    public void setRefreshHeaderView(View refreshHeaderView) {
        mRefreshHeaderView = refreshHeaderView;
        mRefreshHeaderContainer.removeAllViews();
        int height = refreshHeaderView.getLayoutParams() != null ? refreshHeaderView.getLayoutParams().height : 0;
        mRefreshHeaderContainer.addView(refreshHeaderView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public View getLoadMoreFooterView() {
        return mLoadMoreFooterView;
    }

    public LinearLayout getFooterContainer() {
        return mFooterContainer;
    }

    public void addFooterView(View footerView) {
        mFooterContainer.addView(footerView);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        mLoadMoreFooterContainer.removeAllViews();
        if (enabled && mLoadMoreFooterView != null) {
            mLoadMoreFooterContainer.addView(mLoadMoreFooterView);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing && !mRefreshing && mRefreshHeaderView != null) {
            startRefresh();
        } else if (!refreshing && mRefreshing) {
            mRefreshing = false;
            if (trigger() != null) {
                trigger().onComplete();
            }
            animateHeaderTo(0);
        }
    }

    /** The refresh header (position 0) is laid out at the top edge. */
    private boolean atTop() {
        return mRefreshHeaderContainer.getParent() == this && mRefreshHeaderContainer.getTop() >= getPaddingTop();
    }

    private RefreshTrigger trigger() {
        return mRefreshHeaderView instanceof RefreshTrigger ? (RefreshTrigger) mRefreshHeaderView : null;
    }

    private int headerHeight() {
        int height = mRefreshHeaderView.getLayoutParams().height;
        if (height <= 0) {
            mRefreshHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = mRefreshHeaderView.getMeasuredHeight();
        }
        return height;
    }

    private void startRefresh() {
        mRefreshing = true;
        setHeaderHeight(headerHeight());
        if (trigger() != null) {
            trigger().onRefresh();
        }
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeaderContainer.getLayoutParams();
        lp.height = height;
        mRefreshHeaderContainer.setLayoutParams(lp);
    }

    private void animateHeaderTo(int height) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mRefreshHeaderContainer.getLayoutParams().height, height).setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                setHeaderHeight(value);
                if (value == 0 && !mRefreshing && trigger() != null) {
                    trigger().onReset();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mRefreshEnabled || mRefreshHeaderView == null || mRefreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mLastY;
                mLastY = e.getY();
                if (mPulling || (dy > 0 && atTop())) {
                    int height = Math.max(0, mRefreshHeaderContainer.getLayoutParams().height + (int) (dy / 2));
                    if (!mPulling && trigger() != null) {
                        trigger().onStart(false, headerHeight(), headerHeight());
                    }
                    mPulling = height > 0;
                    setHeaderHeight(height);
                    if (trigger() != null) {
                        trigger().onMove(false, false, height);
                    }
                    if (mPulling) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    if (trigger() != null) {
                        trigger().onRelease();
                    }
                    if (mRefreshHeaderContainer.getLayoutParams().height >= headerHeight()) {
                        startRefresh();
                    } else {
                        animateHeaderTo(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }

    /** Positions: 0 refresh header, then the items, then the footer container and the load-more footer. */
    private class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        @SuppressWarnings("unchecked")
        WrapperAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + 1, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // This stub keeps three fixed positions, so items shift by one. IRecyclerView itself
            // also has a header container right after the refresh header, filled through
            // addHeaderView, so its count adds four and items shift by two.
            return mAdapter.getItemCount() + 3;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            } else if (position == getItemCount() - 2) {
                return TYPE_FOOTER;
            } else if (position == getItemCount() - 1) {
                return TYPE_LOAD_MORE_FOOTER;
            }
            return mAdapter.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new FixedHolder(mRefreshHeaderContainer);
            } else if (viewType == TYPE_FOOTER) {
                return new FixedHolder(mFooterContainer);
            } else if (viewType == TYPE_LOAD_MORE_FOOTER) {
                return new FixedHolder(mLoadMoreFooterContainer);
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!(holder instanceof FixedHolder)) {
                mAdapter.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
