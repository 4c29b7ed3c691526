/*
 * Turns a consent sentence into text with two tappable titles, each opening a web page in
 * WebActivity. setUserWithPrivatePolicy finds the first 《 and places links on two fixed
 * six-character ranges after it, wiring the first to launchPrivatePolicy and the second to
 * launchUserPolicy. Both launchers pass a Bundle with a title and a url. launchUserPolicy adds a
 * query parameter to its url when a non-empty token is stored in preferences.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WebActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class UserPolicy {

    public static void setUserWithPrivatePolicy(final Activity activity, TextView tvPrivacy, String content) {
        // The content must follow a fixed layout: for "《隐私政策》和《用户协议》", start is 0, the first link
        // covers indices 0 to 5, the joining character at 6 is skipped, and the second link covers
        // 7 to 12. If there is no 《, start is -1 and both ranges fall outside the text.
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        int start = content.indexOf("《");
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私政策
                launchPrivatePolicy(activity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in the paint's link colour and removes the default underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, start, start + 6, 33);
        tvPrivacy.setText(span);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //用户协议
                launchUserPolicy(activity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, start + 7, start + 7 + 6, 33);

        tvPrivacy.setText(span);
        // Both titles also get the blue_bg foreground colour over exactly the same ranges as the
        // clickable spans.
        span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.blue_bg)), start, start + 6, 33);
        span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.blue_bg)), start + 7, start + 7 + 6, 33); //设置文字前景色

        // LinkMovementMethod is what delivers taps to the ClickableSpans, so without it neither
        // onClick runs.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(span);
        // A transparent highlight stops a coloured background from showing behind a link while it
        // is pressed.
        tvPrivacy.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
    }


    public static void launchPrivatePolicy(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        bundle.putString("url", "https://docs.example/privacypolicy/android_bj_sbcxzcprivacy.html");
        ActivityUtils.launchActivity(activity, WebActivity.class, true, bundle);
    }

    public static void launchUserPolicy(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        String userPolicyUrl = "https://docs.example/registeragree/trademarkregister.html";
        // When a non-empty token is stored, the hidden query parameter is appended; otherwise the
        // plain url is used.
        if (!TextUtils.isEmpty(String.valueOf(PreferencesUtils.get("token", "")))) {
            userPolicyUrl = userPolicyUrl + "?hidden=" + "sbcx";
        }
        bundle.putString("url", userPolicyUrl);
        ActivityUtils.launchActivity(activity, WebActivity.class, true, bundle);
    }
}
