/*
 * Shows one video's details and plays it, using the video id and video type id from the launching
 * intent. onCreate sets the global player config and calls init, which starts two requests: one
 * for the video record and one for recommended services. The video response fills videoInfo, and
 * showVideoInfo then builds videoUrl and wires up the player and its cover image. Liking, sharing,
 * play reporting and downloading all read videoInfo or videoUrl, so they do nothing or return
 * early until that response has arrived. Downloads go through a shared download manager keyed by
 * videoUrl, and onDestroy releases the player and removes this screen's listener from that task.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.BitmapUtils;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.VideoRecServiceAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.VideoInfo;
import com.brasaro.yunhulu.cloudgourd.bean.VideoRecData;
import com.brasaro.yunhulu.cloudgourd.bean.VideoRecService;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.ShareHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.IntentUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.cloudgourd.widget.DownloadProgressDialog;
import com.brasaro.yunhulu.cloudgourd.widget.pop.VideoSharePop;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class VideoPlayActivity extends GourdBaseActivity {

    @BindView(R.id.aib_back)
    AlphaImageButton aibBack;

    @BindView(R.id.rl_video_container)
    RelativeLayout rlVideoContainer;
    @BindView(R.id.vv_player)
    VideoView vvPlayer;

    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.atv_like)
    AlphaTextView atvLike;
    @BindView(R.id.atv_download)
    AlphaTextView atvDownload;

    @BindView(R.id.rv_rec_service)
    RecyclerView rvRecService;
    @BindView(R.id.tv_empty_service)
    TextView tvEmptyService;

    private VodControlView vodControlView;

    private int videoOrentition;

    /**
     * Null until the video request succeeds. showVideoInfo, praise and goShare return early while
     * it is null. After each confirmed like toggle, praise changes its count and flag in place.
     */
    private VideoInfo videoInfo;
    /**
     * Built once in setUpPlayerView from the record's path and its _upt value. It is both the
     * player source and the download task tag, so download and the cleanup in onDestroy do nothing
     * while it is null.
     */
    private String videoUrl;

    /**
     * Created in the download listener's onStart and dismissed on error, finish or removal.
     * onProgress expects onStart to have run already.
     */
    private DownloadProgressDialog progressDialog;

    /**
     * Created on the first call to share and reused after that.
     */
    private VideoSharePop sharePop;
    /**
     * Created on the first goShare and reused after that. Its being non-null also marks that the
     * forward has already been recorded for this screen.
     */
    private ShareHelper shareHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Binding must happen before init, because compatStatusBar and the request callbacks use
        // the bound views.
        ButterKnife.bind(this);
        FullScreenUtils.fullScreen(this);
        // Sets the player config for the whole app before any VideoView is prepared, so players
        // made later use the Ijk engine.
        VideoViewManager.setConfig(VideoViewConfig
                .newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build()
        );
        init();
    }

    /**
     * One handler covers every listed view. Both share views lead to the same goShare path.
     */
    @OnClick({R.id.aib_back, R.id.atv_download, R.id.atv_like, R.id.tv_consult, R.id.tv_share, R.id.aib_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_back:
                finish();
                break;
            case R.id.atv_like:
                praise();
                break;
            case R.id.tv_consult:
                KFHelper.startKF(this, R.string.info_detail);
                break;
            case R.id.atv_download:
                download();
                break;
            case R.id.tv_share://分享到朋友
                goShare();
                break;
            case R.id.aib_share://分享
                goShare();
                break;
        }
    }


    private void init() {
        compatStatusBar();
        // The two requests run independently, so the service list may appear before or after the
        // video details.
        videoInfoRequest();

        recServiceRequest();
    }

    private void compatStatusBar() {
        int statusBarHeight = FullScreenUtils.getStatusBarHeight(this);
        // If the reported status bar height is zero or negative, 25 dp is used instead, so the
        // back button still sits below the bar in the full-screen layout.
        if (statusBarHeight <= 0) statusBarHeight = ViewUtils.dp2px(this, 25);
        // The cast requires the back button's parent to be a RelativeLayout; any other parent
        // throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) aibBack.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        aibBack.setLayoutParams(layoutParams);
    }

    private void recServiceRequest() {
        // If the extra is missing, -1 is sent unchanged as the type id, and the server response
        // alone decides what is shown.
        int videoTypeId = getIntent().getIntExtra("video_type_id", -1);

        OkGo.<DataResult<VideoRecData>>post("https://learn.platform.example/gkl/video/project/info")
                .params("video_type_id", videoTypeId)
                .execute(new JsonCallback<DataResult<VideoRecData>>() {

                    @Override
                    protected void onRequestSuccess(DataResult<VideoRecData> result) {
                        // The grid is shown only for a non-null result with a non-empty item list.
                        // A failed null check, a null list or an empty list all fall through to
                        // emptyService, as does a request error.
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            List<VideoRecService> list = result.getData().getItemList();
                            if (list != null && !list.isEmpty()) {
                                rvRecService.setVisibility(View.VISIBLE);
                                tvEmptyService.setVisibility(View.GONE);

                                dispatchServices(list);
                                // Returning here skips the empty-state fallback below.
                                return;
                            }
                        }
                        emptyService();
                    }

                    @Override
                    protected void onRequestError(DataResult<VideoRecData> result) {
                        super.onRequestError(result);
                        emptyService();
                    }
                });
    }

    private void emptyService() {
        rvRecService.setVisibility(View.GONE);
        tvEmptyService.setVisibility(View.VISIBLE);
    }

    private void dispatchServices(List<VideoRecService> list) {
        // Uses two columns. Nested scrolling is turned off, so this list does not pass nested
        // scroll events to its parents.
        rvRecService.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecService.setNestedScrollingEnabled(false);
        VideoRecServiceAdapter adapter = new VideoRecServiceAdapter();
        adapter.setNewData(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The item is looked up by position at click time. A null item is ignored; otherwise
            // its dict value is handed to IntentUtils to open its target.
            VideoRecService videoRecService = adapter.getItem(position);
            if (videoRecService == null) return;
            IntentUtils.intent(this, videoRecService.getDictValue());
        });
        rvRecService.setAdapter(adapter);
    }

    private void videoInfoRequest() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // An id of -1 is sent when the intent carries no video id. The stored token is read as
        // text and sent as is.
        int videoId = getIntent().getIntExtra("video_id", -1);

        OkGo.<DataResult<VideoInfo>>post("https://api.platform.example/gkl/video/getInfo")
                .params("token", token)
                .params("id", videoId)
                .execute(new DialogCallback<DataResult<VideoInfo>>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult<VideoInfo> result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            // The record must be stored before showVideoInfo runs, because both
                            // showVideoInfo and the player setup read it from the field.
                            videoInfo = result.getData();
                            showVideoInfo();
                        } else {
                            // The toast shows the server's message when getErrorMsg finds one in
                            // the result, and the given default text otherwise.
                            showToast(getErrorMsg("获取视频详情失败", result));
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<VideoInfo> result) {
                        super.onRequestError(result);
                        showToast(getErrorMsg(R.string.request_error, result));
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void showVideoInfo() {
        if (videoInfo == null) return;
        // A null or empty title, and likewise a null or empty author, is shown as a dash.
        tvVideoTitle.setText(TextUtils.isEmpty(videoInfo.getTitle()) ? "-" : videoInfo.getTitle());
        tvDate.setText(DateUtils.formatYYMMDD(videoInfo.getCreateAt()));
        tvPlayCount.setText(videoInfo.getPlayNum() + "次播放");
        tvAuthor.setText(TextUtils.isEmpty(videoInfo.getAuthor()) ? "-" : videoInfo.getAuthor());
        atvLike.setText(String.valueOf(videoInfo.getPraiseNum()));

        // Player setup comes last, so it runs only once a record is present.
        setUpPlayerView();
    }

    private void setUpPlayerView() {
        //设置视频地址
        videoUrl = "https://video.platform.example/" + videoInfo.getVideoUrl() + "?_upt=" + videoInfo.get_upt();

        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = (ImageView) prepareView.findViewById(R.id.thumb);//封面图
        // Screen type 0 selects the horizontal placeholder and any other value the vertical one.
        // The placeholder stays until a fetched frame replaces it.
        thumb.setImageResource(videoInfo.getScreenType() == 0 ? R.drawable.video_detail_img_horizontal : R.drawable.video_detail_img_vertical);
        // The frame is fetched 100 ms after setup on a background thread; a null bitmap leaves the
        // placeholder.
        new Handler().postDelayed(() -> new Thread(() -> {
            Bitmap bitmap = BitmapUtils.getNetVideoBitmap(videoUrl);
            // The bitmap is set through runOnUiThread because views may only be changed on the
            // main thread.
            if (bitmap != null) runOnUiThread(() -> thumb.setImageBitmap(bitmap));
        }).start(), 100);

        // Each tap on the start control starts playback and reports one play, so every start
        // through this control posts a play record.
        prepareView.findViewById(R.id.start_play).setOnClickListener(v -> {
            vvPlayer.start();
            submitPlay();
        });//点击播放
        vvPlayer.setUrl(videoUrl); //设置视频地址
        // The default controls take the given title without a live-stream layout. The prepare view
        // is added on top as the cover shown before playback starts.
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("标题", false);
        controller.addControlComponent(prepareView);

        vvPlayer.setVideoController(controller); //设置控制器
        // The per-view factory repeats the engine already chosen in the global config from
        // onCreate.
        vvPlayer.setPlayerFactory(IjkPlayerFactory.create());
    }

    /**
     * Reports one play of the current video. The success callback only passes the result to
     * checkDataResultSucceed, and network errors show the generic request error toast.
     */
    private void submitPlay() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        OkGo.<DataResult>post("https://api.platform.example/gkl/video/look")
                .params("token", token)
                .params("id", videoInfo.getId())
                .execute(new DialogCallback<DataResult>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        DataResultHelper.checkDataResultSucceed(result);
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Records a share of the current video. goShare calls it only when it builds the share helper,
     * so it runs once per screen.
     */
    private void recordForward() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        OkGo.<DataResult>post("https://api.platform.example/gkl/video/forward")
                .params("token", token)
                .params("id", videoInfo.getId())
                .execute(new DialogCallback<DataResult>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        DataResultHelper.checkDataResultSucceed(result);
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        showToast(R.string.request_error);
                    }
                });
    }

    private void praise() {
        if (videoInfo == null) return;
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        // The endpoint is chosen by the current flag: flag 1 cancels the like, and any other value
        // adds one.
        String reqUrl = videoInfo.getPraiseFlg() == 1 ?
                "https://api.platform.example/gkl/video/cancelCollection" :
                "https://api.platform.example/gkl/video/collection";

        OkGo.<DataResult>post(reqUrl)
                .params("token", token)
                .params("id", videoInfo.getId())
                .execute(new DialogCallback<DataResult>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        // The count and flag change locally only after the server confirms. The
                        // count is adjusted using the old flag, before the flag is flipped. For
                        // example, flag 1 with count 10 becomes flag 0 with count 9, and flag 0
                        // with count 10 becomes flag 1 with count 11.
                        if (DataResultHelper.checkDataResultSucceed(result)) {
                            if (videoInfo.getPraiseFlg() == 1) {
                                videoInfo.setPraiseNum(videoInfo.getPraiseNum() - 1);
                            } else {
                                videoInfo.setPraiseNum(videoInfo.getPraiseNum() + 1);
                            }
                            videoInfo.setPraiseFlg(videoInfo.getPraiseFlg() == 1 ? 0 : 1);
                        } else {
                            // On refusal the flag stays unchanged, so the tip names the action
                            // that was attempted.
                            String tip = videoInfo.getPraiseFlg() == 1 ? "取消点赞失败" : "点赞失败";
                            showToast(tip);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        showToast(R.string.request_error);
                    }
                });
    }

    private void download() {
        // Does nothing until setUpPlayerView has built videoUrl.
        if (videoUrl == null) return;
        GetRequest<File> request = OkGo.get(videoUrl);
        // videoUrl is both the task tag and the listener tag, which lets onDestroy find this task
        // and unregister this listener. save() stores the task in the download manager before
        // start() runs it.
        OkDownload.request(videoUrl, request)
                .priority(0)
                .save()
                .register(new DownloadListener(videoUrl) {
                    @Override
                    public void onStart(Progress progress) {
                        // A new dialog is created on every start callback.
                        progressDialog = new DownloadProgressDialog(VideoPlayActivity.this);
                        progressDialog.show();
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        // Casting to float before dividing avoids integer division. For example,
                        // 512 of 2048 bytes gives 0.25 × 100 = 25.
                        int endProgress = (int) ((float) progress.currentSize / (float) progress.totalSize * 100);
                        progressDialog.setEndProgress(endProgress);
                    }

                    @Override
                    public void onError(Progress progress) {
                        showToast(R.string.download_error);
                        // The dialog is dismissed only when it exists and is showing, so an error
                        // before onStart does not throw.
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        showToast(R.string.download_success);
                        // A non-null file is announced to the media scanner before the server is
                        // told about the completed download.
                        if (file != null) notifyLocalImg(file);

                        uploadDownload();
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onRemove(Progress progress) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                })
                .start();
    }

    private void notifyLocalImg(File file) {
        // Asks the media scanner to index the saved file so that other media apps can list it.
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri localUri = Uri.fromFile(file);
        localIntent.setData(localUri);
        sendBroadcast(localIntent);
    }

    /**
     * Reports a completed download of the current video. The success handler is empty, and
     * failures are left to JsonCallback's own onRequestError.
     */
    private void uploadDownload() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        OkGo.<DataResult>post("https://api.platform.example/gkl/video/download")
                .params("token", token)
                .params("id", videoInfo.getId())
                .execute(new JsonCallback<DataResult>() {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check guards the lifecycle calls, so playback pauses while the screen is hidden
        // and resumes when it returns.
        if (vvPlayer != null) {
            vvPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vvPlayer != null) {
            vvPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vvPlayer != null) {
            vvPlayer.release();
        }
        // The task itself is not stopped here; only this screen's listener is removed, so later
        // progress callbacks no longer reach this activity's dialog.
        if (videoUrl != null) {
            DownloadTask task = OkDownload.getInstance().getTask(videoUrl);
            if (task != null) task.unRegister(videoUrl);
        }
    }

    @Override
    public void onBackPressed() {
        //退出全屏显示
        if (vvPlayer == null || !vvPlayer.onBackPressed()) super.onBackPressed();
    }

    private void goShare() {
        // Nothing can be shared before the video details have loaded.
        if (videoInfo == null) return;
        // The helper is built only once, so the forward record and the link are made on the first
        // share. Later taps reuse the same helper, title and link.
        if (shareHelper == null) {
            recordForward();

            String consumerID = String.valueOf(PreferencesUtils.get("consumer_id", ""));

            String inviteCode = String.valueOf(PreferencesUtils.get("invite_code", ""));

            String headimage = String.valueOf(PreferencesUtils.get("portrait", ""));

            String title = videoInfo.getTitle();
            // If no portrait is stored, a fixed image name is put into the link instead.
            if (TextUtils.isEmpty(headimage)) headimage = "sbcx.png";
            // The link carries the video id, the stored invite code, the consumer id as the
            // temporary invite code, a fixed source tag and the portrait name, in that order.
            String url = String.format("https://join.sharehub.example/video/sbcxzcindex.html?id=%s&inviteCode=%s&temporaryInviteCode=%s&source=%s&headimage=%s", videoInfo.getId(), inviteCode, consumerID, "sbcx", headimage);
            String text = videoInfo.getTitle();
            String siteUrl = url;
            // No image URL is passed to the share helper.
            String imgUrl = null;

            // The platform callbacks only show toasts, and an error reuses the generic request
            // error text.
            shareHelper = new ShareHelper(this, title, url, text, siteUrl, imgUrl, new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    ToastUtil.shortToast(R.string.share_success);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    ToastUtil.shortToast(R.string.request_error);
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    ToastUtil.shortToast(R.string.share_cancel);
                }
            });
        }
        shareHelper.show();
    }

    /**
     * The pop is created once, but its download listener is set again on every call. Choosing
     * download in the pop runs the same download path as the download button.
     */
    public void share() {
        if (sharePop == null) {
            sharePop = new VideoSharePop(this);
        }
        sharePop.setOnVideoDownloadClickListener(this::download);
        sharePop.showPop();
    }

    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    vvPlayer.getVideoSize();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };
}
