/*
 * Bottom popup of share targets for a video: WeChat chat, WeChat Moments and QQ through ShareSDK,
 * a save-to-device option delegated to a listener, and copying text to the clipboard. Each option
 * performs its action and then dismisses the popup. Views are bound only through the click
 * annotation, so initView has nothing to set up.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

public class VideoSharePop extends BasePop {
    private OnVideoDownloadClickListener onVideoDownloadClickListener;

    public VideoSharePop(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView(View contentView) {

    }

    public void showPop() {
        if (popupWindow == null || popupWindow.isShowing()) return;
        PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pop_video_share;
    }

    /**
     * Every option dismisses after acting, cancel included. A share is handed to the platform
     * before the window closes.
     */
    @OnClick({R.id.atv_share_wechat, R.id.atv_share_friend, R.id.atv_share_qq, R.id.atv_share_save_local, R.id.atv_share_copy_link, R.id.aib_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.atv_share_wechat:
                //分享至微信
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                share(weChat);
                dismissPop();
                break;
            case R.id.atv_share_friend:
                //分享至朋友圈
                Platform friends = ShareSDK.getPlatform(WechatMoments.NAME);
                share(friends);
                dismissPop();
                break;
            case R.id.atv_share_qq:
                //分享至QQ
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                share(qq);
                dismissPop();
                break;
            case R.id.atv_share_save_local:
                //保存到本地
                if (onVideoDownloadClickListener != null) onVideoDownloadClickListener.onVideoDownloadClick();
                dismissPop();
                break;
            case R.id.atv_share_copy_link:
                //复制链接
                clip("");
                dismissPop();
                break;
            case R.id.aib_cancel:
                dismissPop();
                break;
        }
    }

    /**
     * Builds webpage-type share parameters, disables SSO authorisation, and sends them to the
     * chosen platform.
     */
    private void share(Platform platform) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("");
        shareParams.setText("");
        shareParams.setImageUrl("");
        shareParams.setTitleUrl("");
        shareParams.setUrl("");
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.set("disableSSO", true);// 禁用SSO授权
        platform.share(shareParams);
    }

    /**
     * Shows a centred toast reporting whether the copy succeeded.
     */
    private void clip(String text) {
        if (copy(text)) ToastUtil.shortToast("复制成功", Gravity.CENTER);
        else ToastUtil.shortToast("复制失败", Gravity.CENTER);
    }

    /**
     * Returns true whenever no exception is thrown, even when the clipboard service is null and
     * nothing is written; only an exception yields false.
     */
    private boolean copy(String content) {
        try {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", content);
            if (clipboard != null) clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setOnVideoDownloadClickListener(OnVideoDownloadClickListener onVideoDownloadClickListener) {
        this.onVideoDownloadClickListener = onVideoDownloadClickListener;
    }

    /**
     * Notified when the save-to-device option is tapped.
     */
    public interface OnVideoDownloadClickListener {
        void onVideoDownloadClick();
    }

}
