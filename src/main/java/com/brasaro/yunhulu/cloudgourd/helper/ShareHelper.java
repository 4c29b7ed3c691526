/*
 * Collects a title, links, text and an image url at construction and hands them to a fresh
 * OnekeyShare panel on each show call. The six-argument constructor delegates with a null
 * listener, so its shares report no result.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares a web page through ShareSDK's one-key share panel. The result goes to the listener, when
 * one is given.
 */
public class ShareHelper {
    private Activity activity;
    private String title;
    private String titleUrl;
    private String text;
    private String siteUrl;
    private String imageUrl;
    private PlatformActionListener listener;

    public ShareHelper(Activity activity, String title, String titleUrl, String text, String siteUrl, String imageUrl) {
        this(activity, title, titleUrl, text, siteUrl, imageUrl, null);
    }

    public ShareHelper(Activity activity, String title, String titleUrl, String text, String siteUrl, String imageUrl,
                       PlatformActionListener listener) {
        this.activity = activity;
        this.title = title;
        this.titleUrl = titleUrl;
        this.text = text;
        this.siteUrl = siteUrl;
        this.imageUrl = imageUrl;
        this.listener = listener;
    }

    public void show() {
        OnekeyShare oks = new OnekeyShare();
        // Turns off single sign-on during authorization, so platforms that need login use the web
        // authorization flow.
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(titleUrl);
        oks.setText(text);
        // setUrl takes titleUrl, not siteUrl; siteUrl goes only to setSiteUrl.
        oks.setUrl(titleUrl);
        oks.setSiteUrl(siteUrl);
        // A null image url shares without a picture.
        if (imageUrl != null) oks.setImageUrl(imageUrl);
        // With no listener set, the panel reports no success, failure or cancel back to the
        // caller.
        if (listener != null) oks.setCallback(listener);
        oks.show(activity);
    }
}
