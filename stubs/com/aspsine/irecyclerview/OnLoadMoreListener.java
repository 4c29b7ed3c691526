// Stand-in for IRecyclerView (not served).
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
