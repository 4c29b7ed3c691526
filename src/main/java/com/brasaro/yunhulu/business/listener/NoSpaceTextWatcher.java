package com.brasaro.yunhulu.business.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes the text without spaces to onTextChange, with start set to the cursor position in that
 * text, so the callback can write it back (setText(s); setSelection(start)). The change caused by
 * writing it back is not reported again.
 */
public abstract class NoSpaceTextWatcher implements TextWatcher {

    private boolean mUpdating;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mUpdating) {
            return;
        }
        String text = s.toString();
        int cursor = Math.min(start + count, text.length());
        int spacesBeforeCursor = 0;
        for (int i = 0; i < cursor; i++) {
            if (text.charAt(i) == ' ') {
                spacesBeforeCursor++;
            }
        }
        mUpdating = true;
        try {
            onTextChange(text.replace(" ", ""), cursor - spacesBeforeCursor, before, count);
        } finally {
            mUpdating = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    protected abstract void onTextChange(CharSequence s, int start, int before, int count);
}
