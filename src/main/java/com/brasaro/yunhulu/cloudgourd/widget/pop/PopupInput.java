/*
 * Text-entry popup on razerdp's BasePopupWindow: the constructor binds the popup_input views, asks
 * the library to adjust for and auto-open the soft keyboard on the edit field, and watches its
 * text. Send taps go to the ICallBack with both the field and the popup, so it can read the text
 * and close it.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasaro.yunhulu.cloudgourd.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupInput extends BasePopupWindow implements TextWatcher {

    private ICallBack mCallBack;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.tv_send)
    TextView mTvSend;

    public PopupInput(Context context, ICallBack callBack) {
        super(context);
        mCallBack = callBack;
        ButterKnife.bind(this, getContentView());
        setAdjustInputMethod(true);
        setAutoShowInputMethod(mEtInput, true);
        // Registered after binding, because mEtInput is null until ButterKnife fills it.
        mEtInput.addTextChangedListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_input);
    }

    @OnClick(R.id.tv_send)
    public void onClick() {
        // With no callback a send tap does nothing.
        if (mCallBack != null) {
            mCallBack.onSendClick(mEtInput, this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Send is enabled only while the field holds text; before the first edit it keeps the
        // state the layout gives it.
        mTvSend.setEnabled(!TextUtils.isEmpty(mEtInput.getText()));
    }

    public interface ICallBack {
        void onSendClick(EditText input, PopupInput popup);
    }

}
