// Stand-in for DKPlayer 3.x (not served): bottom bar with play/pause, a seek bar and the time,
// shown while a video is playing or paused.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.Locale;

public class VodControlView extends FrameLayout implements IControlComponent {

    private final ImageView mPlayButton;
    private final SeekBar mSeekBar;
    private final TextView mTime;
    private VideoView mVideoView;

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mVideoView == null || !mVideoView.isPlaying()) {
                return;
            }
            long duration = mVideoView.getDuration();
            long position = mVideoView.getCurrentPosition();
            if (duration > 0) {
                mSeekBar.setProgress((int) (position * mSeekBar.getMax() / duration));
            }
            mTime.setText(format(position) + "/" + format(duration));
            postDelayed(this, 500);
        }
    };

    public VodControlView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        mPlayButton = new ImageView(context);
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoView == null) {
                    return;
                }
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.resume();
                }
            }
        });
        bar.addView(mPlayButton);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(1000);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This seeks on every user change while dragging, unlike the library, which only
                // updates the time text during the drag and seeks when the touch is released.
                if (fromUser && mVideoView != null) {
                    mVideoView.seekTo(mVideoView.getDuration() * progress / seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        bar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTime = new TextView(context);
        mTime.setTextColor(Color.WHITE);
        bar.addView(mTime);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setVisibility(GONE);
    }

    private static String format(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void attach(VideoView videoView) {
        mVideoView = videoView;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        boolean playing = playState == VideoView.STATE_PLAYING;
        // The bar stays up the whole time the video plays or is paused, unlike the library, which
        // shows and hides it with the controller and fades it out after a timeout.
        setVisibility(playing || playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
        mPlayButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        removeCallbacks(mProgress);
        if (playing) {
            post(mProgress);
        }
    }
}
