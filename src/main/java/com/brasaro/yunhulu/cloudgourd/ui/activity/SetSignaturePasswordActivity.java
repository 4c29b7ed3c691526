/*
 * Lets the user set a signature password. Both input fields remove spaces as they are typed and
 * recolour the submit button. The click handler validates the two entries and only then sends the
 * MD5 hash of the confirmed entry together with the stored token. Every server reply is shown as a
 * toast, and the screen closes only when the server reports success. ButterKnife.bind must run
 * before initView and initEditText, because both use the bound views.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class SetSignaturePasswordActivity extends GourdBaseActivity {

    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    @BindView(R.id.et_confirm_pass_word)
    EditText etConfirmPassWord;
    @BindView(R.id.tv_set_signature_pwd)
    TextView tvSetSignaturePwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_signature_passowrd);

        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        initEditText();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.signature_password));
        // The activity itself is the listener, so taps on the button reach the onClick override
        // below.
        tvSetSignaturePwd.setOnClickListener(this);
    }

    private void initEditText() {
        etPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space from the field: typing "ab c" leaves "abc". The setText call
                // fires this listener again with the cleaned text, which has no space, so the
                // nested call stops there. The cursor then goes back to start, the offset where
                // the edit began, so a space typed at the end of "ab" leaves the cursor at 2.
                if (s.toString().contains(" ")) { //判断s中是否含有空格
                    String[] str = s.toString().split(" "); //利用“ ”空格拆分
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    etPassWord.setText(str1);
                    etPassWord.setSelection(start); //设置新的光标所在位置
                }

                // The button turns red while this field has any text and gray when it is empty.
                // The confirm field's listener sets blue or gray, so the colour always reflects
                // whichever field was edited last.
                if(s.length() >= 1) {
                    tvSetSignaturePwd.setBackground(getResources().getDrawable(R.drawable.round_border_bg_red));
                } else {
                    tvSetSignaturePwd.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etConfirmPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) { //判断s中是否含有空格
                    String[] str = s.toString().split(" "); //利用“ ”空格拆分
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    etConfirmPassWord.setText(str1);
                    etConfirmPassWord.setSelection(start); //设置新的光标所在位置
                }

                // Mirrors the password field's rule but uses the blue drawable, so whichever field
                // changes last overwrites the other's colour.
                if(s.length() >= 1) {
                    tvSetSignaturePwd.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue));
                } else {
                    tvSetSignaturePwd.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_set_signature_pwd:
                // The checks run in order and the first failure shows its toast and returns. An
                // empty first field is reported before an empty confirm field, and a mismatch
                // before a bad length.
                if(TextUtils.isEmpty(etPassWord.getText().toString())) {
                    showToast(getString(R.string.pls_enter_pass_word));
                    return;
                }
                if(TextUtils.isEmpty(etConfirmPassWord.getText().toString())) {
                    showToast(getString(R.string.pls_confirm_pass_word_again));
                    return;
                }

                if(!etPassWord.getText().toString().equals(etConfirmPassWord.getText().toString())) {
                    showToast(getString(R.string.pass_word_different));
                    return;
                }

                // Both lengths must be between 4 and 20 inclusive, so "abc" (3) is rejected and
                // "abcd" (4) and a 20-character entry are accepted. Because the texts are already
                // equal here, the confirm half repeats the same test.
                if(etPassWord.getText().toString().length() < 4 || etPassWord.getText().toString().length() > 20
                        || etConfirmPassWord.getText().toString().length() < 4 || etConfirmPassWord.getText().toString().length() > 20) {
                    showToast("密码长度必须大于4位且小于20位");
                    return;
                }

                setSignaturePwd();
                break;
            default:
                break;
        }
    }

    private void setSignaturePwd() {
        // The token comes from preferences, with "" when it is missing. Only the MD5 of the
        // confirm field is sent, which equals the first field after the checks above. The call is
        // asynchronous and reads the field at the moment it is made.
        QybNetWork.SetQybPwd(StringUtils.toString(PreferencesUtils.get("token", "")), MD5Utils.getMd5Value(etConfirmPassWord.getText().toString()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean respondBean) {
                showToast(respondBean.getMsg());
                // On a failed reply the screen stays open with the server message shown, so the
                // user can edit and tap again.
                if(respondBean.isSucc()) {
                    finish();
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }
}
