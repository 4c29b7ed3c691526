/*
 * Popup that fetches a live-stream introduction and shows it at the top: showCustom posts the
 * saved token, and only on a successful response with non-null data fills the title and content
 * and opens against the anchor. The constructor reads the token and binds the two text views
 * before any request can use them.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.LiveIntroBean;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import razerdp.basepopup.BasePopupWindow;

public class PopupLiveIntro extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * Read once in the constructor, so a token saved later is not seen by this instance.
     */
    private String token;

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_live_intro);
    }

    public PopupLiveIntro(Context context) {
        super(context);
        token = StringUtils.toString(PreferencesUtils.get("token", ""));
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.TOP);
    }

    public void showCustom(final View anchor) {
        // The request is asynchronous; the popup appears later, when the success callback runs,
        // not when this method returns.
        OkGo.<DataResult<LiveIntroBean>>post("https://api.service.example/live/liveIntroduce/showIntroduce")
                .params("token", token)
                .execute(new JsonCallback<DataResult<LiveIntroBean>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<LiveIntroBean> liveIntroBeanDataResult) {
                        LiveIntroBean liveIntroBean = liveIntroBeanDataResult.getData();
                        // With null data the popup is not opened, so the caller sees nothing.
                        if (liveIntroBean != null) {
                            mTvTitle.setText(liveIntroBean.getTitle());
                            mTvContent.setText(liveIntroBean.getContent());
                            showPopupWindow(anchor);
                        }
                    }
                });


    }
}
