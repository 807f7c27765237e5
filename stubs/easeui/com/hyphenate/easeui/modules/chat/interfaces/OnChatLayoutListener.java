// Stand-in for the app's customised EaseIMKit hook com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener:
// what the chat screen is told by EaseChatLayout (taps on avatars and bubbles, send errors, typing).
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface OnChatLayoutListener {
    void onUserAvatarClick(String username, EMMessage message);

    void onUserAvatarLongClick(String username);

    /** Returning true means handled; otherwise the layout handles the tap (plan cards). */
    boolean onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(View v, EMMessage message);

    void onChatError(int code, String errorMsg);

    void onChatExtendMenuItemClick(View view, int itemId);

    void onTextChanged(CharSequence s, int start, int before, int count);
}
