/*
 * Centered popup that shows a picture code fetched for a phone number and a serial key, with an
 * input box for the code. setPhone stores both values and fetches the first image. The refresh
 * button fetches a new image and clears the input. When input completes, the typed text goes to
 * the completion listener. The close button dismisses the popup, then notifies the close listener.
 * refresh uses verifyInput and imageView, so it must not run before initView has set them.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.mvp.model.AuthModel;
import com.brasaro.yunhulu.cloudgourd.widget.VerificationCodeInput;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;

public class ImgVerifyHelper extends BasePop implements View.OnClickListener {

    private VerificationCodeInput verifyInput;
    private ImageView imageView;
    /**
     * Sent together with each image request; both stay null until setPhone is called.
     */
    private String phone, serialNum;
    private OnCloseListener onCloseListener;
    private OnCompeleteListener onCompeleteListener;

    public ImgVerifyHelper(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_img_verify;
    }

    @Override
    protected void initView(View contentView) {
        // These two views use this class's onClick; the code input reports through its own
        // listener below.
        findViewById(R.id.aib_close).setOnClickListener(this);
        findViewById(R.id.atv_refresh).setOnClickListener(this);

        imageView = (ImageView) findViewById(R.id.iv_code);
        verifyInput = (VerificationCodeInput) findViewById(R.id.vic_input);
        // The text is passed on only if a completion listener is set; otherwise a finished entry
        // is ignored.
        verifyInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                if (onCompeleteListener != null){
                    onCompeleteListener.onCompleteInput(content);
                }
            }
        });
    }

    public  void setOnCompeleteListener(OnCompeleteListener listener){
        this.onCompeleteListener = listener;
    }

    @Override
    public void showPop() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            // The window resizes when the soft keyboard opens, which keeps the input box in view.
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            PopupWindowUtils.showPopupWindowCenter(contentView, popupWindow, activity);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aib_close:
                // The popup is dismissed first, then the close listener is called if one is set.
                dismissPop();
                if (onCloseListener != null) onCloseListener.onClose();
                break;
            case R.id.atv_refresh:
                refresh();
                break;
        }
    }

    /**
     * Every later refresh reuses these values, so setPhone is also what triggers the first fetch.
     */
    public void setPhone(String phone, String distinctKey) {
        this.phone = phone;
        this.serialNum = distinctKey;

        refresh();
    }

    public void refresh() {
        imgCodeRequest();
        // Clears the old entry, so text typed for the previous image doesn't carry over.
        verifyInput.reset();
    }

    private void imgCodeRequest() {
        // A new AuthModel is created for each request; no model state is kept between fetches.
        AuthModel authModel = new AuthModel();
        authModel.getVerifyImgCode(phone, serialNum, new BitmapCallback(0, 0) {
            @Override
            public void onSuccess(Response<Bitmap> response) {
                // A failed request or empty body leaves the previous image in place, since no
                // error callback is overridden.
                if (response != null && response.body() != null) {
                    Bitmap imgBitmap = response.body();

                    // OkGo delivers onSuccess on the main thread, so the view can be updated
                    // directly.
                    imageView.setImageBitmap(imgBitmap);
                }
            }
        });
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnCompeleteListener{
        public void onCompleteInput(String content);
    }
}
