/*
 * Wires VideoSharePop's six share and cancel views to its onViewClicked handler. The constructor
 * looks up each required view by id and keeps a reference to it. It then attaches a debouncing
 * click listener that forwards the tapped view. unbind, allowed once, removes those listeners and
 * drops the references so the layout no longer holds the popup.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class VideoSharePop_ViewBinding implements Unbinder {
    private VideoSharePop target;

    /**
     * References kept only for unbind; the popup declares no bound view fields to fill.
     */
    private View atvShareWechatView;
    private View atvShareFriendView;
    private View atvShareQqView;
    private View atvShareSaveLocalView;
    private View atvShareCopyLinkView;
    private View aibCancelView;

    @UiThread
    public VideoSharePop_ViewBinding(VideoSharePop target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, naming the handler method
        // in the message. A layout missing any option therefore breaks binding at once.
        view = Utils.findRequiredView(source, R.id.atv_share_wechat, "method 'onViewClicked'");
        atvShareWechatView = view;
        // Each listener forwards the view itself, so onViewClicked tells the options apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atv_share_friend, "method 'onViewClicked'");
        atvShareFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atv_share_qq, "method 'onViewClicked'");
        atvShareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atv_share_save_local, "method 'onViewClicked'");
        atvShareSaveLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atv_share_copy_link, "method 'onViewClicked'");
        atvShareCopyLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aib_cancel, "method 'onViewClicked'");
        aibCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSharePop target = this.target;
        // A second unbind throws rather than repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the references are dropped, so the views stop pointing back
        // to the popup.
        atvShareWechatView.setOnClickListener(null);
        atvShareWechatView = null;
        atvShareFriendView.setOnClickListener(null);
        atvShareFriendView = null;
        atvShareQqView.setOnClickListener(null);
        atvShareQqView = null;
        atvShareSaveLocalView.setOnClickListener(null);
        atvShareSaveLocalView = null;
        atvShareCopyLinkView.setOnClickListener(null);
        atvShareCopyLinkView = null;
        aibCancelView.setOnClickListener(null);
        aibCancelView = null;
    }

}
