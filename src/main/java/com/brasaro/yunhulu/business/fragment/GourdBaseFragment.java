/*
 * Base fragment that adds a reusable loading spinner, a "null" placeholder layout toggled in the
 * host activity, and status bar coloring. The spinner is built on the first showLoading call and
 * kept for the fragment's lifetime; only its label changes between calls. The root view from
 * onViewCreated is stored in mView.
 */
package com.brasaro.yunhulu.business.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jaeger.library.StatusBarUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brasaro.yunhulu.business.R;
import com.brasaro.yunhulu.framework.view.fragment.BaseFragment;

public abstract class GourdBaseFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Looked up again on every showNull or hideNull call, from the activity's views rather than
     * this fragment's view.
     */
    private RelativeLayout mNullLayout;
    private RelativeLayout mLoadLayout;

    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private KProgressHUD mProgressHUD;
    private KProgressHUD mSuccessHUD;
    private KProgressHUD mFailedHUD;
    private View mView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void showLoading(String info) {
        // Built with getActivity(), so the first call needs the fragment to be attached.
        if (mProgressHUD == null) {
            mProgressHUD = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
        }
        // The label is set on every call, so a reused HUD always shows the latest text.
        mProgressHUD.setLabel(info);
        mProgressHUD.show();
    }

    @Override
    public void hideLoading() {
        // Calling this before any showLoading, or while the HUD is hidden, does nothing.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showNull(View.OnClickListener listener) {
        super.showNull(listener);
        // R.id.rl_null_layout must exist in the host activity's layout; otherwise findViewById
        // returns null and setVisibility throws.
        mNullLayout = (RelativeLayout) getActivity().findViewById(R.id.rl_null_layout);
        mNullLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNull() {
        super.hideNull();
        mNullLayout = (RelativeLayout) getActivity().findViewById(R.id.rl_null_layout);
        mNullLayout.setVisibility(View.GONE);
    }

    /**
     * 设置状态栏的颜色
     *
     * @param color 状态栏颜色
     */
    @TargetApi(23)
    protected void setStatusBarColor(@ColorInt int color) {
        // Below API 23 the method leaves the status bar unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(getActivity(), color, 0);
            ViewGroup mContentView = (ViewGroup) getActivity().findViewById(android.R.id.content);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                //注意不是设置ContentView的FitsSystemWindows, 而是设置ContentView的第一个子View
                mChildView.setFitsSystemWindows(true);
            }
            // Only the common_background color adds LIGHT_STATUS_BAR for dark icons; any other
            // color sets only LAYOUT_FULLSCREEN, which clears that flag.
            if (color == getResources().getColor(R.color.common_background)) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }
}
