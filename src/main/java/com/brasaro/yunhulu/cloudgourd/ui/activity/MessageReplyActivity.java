/*
 * Shows a reply to a user's message: it sets the back button and title, then puts the "msgContent"
 * intent extra into a single text view.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;

public class MessageReplyActivity extends GourdBaseActivity {

    @BindView(R.id.tv_message_replay_content)
    TextView tvMessageReplay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_reply);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("留言回复");
        // A missing extra yields null from getStringExtra.
        String msgContent = getIntent().getStringExtra("msgContent");
        tvMessageReplay.setText(msgContent);
    }
}
