// Stand-in for CountDownTimerSupport (not served): a countdown on the main thread that can be
// paused and resumed; ticks every interval with the time left, then finishes.
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {

    private static final int IDLE = 0;
    private static final int RUNNING = 1;
    private static final int PAUSED = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mMillisInFuture;
    private final long mInterval;
    private long mMillisUntilFinished;
    private long mEndTime;
    private int mState = IDLE;
    private OnCountDownTimerListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                mMillisUntilFinished = 0;
                mState = IDLE;
                if (mListener != null) {
                    mListener.onFinish();
                }
                return;
            }
            mMillisUntilFinished = left;
            if (mListener != null) {
                mListener.onTick(left);
            }
            long next = left % mInterval;
            mHandler.postDelayed(this, next == 0 ? mInterval : next);
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mInterval = countDownInterval;
        mMillisUntilFinished = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        mListener = listener;
    }

    /** Starts again from the full time. */
    public void start() {
        mHandler.removeCallbacks(mTick);
        mMillisUntilFinished = mMillisInFuture;
        run();
    }

    private void run() {
        mEndTime = SystemClock.elapsedRealtime() + mMillisUntilFinished;
        mState = RUNNING;
        mHandler.post(mTick);
    }

    public void pause() {
        if (mState == RUNNING) {
            mHandler.removeCallbacks(mTick);
            mMillisUntilFinished = Math.max(0, mEndTime - SystemClock.elapsedRealtime());
            mState = PAUSED;
        }
    }

    public void resume() {
        if (mState == PAUSED) {
            run();
        }
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
        if (mState != IDLE) {
            mState = IDLE;
            if (mListener != null) {
                mListener.onCancel();
            }
        }
    }

    public long getMillisUntilFinished() {
        if (mState == RUNNING) {
            return Math.max(0, mEndTime - SystemClock.elapsedRealtime());
        }
        return mMillisUntilFinished;
    }
}
