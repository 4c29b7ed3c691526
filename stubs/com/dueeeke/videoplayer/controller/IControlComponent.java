// Stand-in for DKPlayer 3.x (not served): a part of a controller that follows the play state.
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

public interface IControlComponent {

    void attach(VideoView videoView);

    void onPlayStateChanged(int playState);
}
