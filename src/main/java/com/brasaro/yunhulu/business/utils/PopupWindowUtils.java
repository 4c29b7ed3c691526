/*
 * Configures and shows PopupWindow instances that the caller builds, either at a gravity position
 * in the activity window or relative to an anchor view. Most gravity-based methods follow one
 * pattern: set the size, make the popup focusable with a transparent background, lower the
 * activity window's alpha to dim the screen, and register a dismiss listener that puts alpha back
 * to 1. That listener is set with setOnDismissListener, so it replaces any listener the caller
 * attached earlier, and a listener attached afterwards replaces the alpha restore. The
 * anchor-based methods neither dim the window nor set a listener.
 */
package com.brasaro.yunhulu.business.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brasaro.yunhulu.business.R;

public class PopupWindowUtils {

    /**
     * 按指定位置显示 宽度充满 高度wrap
     *
     * @param view
     * @param activity
     */
    public static void showPopupWindowMatch(View view, PopupWindow popupWindow,
            final Activity activity, int gravity) {
        // Delegates with the shared bottom-bar animation, so the result is the same as calling the
        // five-argument overload with R.style.anim_popup_bottombar.
        showPopupWindowMatch(view, popupWindow, activity, gravity, R.style.anim_popup_bottombar);
    }

    /**
     * 按指定位置显示 宽度充满 高度wrap，动画为-1时不设置动画
     *
     * @param view
     * @param activity
     */
    public static void showPopupWindowMatch(View view, PopupWindow popupWindow,
            final Activity activity, int gravity, int animationStyle) {
        // MATCH_PARENT width with WRAP_CONTENT height gives a full-width strip whose height
        // follows the content.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A fully transparent ColorDrawable gives the popup a background without drawing anything
        // behind its content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        // The same attributes object is changed here, applied again, and captured by the listener
        // below, so dismissal writes back these exact attributes with alpha reset to 1.
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        // A window alpha of 0.5 draws the whole activity at half opacity while the popup is open;
        // some methods below use 0.7 for a lighter dim.
        wlBackground.alpha = 0.5f;
        activity.getWindow().setAttributes(wlBackground);
        // Runs on every dismissal, whatever triggers it; if the popup is shown again through
        // another method here, that call installs its own listener in place of this one.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        // -1 is the value that means leave the animation alone, so any style the PopupWindow
        // already has stays in effect.
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        // Offsets of 0,0 place the popup exactly at the gravity position inside the window that
        // holds view; view only identifies that window.
        popupWindow.showAtLocation(view, gravity, 0, 0);
    }


