/*
 * Bottom popup holding a three-step seek bar for the answer text size. initView sets one drawable
 * per step, restores the bar position from pref_anser_font_size, and then forwards every change of
 * the left value to the registered OnRangeChangeListener. The popup reads that preference but does
 * not write it.
 */
package com.brasaro.yunhulu.cloudgourd.helper.pop;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题文字大小设置
 */

public class FontSizeSettingPop extends BasePop {

    @BindView(R.id.rsb_seek)
    RangeSeekBar rsbSeek;
    private OnRangeChangeListener onRangeChangeListener;

    public FontSizeSettingPop(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView(View view) {
        List<Integer> drawables = new ArrayList<>();
        drawables.add(R.drawable.shape_font_size_one);
        drawables.add(R.drawable.shape_font_size_two);
        drawables.add(R.drawable.shape_font_size_three);
        rsbSeek.setStepsDrawable(drawables);

        // The stored size, 16 when unset, maps to a bar position: 16 to 0, 18 to 50, 24 to 100.
        // Any other stored value leaves the bar where the layout put it.
        int progress = (int) PreferencesUtils.get("pref_anser_font_size", 16);
        if (progress == 16) {
            rsbSeek.setProgress(0);
        } else if (progress == 18) {
            rsbSeek.setProgress(50);
        } else if (progress == 24) {
            rsbSeek.setProgress(100);
        }

        // The listener is registered after setProgress, so restoring the saved position above does
        // not reach onRangeChangeListener.
        rsbSeek.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (onRangeChangeListener != null) {
                    // Passes on the bar position rather than a font size, truncated to int, so
                    // 50.0 arrives as 50. isFromUser is ignored, so changes made later in code are
                    // forwarded too.
                    onRangeChangeListener.onRangeChange((int) leftValue);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    @Override
    public void showPop() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_font_size_setting;
    }

    public interface OnRangeChangeListener {
        void onRangeChange(int progress);
    }

    /**
     * The field is read on every change, so whichever listener was set most recently receives the
     * updates, whether it was set before or after showing.
     */
    public void setOnRangeChangeListener(OnRangeChangeListener onRangeChangeListener) {
        this.onRangeChangeListener = onRangeChangeListener;
    }
}
