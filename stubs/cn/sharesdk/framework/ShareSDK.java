// Stand-in for MobTech ShareSDK (not served): plain stand-in; the platforms it hands out can't share.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
