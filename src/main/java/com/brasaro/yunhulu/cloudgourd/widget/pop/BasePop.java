/*
 * Base for popups built on a platform PopupWindow: the constructor inflates the subclass's layout,
 * binds its ButterKnife views and clicks, wraps the view in the window, then runs initData and
 * initView in that order. showPopMatchMath shows the window full size from the bottom and dims the
 * activity until it is dismissed.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;

public abstract class BasePop {

    protected Activity activity;
    /**
     * 弹出窗
     */
    protected PopupWindow popupWindow;
    protected View contentView;

    /**
     * getLayoutResId and initView run before the subclass constructor body, so a subclass field
     * with an initializer is reset after initView; fields filled there must have none.
     */
    public BasePop(Activity activity) {
        this.activity = activity;

        // 弹出窗里container的布局Layout
        contentView = LayoutInflater.from(activity).inflate(getLayoutResId(), null);
        // Binding before initView lets initView use the annotated fields.
        ButterKnife.bind(this, contentView);
        popupWindow = new PopupWindow(contentView);

        initData();
        initView(contentView);
    }

    protected abstract int getLayoutResId();

    protected void initData() {

    }

    /**
     * 根据id查找view
     * @param id
     * @return
     */
    protected View findViewById(int id) {
        return contentView.findViewById(id);
    }

    protected View getContentView(){
        return contentView;
    }


    /**
     * 初始化view
     * @param view
     */
    protected abstract void initView(View view);


    /**
     * 显示弹出窗
     */
    public void showPop(){

    }

    /**
     * dismiss
     */
    public void dismissPop(){
        // The isShowing check makes repeated calls harmless.
        if (popupWindow != null&&popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showPopMatchMath(){
        showPopWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.BOTTOM,
                R.style.anim_popup_bottombar,0,0);
    }

    /**
     * 设置弹出窗
     *
     * @param width
     * @param height
     * @param gravity    {@link Gravity}
     * @param animStyle
     * @param x
     * @param y
     */
    private void showPopWindow(int width, int height, int gravity, int animStyle, int x, int y) {
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setFocusable(true);
        // An ARGB value of 0 is fully transparent, so the background shows nothing.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(colorDrawable);
        //如果不设置上面三个属性的话，popupWindow获取不到焦点,也就是将外面的触摸消息拦截下来了，然后点击外面的区域没有效果了。
        popupWindow.setOutsideTouchable(false);

        // The dismiss listener captures this same attributes object and sets alpha back to 1, so
        // the 0.5 dim lasts only while the popup is open; each show replaces that listener.
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;// 透明度
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });


        popupWindow.setAnimationStyle(animStyle);
        popupWindow.showAtLocation(contentView, gravity, x, y);


    }


}
