/*
 * Full-screen guide overlay for entering answers. In initView, a tap anywhere on the container
 * records pref_anser_guide as 1 and closes the popup. initView then moves the top and bottom
 * panels clear of the status bar and the navigation bar. showPop displays the overlay at full size
 * in the centre, but only when it is not already showing.
 */
package com.brasaro.yunhulu.cloudgourd.helper.pop;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 答案输入办法引导页
 */

public class AnserGuidePop extends BasePop {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    public AnserGuidePop(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView(View view) {
        View container = view.findViewById(R.id.rl_container);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written only from this tap, before the popup is dismissed, and not
                // when the popup is shown.
                PreferencesUtils.put("pref_anser_guide", 1);
                dismissPop();
            }
        });

        //改变 rlTop和 rlBottom的边距
        int statusHeight = FullScreenUtils.getStatusBarHeight(activity);
        int navHeight;
        // A height of zero or less falls back to 25dp, so the top panel always keeps a margin; a
        // reported height of 0 becomes dp2px(activity, 25).
        statusHeight = (statusHeight <= 0) ? ViewUtils.dp2px(activity, 25) : statusHeight;
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        topLayoutParams.topMargin = statusHeight;
        rlTop.setLayoutParams(topLayoutParams);

        navHeight = FullScreenUtils.getNavigationBarHeight(activity);
        // The navigation bar height gets the same fallback, so a device that reports 0 still gets
        // a 25dp bottom margin.
        navHeight = (navHeight <= 0) ? ViewUtils.dp2px(activity, 25) : navHeight;
        RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) rlBottom.getLayoutParams();
        bottomLayoutParams.bottomMargin = navHeight;
        rlBottom.setLayoutParams(bottomLayoutParams);
        // With clipping disabled, the PopupWindow may extend past the screen bounds into the bar
        // areas, and the margins set above keep both panels clear of them.
        popupWindow.setClippingEnabled(false);
    }

    @Override
    public void showPop() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            PopupWindowUtils.showPopupWindowCenterMatchMatch(contentView, popupWindow, activity);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_pop_anser_guide;
    }
}
