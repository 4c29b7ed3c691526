/*
 * Pages come from a list of ImageViews that the caller builds and owns. Each page reuses its own
 * view, attaches it to the pager when it has no parent, and loads its picture with Glide.
 */
package com.brasaro.yunhulu.business.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of prepared ImageViews; page i shows the picture at urls[i].
 */
public class ImageViewPagerAdapter extends PagerAdapter {

    private final Activity mActivity;
    private final List<ImageView> mImageViews;
    private final List<String> mUrls;

    public ImageViewPagerAdapter(Activity activity, List<ImageView> imageViews, List<String> urls) {
        mActivity = activity;
        mImageViews = imageViews;
        mUrls = urls;
    }

    @Override
    public int getCount() {
        // The count follows the view list, not the URL list, so any URLs past the last view are
        // never shown.
        return mImageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = mImageViews.get(position);
        // Adding a view that already has a parent throws, so a view still attached from an earlier
        // pass is left where it is.
        if (imageView.getParent() == null) {
            container.addView(imageView);
        }
        // Views with no matching URL are still shown but get no image load.
        if (position < mUrls.size()) {
            Glide.with(mActivity).load(mUrls.get(position)).into(imageView);
        }
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
