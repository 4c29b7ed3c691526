// Stand-in for DKPlayer 3.x (not served): a player view on android.widget.VideoView (framework
// MediaPlayer) with a controller overlay; start() loads the URL and plays.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    /**
     * Only these states are reported here: preparing goes straight to playing once the framework
     * player is prepared, unlike the library, which also has prepared, buffering and buffered
     * states.
     */
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private final android.widget.VideoView mPlayer;
    private final int[] mVideoSize = {0, 0};
    private BaseVideoController mController;
    private String mUrl;
    private int mState = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayer = new android.widget.VideoView(context);
        addView(mPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoSize[0] = mp.getVideoWidth();
                mVideoSize[1] = mp.getVideoHeight();
                if (mState == STATE_PREPARING) {
                    setState(STATE_PLAYING);
                }
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_PLAYBACK_COMPLETED);
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                return true;
            }
        });
    }

    private void setState(int state) {
        mState = state;
        if (mController != null) {
            mController.setPlayState(state);
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
            controller.setPlayState(mState);
        }
    }

    /** Playback always uses the framework MediaPlayer, so the factory is not used. */
    public void setPlayerFactory(PlayerFactory playerFactory) {
    }

    public void start() {
        if (mUrl == null || mState == STATE_PLAYING || mState == STATE_PREPARING) {
            return;
        }
        if (mState == STATE_IDLE || mState == STATE_ERROR) {
            mPlayer.setVideoURI(Uri.parse(mUrl));
            mPlayer.start();
            setState(STATE_PREPARING);
        } else {
            mPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (mState == STATE_PLAYING || mState == STATE_PREPARING) {
            mPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mState == STATE_PAUSED) {
            mPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    public void release() {
        mPlayer.stopPlayback();
        setState(STATE_IDLE);
    }

    /** There is no full-screen mode to leave, so back is never consumed. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public long getDuration() {
        return mPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    public void seekTo(long pos) {
        mPlayer.seekTo((int) pos);
    }

    /** Width and height of the video once it is prepared, else zeros. */
    public int[] getVideoSize() {
        return mVideoSize;
    }

    /**
     * Nothing here registers this listener, so its methods are never called; the library's
     * VideoView takes such listeners through addOnStateChangeListener.
     */
    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }
}
