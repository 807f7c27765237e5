// Stand-in for the app's customised EaseIMKit chat screen com.hyphenate.easeui.modules.chat.EaseChatFragment:
// shows one conversation in an EaseChatLayout. Arguments: "conversationId" (the other user or the
// group) and "chatType" (1 one-to-one, 2 group). Messages that arrive while it is shown are listed
// at once and count as read.
package com.hyphenate.easeui.modules.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;

import java.util.List;

public class EaseChatFragment extends Fragment {
    public EaseChatLayout chatLayout;
    private OnChatLayoutListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            mainHandler.post(() -> {
                if (chatLayout != null) chatLayout.refresh();
            });
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        chatLayout = new EaseChatLayout(requireContext());
        chatLayout.listener = listener;
        // Only 2 gives a group chat. Any other value, such as the 3 that EaseIMKit uses for chat
        // rooms, opens a one-to-one chat in this stub, while the library's chat screen also serves
        // chat rooms.
        chatLayout.init(args.getString("conversationId", ""),
                args.getInt("chatType", 1) == 2 ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        return chatLayout;
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        chatLayout = null;
        super.onDestroyView();
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
        if (chatLayout != null) chatLayout.listener = listener;
    }

    public void moveToUnReadMessage(int unreadCount) {
        if (chatLayout != null) chatLayout.moveToUnReadMessage(unreadCount);
    }
}
