// Stand-in for MobTech ShareSDK (not served): plain stand-in. Sharing is unavailable here: share()
// sends nothing (the app sets no listener on it, so the failure is only logged).
package cn.sharesdk.framework;

import android.util.Log;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public void share(ShareParams params) {
        Log.w("ShareSDK", "sharing to " + name + " is not available");
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) { params.put("title", title); }
        public void setText(String text) { params.put("text", text); }
        public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }
        public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }
        public void setUrl(String url) { params.put("url", url); }
        public void setShareType(int shareType) { params.put("shareType", shareType); }

        public void set(String key, Object value) {
            params.put(key, value);
        }
    }
}
