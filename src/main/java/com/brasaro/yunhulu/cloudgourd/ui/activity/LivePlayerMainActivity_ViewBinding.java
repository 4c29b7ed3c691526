/*
 * Binds LivePlayerMainActivity's view fields to views found by id under a root view and sends
 * clicks on nine of those views to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the root. Each lookup requires the view to exist with the expected type;
 * otherwise Utils throws. Each clickable view is kept in its own field so that unbind can detach
 * its listener. unbind nulls the activity's fields and these references, and it can succeed only
 * once: a second call throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.chatroom.ChatRoomView;

public class LivePlayerMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LivePlayerMainActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131296803;

  private View view2131296796;

  private View view2131297828;

  private View view2131296798;

  private View view2131297643;

  private View view2131296801;

  private View view2131296795;

  private View view2131296797;

  private View view2131296799;

  @UiThread
  public LivePlayerMainActivity_ViewBinding(LivePlayerMainActivity target) {
    // Binds against the whole window, so the ids may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayerMainActivity_ViewBinding(final LivePlayerMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view; the quoted text appears only in the
    // error thrown when the view is missing or has another type.
    target.mImageLoading = Utils.findRequiredViewAsType(source, R.id.liveplayer_iv_loading, "field 'mImageLoading'", ImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.liveplayer_video_view, "field 'mVideoView'", TXCloudVideoView.class);
    // A view that is both a field and a click target is found once, cast for the field, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_prepare_close, "field 'mIvPrepareClose' and method 'onClick'");
    target.mIvPrepareClose = Utils.castView(view, R.id.iv_prepare_close, "field 'mIvPrepareClose'", ImageView.class);
    view2131296803 = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has handled the previous
    // one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners forward to the same onClick, which has to tell the views apart by id.
        target.onClick(p0);
      }
    });
    target.mTvPrepareTimer = Utils.findRequiredViewAsType(source, R.id.tv_prepare_timer, "field 'mTvPrepareTimer'", TextView.class);
    target.mTvPrepareTitle = Utils.findRequiredViewAsType(source, R.id.tv_prepare_title, "field 'mTvPrepareTitle'", TextView.class);
    target.mTvPrepareStartTime = Utils.findRequiredViewAsType(source, R.id.tv_prepare_start_time, "field 'mTvPrepareStartTime'", TextView.class);
    target.mFmPrepare = Utils.findRequiredViewAsType(source, R.id.fm_prepare, "field 'mFmPrepare'", FrameLayout.class);
    target.ivPreImg = Utils.findRequiredViewAsType(source, R.id.iv_pre_img, "field 'ivPreImg'", ImageView.class);
    target.llTimerContainer = Utils.findRequiredViewAsType(source, R.id.ll_timer_container, "field 'llTimerContainer'", LinearLayout.class);
    target.mIvPlayingAvatar = Utils.findRequiredViewAsType(source, R.id.iv_playing_avatar, "field 'mIvPlayingAvatar'", ImageView.class);
    target.mTvPlayingNickname = Utils.findRequiredViewAsType(source, R.id.tv_playing_nickname, "field 'mTvPlayingNickname'", TextView.class);
    target.mLinPlayingUserInfo = Utils.findRequiredViewAsType(source, R.id.lin_playing_user_info, "field 'mLinPlayingUserInfo'", LinearLayout.class);
    target.mTvPlayingAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_playing_audience_num, "field 'mTvPlayingAudienceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_playing_close, "field 'mIvPlayingClose' and method 'onClick'");
    target.mIvPlayingClose = Utils.castView(view, R.id.iv_playing_close, "field 'mIvPlayingClose'", ImageView.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_playing_send_message, "field 'mTvPlayingSendMessage' and method 'onClick'");
    target.mTvPlayingSendMessage = Utils.castView(view, R.id.tv_playing_send_message, "field 'mTvPlayingSendMessage'", TextView.class);
    view2131297828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChatRoomView = Utils.findRequiredViewAsType(source, R.id.chat_room, "field 'mChatRoomView'", ChatRoomView.class);
    target.mConstPlaying = Utils.findRequiredViewAsType(source, R.id.const_playing, "field 'mConstPlaying'", ConstraintLayout.class);
    target.mIvFinishBg = Utils.findRequiredViewAsType(source, R.id.iv_finish_bg, "field 'mIvFinishBg'", ImageView.class);
    target.mLinFinishTop = Utils.findRequiredViewAsType(source, R.id.lin_finish_top, "field 'mLinFinishTop'", LinearLayout.class);
    target.mTvFinishPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_play_time, "field 'mTvFinishPlayTime'", TextView.class);
    target.mTvFinishAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_finish_audience_num, "field 'mTvFinishAudienceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish_close, "field 'mTvFinishClose' and method 'onClick'");
    target.mTvFinishClose = Utils.castView(view, R.id.tv_finish_close, "field 'mTvFinishClose'", TextView.class);
    view2131297643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFmFinish = Utils.findRequiredViewAsType(source, R.id.fm_finish, "field 'mFmFinish'", FrameLayout.class);
    // These five views have no field in the activity; they are looked up only to attach the
    // listener, and only this binding keeps them.
    view = Utils.findRequiredView(source, R.id.iv_playing_service, "method 'onClick'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_playing_whisper, "method 'onClick'");
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_playing_call, "method 'onClick'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_playing_like, "method 'onClick'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_playing_share, "method 'onClick'");
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayerMainActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the activity even though the local variable is
    // still used below.
    this.target = null;

    // Nulling the activity's fields drops its references to the views after unbind.
    target.mImageLoading = null;
    target.mVideoView = null;
    target.mIvPrepareClose = null;
    target.mTvPrepareTimer = null;
    target.mTvPrepareTitle = null;
    target.mTvPrepareStartTime = null;
    target.mFmPrepare = null;
    target.ivPreImg = null;
    target.llTimerContainer = null;
    target.mIvPlayingAvatar = null;
    target.mTvPlayingNickname = null;
    target.mLinPlayingUserInfo = null;
    target.mTvPlayingAudienceNum = null;
    target.mIvPlayingClose = null;
    target.mTvPlayingSendMessage = null;
    target.mChatRoomView = null;
    target.mConstPlaying = null;
    target.mIvFinishBg = null;
    target.mLinFinishTop = null;
    target.mTvFinishPlayTime = null;
    target.mTvFinishAudienceNum = null;
    target.mTvFinishClose = null;
    target.mFmFinish = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target activity.
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131297828.setOnClickListener(null);
    view2131297828 = null;
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
  }
}
