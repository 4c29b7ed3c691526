/*
 * Scroll callbacks: raw offsets on each scroll change, and a flag once scrolling has settled.
 */
package com.brasaro.yunhulu.cloudgourd.widget.sticky.ui.interfaces;

/**
 * StickyScrollView 的滚动回调
 */
public interface IScrollViewListener {
    void onScrollChanged(int x, int l, int oldX, int oldY);

    void onScrollStopped(boolean stop);
}
