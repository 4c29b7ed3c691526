/*
 * Base for fragments that inflate the layout returned by getFragmentLayout and bind its views with
 * ButterKnife. The binding is kept from onCreateView until onDestroyView, which releases it. The
 * loading and empty-layer hooks do nothing here; showNull only attaches a click listener to the
 * host activity's empty layer.
 */
package com.brasaro.yunhulu.framework.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasaro.yunhulu.business.R;

/**
 * Base fragment: inflates getFragmentLayout() (0 means no view) and binds it with ButterKnife.
 * The loading and empty-layer hooks are filled in by subclasses.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set only when a layout was inflated; null when there is no layout or after onDestroyView.
     */
    private Unbinder mUnbinder;

    /**
     * Return 0 for a fragment without a view.
     */
    protected abstract int getFragmentLayout();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getFragmentLayout();
        if (layoutId == 0) {
            // The default Fragment view is null, so nothing is inflated or bound.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutId, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind keeps a second onDestroyView from unbinding again, which
        // ButterKnife rejects.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void showLoading() {
    }

    public void showLoading(String info) {
    }

    public void hideLoading() {
    }

    /**
     * The listener handles clicks on the host activity's empty layer (rl_null_layout).
     */
    public void showNull(View.OnClickListener listener) {
        Activity activity = getActivity();
        // Before the fragment is attached, or after it is detached, there is no activity, and the
        // call does nothing.
        View nullLayout = activity == null ? null : activity.findViewById(R.id.rl_null_layout);
        if (nullLayout != null) {
            nullLayout.setOnClickListener(listener);
        }
    }

    public void hideNull() {
    }
}
