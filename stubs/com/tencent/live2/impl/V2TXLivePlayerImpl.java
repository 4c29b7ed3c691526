// Stand-in for Tencent LiteAV's live player (not served): plain stand-in. Live playback is
// unavailable here: startPlay fails (returns an error code) and the render view stays empty.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl {
    public static final int V2TXLIVE_OK = 0;
    public static final int V2TXLIVE_ERROR_FAILED = -1;

    public V2TXLivePlayerImpl(Context context) {
    }

    public int setCacheParams(float minTime, float maxTime) {
        return V2TXLIVE_OK;
    }

    public int setRenderView(TXCloudVideoView view) {
        return V2TXLIVE_OK;
    }

    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return V2TXLIVE_OK;
    }

    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        return V2TXLIVE_OK;
    }

    public int startPlay(String url) {
        return V2TXLIVE_ERROR_FAILED;
    }

    public int setPlayoutVolume(int volume) {
        return V2TXLIVE_OK;
    }

    public int stopPlay() {
        return V2TXLIVE_OK;
    }
}
