// Stand-in for AgentWeb, early com.just.library API (not served): puts a WebView (with an optional
// thin progress line on top) into a parent view, loads a URL or an HTML string and follows the
// screen's lifecycle.
package com.just.library;

import android.app.Activity;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    /** strict: no file access from pages. */
    public enum SecurityType {
        default_check, strict
    }

    private final WebView mWebView;
    private final IUrlLoader mLoader;

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.mActivity;
        mWebView = new WebView(activity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (builder.mSecurityType == SecurityType.strict) {
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        mWebView.setWebViewClient(builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient());

        FrameLayout frame = new FrameLayout(activity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.mIndicator) {
            final ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            if (builder.mIndicatorColor != 0) {
                bar.getProgressDrawable().setColorFilter(builder.mIndicatorColor, android.graphics.PorterDuff.Mode.SRC_IN);
            }
            int height = (int) (builder.mIndicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, height), Gravity.TOP));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
        builder.mParent.addView(frame, builder.mLayoutParams);
        mLoader = new IUrlLoader();
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /**
     * Here the WebView is already built and attached by createAgentWeb, so ready() only returns
     * this; in the library, ready() is the step that prepares the WebView.
     */
    public AgentWeb ready() {
        return this;
    }

    /** An empty url loads nothing (the caller loads data through getLoader()). */
    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    public IUrlLoader getLoader() {
        return mLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** Follows the screen's lifecycle: pauses and resumes the WebView, and destroys it at the end. */
    public class WebLifeCycle {
        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            mWebView.destroy();
        }
    }

    public class IUrlLoader {
        public void loadData(String data, String mimeType, String encoding) {
            mWebView.loadDataWithBaseURL(null, data, mimeType, encoding, null);
        }
    }

    public static class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator = true;
        private int mIndicatorColor;
        private int mIndicatorHeightDp = 2;
        private SecurityType mSecurityType = SecurityType.default_check;
        private WebViewClient mWebViewClient;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup viewGroup, ViewGroup.LayoutParams lp) {
            mParent = viewGroup;
            mLayoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public AgentBuilder closeProgressBar() {
            mIndicator = false;
            return this;
        }

        public AgentBuilder setIndicatorColorWithHeight(@ColorInt int color, int heightDp) {
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setSecutityType(SecurityType type) {
            mSecurityType = type;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
