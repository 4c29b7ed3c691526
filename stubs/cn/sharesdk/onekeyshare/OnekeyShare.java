// Stand-in for MobTech ShareSDK's OnekeyShare (not served): plain stand-in. Sharing is unavailable
// here: show() opens no share panel; it reports onError to the callback, or shows a short notice.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String siteUrl;
    private String imageUrl;
    private Bitmap imageData;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) { this.title = title; }
    public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
    public void setText(String text) { this.text = text; }
    public void setUrl(String url) { this.url = url; }
    public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setImageData(Bitmap imageData) { this.imageData = imageData; }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * Reads none of the title, text, URL or image fields set above, unlike ShareSDK's OnekeyShare,
     * which shares that content on the platform the user picks.
     */
    public void show(Context context) {
        if (callback != null) {
            callback.onError(null, Platform.ACTION_SHARE, new IllegalStateException("ShareSDK is not available"));
        } else {
            Toast.makeText(context, "分享服务不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
