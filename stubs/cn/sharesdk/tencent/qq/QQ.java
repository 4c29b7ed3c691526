// Stand-in for MobTech ShareSDK (not served): plain stand-in holding the platform name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
