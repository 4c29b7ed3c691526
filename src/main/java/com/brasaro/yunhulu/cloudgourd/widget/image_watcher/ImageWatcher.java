/*
 * Full-screen image viewer. show copies the URI list, takes the starting page from the clicked
 * view's key in the image group, installs a fresh pager adapter and makes itself visible on top.
 * Each page is an ImageView filled through the pluggable Loader that closes the viewer when
 * tapped, and the back key closes it through handleBackPressed. The state listener hears
 * STATE_ENTER_DISPLAYING on show and on each page change, and STATE_EXIT_HIDING on hide.
 */
package com.brasaro.yunhulu.cloudgourd.widget.image_watcher;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看图：show 时以黑色背景盖住页面，从被点击的图片开始左右滑动浏览，点击图片或按返回键关闭。
 * 显示和关闭时通过 OnStateChangedListener 通知 STATE_ENTER_DISPLAYING / STATE_EXIT_HIDING。
 */
public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    private final ViewPager viewPager;
    /**
     * Private copy of the URIs, so later changes to the caller's list do not change the pages
     * shown.
     */
    private final List<Uri> urlList = new ArrayList<>();
    private Loader loader;
    private OnStateChangedListener stateListener;
    /**
     * Clicked view from the latest show, passed back on each page change.
     */
    private ImageView clicked;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // Starts hidden; show is what makes it visible.
        setVisibility(GONE);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page changes report percent 1 together with the enter state.
                if (stateListener != null) {
                    stateListener.onStateChangeUpdate(ImageWatcher.this, clicked, position,
                            urlList.get(position), 1f, STATE_ENTER_DISPLAYING);
                }
            }
        });
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateListener = listener;
    }

    /**
     * @param clicked    被点击的图片
     * @param imageGroup 页面上的图片，key 为在 urlList 中的位置
     * @param urlList    全部图片地址
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroup, List<Uri> urlList) {
        // A null or empty list returns before touching any state, so the viewer stays as it was.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        this.clicked = clicked;
        this.urlList.clear();
        this.urlList.addAll(urlList);
        int pos = 0;
        if (imageGroup != null) {
            // indexOfValue compares by reference, so clicked must be the very ImageView instance
            // stored in the group.
            int index = imageGroup.indexOfValue(clicked);
            // A key outside the list falls back to page 0; e.g. key 5 with 3 URIs opens the first
            // image.
            if (index >= 0 && imageGroup.keyAt(index) < urlList.size()) {
                pos = imageGroup.keyAt(index);
            }
        }
        // A new adapter each time rebuilds all pages for the new list.
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(pos, false);
        setVisibility(VISIBLE);
        // Raises the viewer above its siblings so it covers the page.
        bringToFront();
        if (stateListener != null) {
            stateListener.onStateChanged(this, pos, this.urlList.get(pos), STATE_ENTER_DISPLAYING);
        }
    }

    /**
     * 正在显示时关闭并返回 true，否则返回 false 交给页面处理
     */
    public boolean handleBackPressed() {
        // The back press is consumed only while the viewer is visible.
        if (getVisibility() != VISIBLE) {
            return false;
        }
        hide();
        return true;
    }

    private void hide() {
        // Read before hiding so the exit event names the page last viewed.
        int pos = viewPager.getCurrentItem();
        setVisibility(GONE);
        // The size check keeps the lookup in range when no list has been loaded.
        if (stateListener != null && pos < urlList.size()) {
            stateListener.onStateChanged(this, pos, urlList.get(pos), STATE_EXIT_HIDING);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urlList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own ImageView, so identity is enough to match them.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are built when the pager asks for them and removed again in destroyItem.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Without a Loader the page stays blank.
            if (loader != null) {
                loader.load(container.getContext(), urlList.get(position), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 图片加载方式
     */
    public interface Loader {
        void load(Context context, Uri uri, ImageView target);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher i, ImageView clicked, int pos, Uri uri, float percent, int state);

        void onStateChanged(ImageWatcher i, int pos, Uri uri, int state);
    }
}
