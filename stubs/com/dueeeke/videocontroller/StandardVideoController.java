// Stand-in for DKPlayer 3.x (not served): controller with the default parts, a prepare view (cover
// and start button) and, for videos on demand, a play/pause and progress bar.
package com.dueeeke.videocontroller;

import android.content.Context;

import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }

    /** The title belongs to the full-screen title bar, which this stand-in does not have. */
    public void addDefaultControlComponent(String title, boolean isLive) {
        addControlComponent(new PrepareView(getContext()));
        if (!isLive) {
            addControlComponent(new VodControlView(getContext()));
        }
    }
}