    /**
     * 居中显示，充满宽度
     *
     * @param view
     * @param popupWindow
     * @param activity
     */
    public static void showPopupWindowCenterMatch(View view, PopupWindow popupWindow,
            final Activity activity) {
        // Full width and wrapped height, centred by Gravity.CENTER below, always with the
        // bottom-bar animation.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * 显示在底部 高度wrap
     *
     * @param view
     * @param activity
     */
    public static void showPopupWindowBottom(View view, PopupWindow popupWindow,
            final Activity activity) {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        // 0.7 leaves the activity at 70% opacity, a lighter dim than the 0.5 used by the
        // full-width wrap variants.
        wlBackground.alpha = 0.7f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示在底部，保留弹窗原有的宽高
     *
     * @param view
     * @param activity
     */
    public static void showPopupWindowBottom(View view, PopupWindow popupWindow, final Activity activity, boolean gaussian) {
        // Width and height are not set here, so the popup keeps whatever size it had when it was
        // constructed.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.7f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示在底部 高度wrap
     *
     * @param view
     * @param activity
     */
    public static void showPopupWindowBottomMatchWrap(View view, PopupWindow popupWindow,
            final Activity activity) {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示在底部 高度match_parent,半透明
     *
     * @param view
     * @param activity
     */
    public static void showPopupWindowBottomMatch(View view, PopupWindow popupWindow,
            final Activity activity) {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both dimensions are MATCH_PARENT, so the popup fills the window and the dimmed activity
        // shows only through transparent parts of the content view.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 弹窗居中  半透明
     *
     * @param view
     * @param activity
     */
    public static void showPopupWindowCenter(View view, PopupWindow popupWindow, final Activity activity, boolean focus) {
        // Like the bottom overload that takes a boolean, this keeps the popup's existing width and
        // height and only centres it; it is focusable whatever focus holds.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * 弹窗居中  半透明
     *
     * @param view
     * @param activity
     */
    public static void showPopupWindowCenter(View view, PopupWindow popupWindow, final Activity activity) {
        // WRAP_CONTENT in both directions sizes the popup to its content, which is then centred in
        // the window.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 弹窗居中  半透明
     *
     * @param view
     * @param activity
     */
    public static void showPopupWindowCenterNoFocus(View view, PopupWindow popupWindow, final Activity activity) {
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so key events such as back keep going to the activity instead of the
        // popup; everything else matches the focusable centred variant.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public static void showPopupTransparent(View anchor,
                                            PopupWindow popupWindow,Context context,View contentView,
                                            int offectX,int offectY) {
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);

        // measure(0, 0) passes an UNSPECIFIED spec of size 0 on both axes, so the content reports
        // its natural size even before it is attached.
        contentView.measure(0, 0);

        int offectPopLeft = anchor.getWidth() / 2;
        int contentHalfWidth = contentView.getMeasuredWidth() / 2;

        // showAsDropDown places the popup's top-left at the anchor's bottom-left, shifted by
        // offectX and offectY; the placement depends only on the anchor and these two offsets.
        popupWindow.showAsDropDown(anchor, offectX, offectY);
    }

    public static void showPopupAbove(View anchor, PopupWindow popupWindow,Context context, View contentView) {
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);

        // Replaces the transparent background set a few lines up, so this popup is drawn over the
        // bg_color resource colour.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.bg_color)));
        // The content must be measured before the popup is shown, because its width and height
        // feed the position computed below.
        contentView.measure(0, 0);

        int offectPopLeft = anchor.getWidth() / 2;
        int contentHalfWidth = contentView.getMeasuredWidth() / 2;

        int[] location = new int[2];
        // Example: an anchor at (100, 500) that is 80 wide, with content 120 by 60, gives x = 100
        // − 60 + 40 = 80 and y = 500 − 60 = 440.
        int pophWeight = contentView.getMeasuredWidth();
        int pophHeight = contentView.getMeasuredHeight();
        // getLocationOnScreen fills location with the anchor's top-left in screen pixels, the same
        // coordinate space showAtLocation uses with NO_GRAVITY.
        anchor.getLocationOnScreen(location);
        // 水平居中于锚点，紧贴锚点上方
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] - contentHalfWidth + offectPopLeft,
                location[1] - pophHeight);
    }

    public static void showPopupDown(View anchor, PopupWindow popupWindow,Context context, View contentView,int offectX


            ,int offectY) {
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);

        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.bg_color)));
        contentView.measure(0, 0);

        int offectPopLeft = anchor.getWidth() / 2;
        int contentHalfWidth = contentView.getMeasuredWidth() / 2;


        // Positioned exactly as in showPopupTransparent, from the anchor and the given offsets,
        // but over the bg_color background set above.
        popupWindow.showAsDropDown(anchor,offectX,offectY);
    }

    /**
     * 居中显示，充满宽度
     *
     * @param view
     * @param popupWindow
     * @param activity
     */
    public static void showPopupWindowCenterMatchMatch(View view, PopupWindow popupWindow,
                                            final Activity activity) {
        // Both dimensions are MATCH_PARENT and the popup is centred, so it covers the whole window
        // over an activity dimmed to 0.7 alpha.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.7f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
