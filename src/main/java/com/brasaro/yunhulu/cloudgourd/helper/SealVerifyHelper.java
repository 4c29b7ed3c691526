/*
 * Shows a popup built on BasePop, with views bound through ButterKnife, that asks for a seal
 * password and passes any non-empty entry to an OnConfirmResultListener before closing. initView
 * attaches a watcher that writes the text back into the field and switches the submit button
 * between blue and gray backgrounds. Clicks on the submit and close views both go through
 * onViewClicked.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.listener.NoSpaceTextWatcher;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;

public class SealVerifyHelper extends BasePop {
    @BindView(R.id.tv_confirm_submit)
    TextView tvSubmit;
    @BindView(R.id.et_seal_password)
    EditText etPwd;


    public SealVerifyHelper(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView(View view) {
        // The text passed to onTextChange is set back into the field, and the cursor is placed at
        // the start of the change. The submit button turns blue once at least one character is
        // present and gray when the field is empty.
        etPwd.addTextChangedListener(new NoSpaceTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etPwd.setText(s);
                etPwd.setSelection(start);
                tvSubmit.setBackground(activity.getResources().getDrawable(s.length() >= 1 ? R.drawable.round_border_bg_blue_square : R.drawable.round_border_bg_gray_square));
            }
        });
    }

    @OnClick({R.id.tv_confirm_submit, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Submit validates and may close the popup; close only dismisses it, without calling
            // the listener.
            case R.id.tv_confirm_submit:
                submit();
                break;
            case R.id.iv_close:
                dismissPop();
                break;
        }
    }

    private void submit() {
        String pwd = etPwd.getText().toString();
        // An empty password only shows a toast; the listener is not called and the popup stays
        // open.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.shortToast(activity.getString(R.string.pls_enter_pass_word));
            return;
        }
        if (onConfirmResultListener != null) {
            onConfirmResultListener.onResult(pwd);
        }
        dismissPop();
    }

    @Override
    public void showPop() {
        // Shows the popup only when one exists and is not already visible, so repeated calls do
        // not show it again.
        if(popupWindow!=null&&!popupWindow.isShowing()){
            PopupWindowUtils.showPopupWindowCenter(contentView, popupWindow,activity);
        }
    }

    private OnConfirmResultListener onConfirmResultListener;

    /**
     * Receives the entered password as plain text.
     */
    public interface OnConfirmResultListener{
        void onResult(String pwd);
    }

    public void setOnConfirmResultListener(OnConfirmResultListener onConfirmResultListener){
        this.onConfirmResultListener = onConfirmResultListener;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.popup_seal;
    }
}
