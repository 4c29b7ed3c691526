/*
 * Builds a row of four one-character EditText boxes and moves focus along with the typing. Each
 * non-empty change rescans the boxes, focuses the first empty one, and fires the listener with the
 * joined code once none are empty. A delete key press in an empty focused box clears the previous
 * box and moves focus there, and reset clears all boxes and refocuses the first.
 */
package com.brasaro.yunhulu.cloudgourd.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 验证码输入框：一排单字符输入格，输满后自动跳到下一格，全部填满时回调完整的验证码。
 * 删除键在空格子上时退回上一格。
 */
public class VerificationCodeInput extends LinearLayout {
    /**
     * Number of boxes, and so the length of the code passed to the listener.
     */
    private static final int BOX_COUNT = 4;
    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 44dp square boxes and 6dp side margins converted to pixels; at density 3 that is 132px
        // and 18px.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        int margin = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < BOX_COUNT; i++) {
            EditText box = new EditText(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            box.setLayoutParams(lp);
            box.setGravity(Gravity.CENTER);
            box.setSingleLine();
            // Plain text with the visible-password variation, so letters as well as digits are
            // accepted and shown unmasked.
            box.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // One character per box; a filled box is what triggers the move to the next one.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setTextColor(ContextCompat.getColor(context, R.color.black));
            box.setBackgroundResource(R.drawable.round_border_stroke_gray_square);
            // Each box gets its own watcher, but all of them run the same whole-row rescan.
            box.addTextChangedListener(new BoxWatcher());
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        backFocus();
                    }
                    // Returning false leaves the delete key for the box to handle as usual.
                    return false;
                }
            });
            addView(box);
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 清空所有格子并把焦点放回第一格
     */
    public void reset() {
        // Clearing triggers afterTextChanged, but empty text skips the rescan, so focus does not
        // jump during the loop.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            ((EditText) getChildAt(i)).setText("");
        }
        // The constructor always adds the boxes, so a first child exists.
        getChildAt(0).requestFocus();
    }

    /**
     * Acts only when the focused box is already empty, so the first delete erases a box's own
     * character and the next one steps back; the loop stops at index 1, so the first box never
     * steps back.
     */
    private void backFocus() {
        for (int i = getChildCount() - 1; i > 0; i--) {
            EditText box = (EditText) getChildAt(i);
            if (box.isFocused() && box.getText().length() == 0) {
                EditText prev = (EditText) getChildAt(i - 1);
                // One delete on an empty box both steps back and erases; e.g. with 1 and 2 typed
                // and focus in box 3, delete empties box 2 and focuses it.
                prev.setText("");
                prev.requestFocus();
                return;
            }
        }
    }

    /**
     * Runs after a box gains text and walks the boxes left to right.
     */
    private void onBoxChanged() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            EditText box = (EditText) getChildAt(i);
            // The first empty box takes focus, so typing in box 1 moves on to box 2, and typing
            // into a later box while an earlier one is empty pulls focus back to that gap.
            if (box.getText().length() == 0) {
                box.requestFocus();
                return;
            }
            code.append(box.getText());
        }
        // Fires on every non-empty change while all boxes are full, so overwriting a character in
        // a full row reports the code again.
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }

    private class BoxWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deletions leave the text empty and are ignored here; stepping back is handled by the
            // key listener.
            if (s.length() > 0) {
                onBoxChanged();
            }
        }
    }

    public interface Listener {
        void onComplete(String content);
    }
}
