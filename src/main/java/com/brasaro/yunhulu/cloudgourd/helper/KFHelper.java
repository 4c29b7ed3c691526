package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.brasaro.yunhulu.business.utils.LogUtils;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatUserActivity;
import com.brasaro.yunhulu.cloudgourd.presenter.EventPresenter;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;

/**
 * Helpers for ChatClient sessions and EMClient seller chats. Credentials come from
 * pref_ease_mob_name and pref_ease_mob_pwd when they are not passed in.
 */
public class KFHelper {

    public static void registerChatClient(final String username,final String pwd) {
        // Does nothing when either value is empty. After a successful register it logs in straight
        // away with the same credentials. Register failures are only logged.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(pwd)) {
            ChatClient.getInstance().register(username, pwd, new Callback() {
                @Override
                public void onSuccess() {
                    LogUtils.d("kf register success ");

                    KFHelper.initLoginChatClient(username, pwd);
                }

                @Override
                public void onError(int i, String s) {
                    LogUtils.d("kf register error " + s);
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }


    /**
     * 用户名或密码为空时，取本地保存的环信账号
     */
    public static void initLoginChatClient(final String username, final String pwd) {
        // Name and password each fall back to the stored value on their own, so a passed name can
        // be paired with a stored password.
        String name = username;
        String p = pwd;
        if (TextUtils.isEmpty(username)) {
            name = String.valueOf(PreferencesUtils.get("pref_ease_mob_name", ""));
        }
        if (TextUtils.isEmpty(pwd)) {
            p = String.valueOf(PreferencesUtils.get("pref_ease_mob_pwd", ""));
        }
        // If either value is still empty, no login is tried and nothing is reported.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(p)) {
            ChatClient.getInstance().login(name, p, new Callback() {
                @Override
                public void onSuccess() {
                    // 客服消息事件
                    EventBusHelper.post(new Event(Event.CODE_MAIN_GET_MSG_COUNT));
                }

                // Login failures are silent.
                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onProgress(int i, String s) {
                }
            });
        }
    }


    /**
     * A channelResId of -1 means no channel. sourceName then stays empty and pageSource is just
     * "_来自". A user who is not logged in is only sent to the login screen.
     */
    public static void startKF(Activity activity, int channelResId){
        if (!LoginHelper.isLogin()) {
            LoginHelper.launchLoginActivity(activity);
            return;
        }

        String sourceName = "";

        String name = String.valueOf(PreferencesUtils.get("pref_ease_mob_name", ""));
        String pwd = String.valueOf(PreferencesUtils.get("pref_ease_mob_pwd", ""));

        if (channelResId != -1) sourceName = activity.getString(channelResId);

        // The event is sent before any login attempt, whether or not the chat opens.
        EventPresenter.sendEvent(sourceName, "客服");


        // An existing session opens the chat at once without logging in.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            ActivityUtils.launchActivity(activity, ChatIntentActivity.class, true, "pageSource", "_来自"+sourceName);
        } else {
            // With missing stored credentials, nothing opens and no message is shown.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
                // sourceName is reassigned above, so the callback needs this final copy.
                final String finalSourceName = sourceName;
                ChatClient.getInstance().login(name, pwd, new Callback() {
                    @Override
                    public void onSuccess() {
                        ActivityUtils.launchActivity(activity, ChatIntentActivity.class, true, "pageSource", "_来自"+finalSourceName);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // Apart from success, only error code 200 opens the chat. Other errors are
                        // dropped.
                        if (i == 200){
                            ActivityUtils.launchActivity(activity, ChatIntentActivity.class, true, "pageSource", "_来自"+finalSourceName);
                        }
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            }
        }
    }

    /**
     * Same flow as the int overload, with channel used directly as the source name.
     */
    public static void startKF(Activity activity, String channel) {
        if (!LoginHelper.isLogin()) {
            LoginHelper.launchLoginActivity(activity);
            return;
        }

        String name = String.valueOf(PreferencesUtils.get("pref_ease_mob_name", ""));
        String pwd = String.valueOf(PreferencesUtils.get("pref_ease_mob_pwd", ""));

        EventPresenter.sendEvent(channel, "客服");


        if (ChatClient.getInstance().isLoggedInBefore()) {
            ActivityUtils.launchActivity(activity, ChatIntentActivity.class, true, "pageSource", "_来自"+channel);
        } else {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
                ChatClient.getInstance().login(name, pwd, new Callback() {
                    @Override
                    public void onSuccess() {
                        ActivityUtils.launchActivity(activity, ChatIntentActivity.class, true, "pageSource", "_来自"+channel);
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (i == 200){
                            ActivityUtils.launchActivity(activity, ChatIntentActivity.class, true, "pageSource", "_来自"+channel);
                        }
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            }
        }
    }



    /**
     * Opens a seller chat through EMClient. Does nothing for an empty seller name or when
     * checkLogin returns false.
     */
    public static void startChat(Activity activity, int sellerUid, String sellerHxName, String sellerNickname) {
        if (TextUtils.isEmpty(sellerHxName)) {
            return;
        }

        if (!LoginHelper.checkLogin(activity)) return;

        String name = String.valueOf(PreferencesUtils.get("pref_ease_mob_name", ""));
        String pwd = String.valueOf(PreferencesUtils.get("pref_ease_mob_pwd", ""));
        // Stored credentials are checked before isLoggedInBefore. Missing credentials therefore
        // block the chat even when an EMClient session exists.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
            if (EMClient.getInstance().isLoggedInBefore()) {
                launchIM(activity, sellerHxName, sellerNickname);
            } else {
                EMClient.getInstance().login(name, pwd, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        launchIM(activity, sellerHxName, sellerNickname);
                    }

                    @Override
                    public void onError(int i, String s) {
                        LogUtils.d("chat login error " + s);

                        // On error code 200, a second login is tried with a fixed password. Other
                        // errors are only logged.
                        if (i == 200){
                            EMClient.getInstance().login(name, "123456", new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    launchIM(activity, sellerHxName, sellerNickname);
                                }

                                @Override
                                public void onError(int i, String s) {
                                    ToastUtil.shortToast("登录失败，请稍后...");
                                }

                                @Override
                                public void onProgress(int i, String s) {

                                }
                            });
                        }

                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            }
        } else {
            // 环信登录失败事件
            EventBusHelper.post(new Event(Event.CODE_GET_EASE_INFO));
            ToastUtil.shortToast("环信登录失败，请稍后再试");
        }
    }

    private static void launchIM(Activity activity, String sellerHxName, String sellerNickname) {
        Bundle bundle = new Bundle();
        // Passes the seller IM name as userId and the nickname as userName.
        bundle.putString("userId", sellerHxName);
        bundle.putString("userName", sellerNickname);
        ActivityUtils.launchActivity(activity, ChatUserActivity.class, true, bundle);
    }


    public static void registerMessageListener() {
        registerMessageListener(null);
    }

    /**
     * Each call adds another listener. Calling it twice posts event 5 twice for every received
     * batch.
     */
    public static void registerMessageListener(final OnMessageCountListener listener) {

        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // Posted for every batch, whether or not a listener was passed.
                EventBusHelper.post(new Event(Event.CODE_MAIN_GET_MSG_COUNT));
                if (listener != null) {
                    // The count is the unread total of this one conversation, not the size of the
                    // received batch.
                    EMConversation conversation1 = EMClient.getInstance().chatManager().getConversation("kefuchannelimid_082246");
                    int msgCount = conversation1.getUnreadMsgCount();
                    listener.onMessageCount(msgCount);
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }


            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                //消息被撤回
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        });
    }

    public static void logout() {

        // The logout result is ignored.
        ChatClient.getInstance().logout(true, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

    }






    public static void sendTextMessage(final Activity activity, String title){
        // title is sent as text to a fixed conversation. The chat screen opens only after the send
        // succeeds, and failures are silent.
        final Message message = Message.createTxtSendMessage(title, "kefuchannelimid_034654");

        ChatClient.getInstance().chatManager().sendMessage(message, new Callback() {
            @Override
            public void onSuccess() {
                ActivityUtils.launchActivity(activity, ChatIntentActivity.class);
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    /**
     * Receives the unread count of the conversation that registerMessageListener checks.
     */
    public interface OnMessageCountListener {
        void onMessageCount(int count);
    }
}
