// Stand-in for MobTech ShareSDK (not served): plain stand-in holding the platform name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
