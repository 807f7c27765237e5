// Stand-in for the Hyphenate (Easemob) IM SDK callback com.hyphenate.EMCallBack: the result of a
// login, logout or message send of the in-memory chat client (com.hyphenate.chat.EMClient).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
