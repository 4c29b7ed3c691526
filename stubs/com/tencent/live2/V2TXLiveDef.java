// Stand-in for Tencent LiteAV's V2TXLiveDef (not served): plain stand-in with the render options the app sets.
package com.tencent.live2;

public class V2TXLiveDef {

    public enum V2TXLiveRotation {
        V2TXLiveRotation0
    }

    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill
    }
}
