/*
 * Shows an update prompt in a dialog using the LoadingDialog style; the text is set through a
 * chained setter and the user's choice goes to an optional listener. The dialog itself listens to
 * both buttons, so a single onClick decides the reported type from the view id.
 */
package com.brasaro.yunhulu.cloudgourd.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 版本更新提示框。点击“更新”回调 type 1，点击“取消”回调 type 0，两者都会关闭对话框。
 */
public class AppUpdateDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent;
    private OnUpdateClickListener listener;

    /**
     * Inflates the layout before looking up views, so tv_content, tv_cancel and tv_confirm must
     * all exist in dialog_app_update.
     */
    public AppUpdateDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_app_update);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public AppUpdateDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public AppUpdateDialog setAppUpdateClickListener(OnUpdateClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog closes whether or not a listener is set.
        dismiss();
        if (listener != null) {
            // Every view id other than tv_confirm maps to 0, so tv_cancel reports 0.
            listener.onClick(v.getId() == R.id.tv_confirm ? 1 : 0);
        }
    }

    public interface OnUpdateClickListener {
        /**
         * @param type 1 更新，0 取消
         */
        void onClick(int type);
    }
}
