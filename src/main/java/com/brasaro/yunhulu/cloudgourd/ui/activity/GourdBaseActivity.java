/*
 * Serves as the shared parent for app screens: onCreate installs a base layout holding a title
 * bar, a content container, loading and empty overlays, a KF icon and a registration tip. Subclass
 * layouts are then placed inside that container through the overridden setContentView. Title-bar
 * helpers look up header views by id on each call and switch which left or right control is
 * visible. Feedback helpers show an animated loading overlay, an empty-data layout, a success HUD
 * that closes itself after a second, and messages taken from a server result or a default. The
 * hooks showKF, kfClick and getPageSource let subclasses adjust the KF icon.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.ScreenShotListenManager;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.TrackHelper;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.framework.view.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * Activity父类
 *
 */
public abstract class GourdBaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 两次点击返回的时间 间隔
     */
    private static final long WAIT_TIME = 2 * 1000;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first call to exit always shows the toast.
     */
    private long TOUCH_TIME = 0;

    /**
     * Set by showLoading and read by hideLoading, so hideLoading does nothing until showLoading
     * has found the layout.
     */
    private RelativeLayout mLoadLayout;
    private RelativeLayout mNullLayout;

    private KProgressHUD mProgressHUD;
    private KProgressHUD mSuccessHUD;
    private KProgressHUD mFailedHUD;

    private ViewGroup mContentView;
    private View mEmptyView;
    private View mErrorView;
    protected ImageView givFinger;
    private FrameLayout flContainer;
    private GifImageView ivKf;
    protected RelativeLayout rlRegTip;
    protected TextView tvRegTip;
    private boolean isShowPhoneLogDialog = false;

    /**
     * 此activity是否需要监听截屏
     */
    public boolean isHasScreenShotListener = false;
    /**
     * Created in onCreate for this activity and null before then.
     */
    public ScreenShotListenManager screenShotListenManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls super rather than this.setContentView(int), because the overridden version adds
        // views to flContainer, which is still null at this point.
        super.setContentView(R.layout.activity_base);
        screenShotListenManager = ScreenShotListenManager.newInstance(this);
        // Must run after the base layout is set, since every view it looks up belongs to
        // activity_base.
        initView();
    }

    private void initView() {
        flContainer = (FrameLayout) findViewById(R.id.fl_container);
        ivKf = (GifImageView) findViewById(R.id.iv_kf);
        rlRegTip = (RelativeLayout) findViewById(R.id.rl_reg_tip);
        tvRegTip = (TextView) findViewById(R.id.tv_reg_tip);
        givFinger = (ImageView) findViewById(R.id.giv_finger);
        // Picks the icon image before showKF decides whether the icon is shown at all.
        load11Gif();
        if (!showKF()) {
            ivKf.setVisibility(View.GONE);
            findViewById(R.id.tv_kf_word).setVisibility(View.GONE);
        }
        // Tapping the icon runs the subclass hook first and then opens KF with the page source,
        // which is -1 unless a subclass overrides getPageSource.
        ivKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kfClick();
                KFHelper.startKF(GourdBaseActivity.this, getPageSource());
            }
        });
        // The tip's close button only runs the kfClick hook, so any closing behaviour comes from
        // the subclass override.
        findViewById(R.id.aib_reg_tip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kfClick();
            }
        });
    }

    /**
     * 10月16日至11月11日期间展示动态图
     * 其余时间展示静态图片
     */
    private void load11Gif() {
        // Formats today as a month-day number, for example 1020. Values strictly between 1015 and
        // 1112 get the animated drawable and all others get the static mipmap, so 1015 and 1112
        // themselves get the static image.
        int nowDateNum = Integer.parseInt(new SimpleDateFormat("MMdd", Locale.getDefault()).format(new Date()));
        if (1015 < nowDateNum && nowDateNum < 1112) {
            ivKf.setImageResource(R.drawable.kf_gif);
        } else {
            ivKf.setImageResource(R.mipmap.sbsj_kf);
        }
    }

    /**
     * 第一种调用形式：传入一个布局文件的id即可
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflates with a null parent and passes the result to setContentView(View), so the layout
        // lands inside flContainer instead of replacing the base layout.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    /**
     * 第一种调用形式：传入一个View即可
     */
    @Override
    public void setContentView(View view) {
        // The view fills the container. Repeated calls add more children and do not remove earlier
        // ones.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        flContainer.addView(view, params);
    }

    /**
     * 第二种调用形式：传入一个View、一个ViewGroup.LayoutParams对象
     *
     * @param view   要设置的View对象
     * @param params LayoutParams对象
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Unlike the other two overloads, this one replaces the whole window content, base layout
        // included, and then applies the common background as the status bar colour.
        super.setContentView(view, params);
        setStatusBarColor(getResources().getColor(R.color.common_background));
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected void setStatusBarColor(@ColorInt int color) {
        // Below API 23 nothing is changed, because the light status bar flag is only available
        // from that level.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setColor(this, color, 0);
            ViewGroup mContentView = (ViewGroup) this.findViewById(android.R.id.content);
            // Assumes the first child of the content frame is a ViewGroup. Setting
            // fitsSystemWindows keeps it from drawing under the status bar that LAYOUT_FULLSCREEN
            // lets content extend into.
            ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(true);
            }
            // Only the common background colour gets dark status bar icons through
            // LIGHT_STATUS_BAR. Any other colour keeps the default light icons.
            if (color == getResources().getColor(R.color.common_background)) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 左侧返回按钮，显示图标，点击关闭页面
     */
    protected void showBackBtn() {
        showBackBtn(null);
    }

    /**
     * 左侧返回按钮，显示图标，并设置点击事件；listener为空时点击关闭页面
     */
    protected void showBackBtn(View.OnClickListener listener) {
        // The left text button is hidden so that only the back icon occupies the left slot.
        TextView btnLeftText = (TextView) this.findViewById(R.id.btn_left_text);
        btnLeftText.setVisibility(View.GONE);
        RelativeLayout rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
        rlBack.setVisibility(View.VISIBLE);
        ImageView ibLeft = (ImageView) this.findViewById(R.id.iv_back);
        ibLeft.setVisibility(View.VISIBLE);
        if (null != listener) {
            rlBack.setOnClickListener(listener);
        } else {
            // With no listener given, the back area finishes the activity. The transition is
            // overridden after finish so the closing animation uses in_left and out_right.
            rlBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    overridePendingTransition(R.anim.in_left, R.anim.out_right);
                }
            });
        }
    }

    /**
     * 左侧文字按钮，显示文字，并设置点击事件
     */
    protected void showLeftTextBtn(String text, View.OnClickListener listener) {
        RelativeLayout rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
        rlBack.setVisibility(View.GONE);
        TextView btnLeftText = (TextView) this.findViewById(R.id.btn_left_text);
        btnLeftText.setVisibility(View.VISIBLE);
        btnLeftText.setText(text);
        // Replaces any back button: the back container is hidden and the text button takes the
        // left slot.
        btnLeftText.setOnClickListener(listener);
    }

    /**
     * 右侧文字按钮，显示文字，并设置点击事件
     */
    protected void showRightTextBtn(String text, View.OnClickListener listener) {
        // Both image buttons are hidden so that only the text occupies the right side.
        ImageButton ib_right = (ImageButton) this.findViewById(R.id.btn_right);
        ib_right.setVisibility(View.GONE);
        ImageButton btn_right_mid = (ImageButton) this.findViewById(R.id.btn_right_mid);
        btn_right_mid.setVisibility(View.GONE);
        TextView tv_right = (TextView) this.findViewById(R.id.btn_right_text);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
        tv_right.setOnClickListener(listener);
    }

    /**
     * 隐藏右侧文字按钮
     */
    protected void hideRightTextBtn() {
        ImageButton ib_right = (ImageButton) this.findViewById(R.id.btn_right);
        ib_right.setVisibility(View.GONE);
        ImageButton btn_right_mid = (ImageButton) this.findViewById(R.id.btn_right_mid);
        btn_right_mid.setVisibility(View.GONE);
        TextView tv_right = (TextView) this.findViewById(R.id.btn_right_text);
        tv_right.setVisibility(View.GONE);
    }

    /**
     * 右侧文字可点击性，
     *
     * @param clickable true：表示可点击，反之不可点击
     */
    protected void rightTextClickable(boolean clickable) {
        // Besides setting clickability, this also makes the text visible and hides both image
        // buttons. setEnabled is set together with setClickable so the text's enabled state
        // follows the flag.
        ImageButton ib_right = (ImageButton) findViewById(R.id.btn_right);
        ib_right.setVisibility(View.GONE);
        ImageButton btn_right_mid = (ImageButton) this.findViewById(R.id.btn_right_mid);
        btn_right_mid.setVisibility(View.GONE);
        TextView tv_right = (TextView) findViewById(R.id.btn_right_text);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setClickable(clickable);
        tv_right.setEnabled(clickable);
    }

    /**
     * 右侧图像按钮，显示图片并设置点击事件
     */
    protected void showRightImageBtn(int resId, View.OnClickListener listener) {
        // Hides only the right text. The mid image button keeps whatever visibility it already
        // had, so both image buttons can be shown together.
        TextView tv_right = (TextView) findViewById(R.id.btn_right_text);
        tv_right.setVisibility(View.GONE);
        ImageButton ib_right = (ImageButton) findViewById(R.id.btn_right);
        ib_right.setVisibility(View.VISIBLE);
        ib_right.setImageResource(resId);
        ib_right.setOnClickListener(listener);
    }


    /**
     * 右侧偏中图像按钮，显示图片并设置点击事件
     */
    protected void showRightMidBtn(int resId, View.OnClickListener listener) {
        // Shows the mid image button without touching the right image button, so the two can sit
        // side by side.
        TextView tv_right = (TextView) findViewById(R.id.btn_right_text);
        tv_right.setVisibility(View.GONE);
        ImageButton ib_right = (ImageButton) findViewById(R.id.btn_right_mid);
        ib_right.setVisibility(View.VISIBLE);
        ib_right.setImageResource(resId);
        ib_right.setOnClickListener(listener);
    }

    /**
     * 编辑顶部标题
     */
    protected void setTitle(String title) {
        TextView tvTitle = (TextView) this.findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    /**
     * 显示顶部区域
     */
    @Override
    public void showHeader() {
        RelativeLayout headerLayout = (RelativeLayout) this.findViewById(R.id.rl_title_layout);
        // The null check lets layouts without a title bar call this without failing.
        if (null != headerLayout) {
            headerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏顶部区域
     */
    @Override
    public void hideHeader() {
        RelativeLayout headerLayout = (RelativeLayout) this.findViewById(R.id.rl_title_layout);
        if (null != headerLayout) {
            headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void showLoading(String msg) {
        // The overlay is looked up again on each call and kept in the field for hideLoading. The
        // msg argument is not used.
        mLoadLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        SimpleDraweeView loadSdv = (SimpleDraweeView) findViewById(R.id.sdv_loading);
        if (null != mLoadLayout && null != loadSdv) {
            // Builds a local resource URI from the drawable id so Fresco can load the GIF and play
            // it automatically.
            Uri uri = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(String.valueOf(R.mipmap.gif_loading))
                    .build();
            DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build();
            loadSdv.setController(mDraweeController);
            mLoadLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (null != mLoadLayout) {
            mLoadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 无数据时显示空布局
     */
    @Override
    public void showNull() {
        // Runs the parent's empty-state handling first, then shows this layout's own empty view if
        // it exists.
        super.showNull();
        mNullLayout = (RelativeLayout) findViewById(R.id.rl_null_layout);
        if (null != mNullLayout) {
            mNullLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 无数据时显示空布局，并传入点击事件
     */
    @Override
    public void showNull(View.OnClickListener onClickListener) {
        super.showNull(onClickListener);
        mNullLayout = (RelativeLayout) findViewById(R.id.rl_null_layout);
        if (null != mNullLayout) {
            mNullLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideNull() {
        super.hideNull();
        mNullLayout = (RelativeLayout) findViewById(R.id.rl_null_layout);
        if (null != mNullLayout) {
            mNullLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSuccess() {
        // The HUD is built once and reused, so later calls only show it again.
        if (mSuccessHUD == null) {
            ImageView view = new ImageView(this);
            view.setBackgroundResource(R.drawable.icon_right);
            mSuccessHUD = KProgressHUD.create(this)
                    .setCustomView(view)
                    .setWindowColor(android.R.color.transparent);
        }
        mSuccessHUD.show();
        // The Handler is bound to the looper of the calling thread, and the dismiss runs 1000 ms
        // later. It is skipped if the activity is finishing by then, and onDestroy dismisses a HUD
        // that is still showing.
        final Handler hander = new Handler();
        hander.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    mSuccessHUD.dismiss();
                }
            }
        }, 1000);
    }

    /**
     * 确定是否退出
     */
    protected void exit() {
        // Works as a double-press exit: a call more than 2000 ms after the stored time shows the
        // toast and records the time. For example, a call at 10000 ms sets TOUCH_TIME and a second
        // call at 11500 ms (1500 ms later) finishes and ends the process.
        if ((System.currentTimeMillis() - TOUCH_TIME) > WAIT_TIME) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            TOUCH_TIME = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onResume() {
        //固定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mSuccessHUD != null && mSuccessHUD.isShowing()) {
            mSuccessHUD.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Empty default so subclasses can pass this activity as a click listener and override only
     * what they need.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any system font scale is reset to 1, so text sizes ignore the user's font setting. The
        // configuration is only updated when the scale differs from 1.
        if (resources != null && resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1; //设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 服务器返回数据默认提示
     *
     * @param srcDefMsg  默认提示
     * @param dataResult 返回数据
     */
    protected void showResultMsg(String srcDefMsg, DataResult dataResult) {
        // Prefers the server message and falls back to the given default when the result or its
        // message is null.
        ToastUtils.showShort(dataResult != null && dataResult.getMsg() != null ? dataResult.getMsg() : srcDefMsg);
    }

    protected void handShowKF(boolean isShow) {
        ivKf.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The text label copies the icon's new visibility so the two always appear together.
        findViewById(R.id.tv_kf_word).setVisibility(ivKf.getVisibility());
    }

    /**
     * 返回错误信息
     */
    protected String getErrorMsg(int srcDefRes, DataResult dataResult) {
        // Resolves the string resource and defers to the String overload.
        return getErrorMsg(getString(srcDefRes), dataResult);
    }

    /**
     * 返回错误信息
     */
    protected String getErrorMsg(String srcDefMsg, DataResult dataResult) {
        // For example, a result whose message is null returns srcDefMsg unchanged, while a result
        // with a message returns that message.
        String tMsg = srcDefMsg;
        if (dataResult != null && dataResult.getMsg() != null) {
            tMsg = dataResult.getMsg();
        }
        return tMsg;
    }

    /**
     * Subclasses override this to return false and hide the icon and its label while the view is
     * set up.
     */
    protected boolean showKF() {
        return true;
    }

    protected void kfClick() {
        //点击忽略，子类重写
    }

    protected int getPageSource() {
        return -1;
    }

    /**
     * 统计下单行为
     */
    protected void sendOrderEvent(String orderType, String orderId, String price) {
        // Sends the order to UMengHelper with the phone number stored in preferences, then records
        // a core-operation track event.
        UMengHelper.beginPayEvent(this,
                String.valueOf(PreferencesUtils.get("user_phone", "")),
                orderId, orderType, String.valueOf(price));
        TrackHelper.dyTrackEvent(Constant.TRACK_COREOPT);
    }
}
