// Stand-in for Banner 1.4 (not served): page click callback with the 0-based data index.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
