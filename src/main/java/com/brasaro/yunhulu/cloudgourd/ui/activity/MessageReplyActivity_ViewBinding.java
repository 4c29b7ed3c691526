/*
 * Binds the reply text view of MessageReplyActivity to its field by ID and fails at construction
 * if the view is missing or not a TextView. It nulls the field on unbind, which may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class MessageReplyActivity_ViewBinding implements Unbinder {
  private MessageReplyActivity target;

  @UiThread
  public MessageReplyActivity_ViewBinding(MessageReplyActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageReplyActivity_ViewBinding(MessageReplyActivity target, View source) {
    this.target = target;

    target.tvMessageReplay = Utils.findRequiredViewAsType(source, R.id.tv_message_replay_content, "field 'tvMessageReplay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageReplay = null;
  }
}
