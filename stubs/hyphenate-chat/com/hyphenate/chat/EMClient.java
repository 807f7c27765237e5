// Stand-in for the Hyphenate (Easemob) IM SDK client com.hyphenate.chat.EMClient. The real client
// loads native libraries and talks to the Easemob servers; this one keeps the logged-in user and the
// conversations in memory (see EMChatManager). Messages from the other side come in through
// EMStandIn.receive.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {
    static volatile EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    /** Nothing to connect to: the conversations live in memory for the life of the process. */
    public void init(Context context, EMOptions options) {
    }

    /** A second login while a user is logged in answers error 200 (already logged in). */
    public void login(String userName, String password, EMCallBack callback) {
        if (currentUser != null) {
            callback.onError(200, "User is already login");
            return;
        }
        currentUser = userName;
        callback.onSuccess();
    }

    /**
     * unbindToken is ignored here; the SDK uses it to unbind the push token.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        callback.onSuccess();
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
