// Stand-in for MobTech ShareSDK (not served): plain stand-in holding the platform name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
