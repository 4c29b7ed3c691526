// Stand-in for DKPlayer 3.x (not served): the cover (id thumb) with a start button (id start_play)
// shown until playback starts.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

public class PrepareView extends FrameLayout implements IControlComponent {

    private final ImageView mStartPlay;
    private VideoView mVideoView;

    public PrepareView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        ImageView thumb = new ImageView(context);
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStartPlay = new ImageView(context);
        mStartPlay.setId(R.id.start_play);
        mStartPlay.setImageResource(android.R.drawable.ic_media_play);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(mStartPlay, new LayoutParams(size, size, Gravity.CENTER));
        mStartPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoView != null) {
                    mVideoView.start();
                }
            }
        });
    }

    @Override
    public void attach(VideoView videoView) {
        mVideoView = videoView;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // An error shows the cover and start button again here, and preparing shows the cover with
        // no loading spinner; the library hides this view on error and shows a spinner while
        // preparing.
        boolean idle = playState == VideoView.STATE_IDLE || playState == VideoView.STATE_ERROR;
        setVisibility(idle || playState == VideoView.STATE_PREPARING ? VISIBLE : GONE);
        mStartPlay.setVisibility(idle ? VISIBLE : GONE);
    }
}
