/*
 * Full-screen live-room viewer with three panels, preview, playing and finished, of which
 * showState keeps exactly one visible. For a room that is live, loadLive fetches the stream info
 * and the user's nickname in two independent requests. The stream info supplies the pull URL for
 * startPlay and the chat room id that sendMessage uses. Chat input goes through a popup into
 * sendMessage, which shows the line locally and sends it both to the server and to the chat room.
 * onDestroy stops the player and releases the model.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfo;
import com.brasaro.yunhulu.cloudgourd.bean.ShowLiveBean;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.mvp.model.CameraPushMainAModel;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.widget.chatroom.ChatRoomView;
import com.brasaro.yunhulu.cloudgourd.widget.pop.PopupInput;
import com.brasaro.yunhulu.cloudgourd.widget.pop.PopupLiveIntro;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.lzy.okgo.OkGo;

/**
 * 观看直播：未开始（status 0）显示预告，直播中（1）拉流播放，其它显示已结束
 */
public class LivePlayerMainActivity extends GourdBaseActivity {

    ImageView mImageLoading;
    TXCloudVideoView mVideoView;
    ImageView mIvPrepareClose;
    TextView mTvPrepareTimer;
    TextView mTvPrepareTitle;
    TextView mTvPrepareStartTime;
    FrameLayout mFmPrepare;
    ImageView ivPreImg;
    LinearLayout llTimerContainer;
    ImageView mIvPlayingAvatar;
    TextView mTvPlayingNickname;
    LinearLayout mLinPlayingUserInfo;
    TextView mTvPlayingAudienceNum;
    ImageView mIvPlayingClose;
    TextView mTvPlayingSendMessage;
    ChatRoomView mChatRoomView;
    ConstraintLayout mConstPlaying;
    ImageView mIvFinishBg;
    LinearLayout mLinFinishTop;
    TextView mTvFinishPlayTime;
    TextView mTvFinishAudienceNum;
    TextView mTvFinishClose;
    FrameLayout mFmFinish;

    /**
     * mLiveId comes from the intent, while mChatRoomId stays null until the show-live reply
     * arrives.
     */
    private String mLiveId;
    private String mChatRoomId;
    /**
     * Starts empty, so messages sent before the user-info reply arrives carry an empty name.
     */
    private String mNickname = "";
    private V2TXLivePlayerImpl mPlayer;
    private final CameraPushMainAModel mModel = new CameraPushMainAModel();

    /**
     * Packs the three extras that onCreate reads. waitUrl is used only when status is 0.
     */
    public static void startAction(Activity activity, String liveId, int status, String waitUrl) {
        Intent intent = new Intent(activity, LivePlayerMainActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("status", status);
        intent.putExtra("waitUrl", waitUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player_main);
        hideHeader();
        ButterKnife.bind(this);
        mLiveId = getIntent().getStringExtra("liveId");
        // A missing status defaults to 0, the preview state.
        int status = getIntent().getIntExtra("status", 0);
        if (status == 0) {
            showState(mFmPrepare);
            String waitUrl = getIntent().getStringExtra("waitUrl");
            // The preview image loads only when a non-empty URL was passed.
            if (!TextUtils.isEmpty(waitUrl)) {
                Glide.with(this).load(waitUrl).into(ivPreImg);
            }
        } else if (status == 1) {
            showState(mConstPlaying);
            loadLive();
        } else {
            showState(mFmFinish);
        }
    }

    private void showState(View state) {
        // Compares by reference, so passing any other view hides all three panels.
        mFmPrepare.setVisibility(state == mFmPrepare ? View.VISIBLE : View.GONE);
        mConstPlaying.setVisibility(state == mConstPlaying ? View.VISIBLE : View.GONE);
        mFmFinish.setVisibility(state == mFmFinish ? View.VISIBLE : View.GONE);
    }

    private void loadLive() {
        // The loading image stays up until startPlay succeeds. A failed or empty reply leaves it
        // shown.
        mImageLoading.setVisibility(View.VISIBLE);
        mModel.reqShowLive(mLiveId, new JsonCallback<DataResult<ShowLiveBean>>() {
            @Override
            protected void onRequestSuccess(DataResult<ShowLiveBean> result) {
                // Playback needs a non-empty pull URL. Without one nothing plays and no chat room
                // id is stored.
                if (result == null || result.getData() == null || TextUtils.isEmpty(result.getData().getPullUrl())) {
                    showToast(getErrorMsg("获取直播信息失败", result));
                    return;
                }
                mTvPlayingNickname.setText(result.getData().getTitle());
                mChatRoomId = result.getData().getChatRoomId();
                startPlay(result.getData().getPullUrl());
                // The intro popup is anchored on the playing panel and appears only after a usable
                // reply.
                new PopupLiveIntro(LivePlayerMainActivity.this).showCustom(mConstPlaying);
            }

            @Override
            protected void onRequestError(DataResult<ShowLiveBean> result) {
                super.onRequestError(result);
                showToast(getErrorMsg("获取直播信息失败", result));
            }
        });
        // 聊天消息以用户昵称发出
        mModel.reqUserInfo(new JsonCallback<DataResult<MineInfo>>() {
            @Override
            protected void onRequestSuccess(DataResult<MineInfo> result) {
                if (result != null && result.getData() != null) {
                    mNickname = result.getData().getNickname();
                }
            }
        });
    }

    private void showInput() {
        new PopupInput(this, new PopupInput.ICallBack() {
            @Override
            public void onSendClick(EditText input, PopupInput popup) {
                // Input is trimmed, and blank text keeps the popup open with a hint.
                String content = input.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入聊天内容");
                    return;
                }
                // The box is cleared and the popup closed before sending, so a second tap cannot
                // send the same text again.
                input.setText("");
                popup.dismiss();
                sendMessage(content);
            }
        }).showPopupWindow();
    }

