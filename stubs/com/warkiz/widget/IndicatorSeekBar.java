// Stand-in for IndicatorSeekBar 1.x (not served): a SeekBar from app:isb_min to app:isb_max that
// with app:isb_tick_num snaps to that many ticks and reports the tick (and app:isb_text_array text).
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.brasaro.yunhulu.cloudgourd.R;

public class IndicatorSeekBar extends SeekBar {

    private final float mMin;
    private final float mMax;
    private final int mTickNum;
    private final CharSequence[] mTickTexts;
    private OnSeekBarChangeListener mListener;
    private int mThumbPosOnTick;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        mMin = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, 0);
        mMax = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, 100);
        float progress = a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, mMin);
        mTickNum = a.getInt(R.styleable.IndicatorSeekBar_isb_tick_num, 0);
        mTickTexts = a.getTextArray(R.styleable.IndicatorSeekBar_isb_text_array);
        a.recycle();
        setMax(mTickNum > 1 ? mTickNum - 1 : 100);
        setProgress(Math.round((progress - mMin) / (mMax - mMin) * getMax()));
        mThumbPosOnTick = getProgress();
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener == null) {
                    return;
                }
                float value = mMin + (mMax - mMin) * progress / getMax();
                mListener.onProgressChanged(IndicatorSeekBar.this, Math.round(value), value, fromUser);
                if (mTickNum > 1 && progress != mThumbPosOnTick) {
                    mThumbPosOnTick = progress;
                    String text = mTickTexts != null && progress < mTickTexts.length
                            ? mTickTexts[progress].toString() : String.valueOf(Math.round(value));
                    mListener.onSectionChanged(IndicatorSeekBar.this, progress, text, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this, mThumbPosOnTick);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }
}
