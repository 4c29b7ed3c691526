// Stand-in for DKPlayer 3.x (not served): the overlay above a VideoView; passes the player and its
// play state on to its components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoController extends FrameLayout {

    protected VideoView mVideoView;
    private final List<IControlComponent> mComponents = new ArrayList<>();

    public BaseVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(IControlComponent component) {
        mComponents.add(component);
        addView((View) component);
        if (mVideoView != null) {
            component.attach(mVideoView);
        }
    }

    public void setMediaPlayer(VideoView videoView) {
        mVideoView = videoView;
        for (IControlComponent component : mComponents) {
            component.attach(videoView);
        }
    }

    /**
     * Only the play state is passed on; the library also tells components of player-state changes
     * such as screen mode, and of visibility and progress, none of which reach them here.
     */
    public void setPlayState(int playState) {
        for (IControlComponent component : mComponents) {
            component.onPlayStateChanged(playState);
        }
    }
}