    /** 自己的消息先显示在聊天区，再经聊天室发出（失败时提示），并留言给直播间（工作人员以系统消息回复） */
    private void sendMessage(String content) {
        // The line is shown locally first, so the viewer sees it even if a later send fails.
        mChatRoomView.addMessage(mNickname, content);
        OkGo.<DataResult<Object>>post(Constant.CREATE_LIVE_MESSAGE)
                .params("token", StringUtils.toString(PreferencesUtils.get("token", "")))
                .params("liveInfoId", mLiveId)
                .params("content", content)
                .execute(new JsonCallback<DataResult<Object>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<Object> result) {
                    }
                });
        // Addressed to the room id saved by loadLive. setChatType marks it as a room message
        // rather than a one-to-one chat.
        EMMessage message = EMMessage.createTxtSendMessage(content, mChatRoomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                // The SDK may report from a worker thread, so the toast is posted to the UI
                // thread.
                runOnUiThread(() -> showToast("消息发送失败，聊天室暂不可用"));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private void startPlay(String pullUrl) {
        mPlayer = new V2TXLivePlayerImpl(this);
        // Limits the player's buffer to between 1 and 5 seconds of stream, the minimum and maximum
        // cache time.
        mPlayer.setCacheParams(1, 5);
        mPlayer.setRenderView(mVideoView);
        mPlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        mPlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
        // Only a V2TXLIVE_OK return hides the loading image. Any other code leaves it up and shows
        // a hint.
        if (mPlayer.startPlay(pullUrl) == V2TXLivePlayerImpl.V2TXLIVE_OK) {
            mImageLoading.setVisibility(View.GONE);
        } else {
            showToast("直播播放不可用");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each panel has its own close button, and all three simply finish the page.
            case R.id.iv_prepare_close:
            case R.id.iv_playing_close:
            case R.id.tv_finish_close:
                finish();
                break;
            case R.id.tv_playing_send_message:
                showInput();
                break;
            // Service and whisper both open customer service with the source "直播".
            case R.id.iv_playing_service:
            case R.id.iv_playing_whisper:
                KFHelper.startKF(this, "直播");
                break;
            case R.id.iv_playing_call:
            case R.id.iv_playing_like:
            case R.id.iv_playing_share:
                showToast("直播互动暂不可用");
                break;
        }
    }

    @Override
    protected boolean showKF() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPlayer exists only if startPlay ran, which needs a live status and a usable reply.
        if (mPlayer != null) {
            mPlayer.stopPlay();
        }
        // Releases the model used for both info requests.
        mModel.onDestroy();
    }
}
