// Stand-in for the app's customised EaseIMKit chat view com.hyphenate.easeui.modules.chat.EaseChatLayout:
// a plain list of the conversation's messages (sender and text, plan cards by their plan name) above
// a text input with a send button. Messages go out through the in-memory IM client (EMClient).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.evenbus.MessageEaseClickPlan;
import com.hyphenate.easeui.evenbus.MessageEaseEditShowKeybord;
import com.hyphenate.easeui.evenbus.MessageEaseKeybord;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EaseChatLayout extends LinearLayout {
    private final ListView listView;
    private final EditText input;
    private final MessageAdapter adapter = new MessageAdapter();
    private List<EMMessage> messages = new ArrayList<>();
    private String conversationId = "";
    private EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
    OnChatLayoutListener listener;

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        input = new EditText(context);
        input.setOnFocusChangeListener((v, hasFocus) -> EventBus.getDefault().post(new MessageEaseKeybord(hasFocus)));
        input.setOnClickListener(v -> EventBus.getDefault().post(new MessageEaseEditShowKeybord(true, false, false)));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendTextMessage(input.getText().toString()));
        inputRow.addView(send);
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    void init(String conversationId, EMMessage.ChatType chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        refresh();
    }

    private void sendTextMessage(String text) {
        if (text.trim().isEmpty()) return;
        EMMessage message = EMMessage.createTxtSendMessage(text, conversationId);
        message.setChatType(chatType);
        sendMessage(message);
        input.setText("");
    }

    public void sendMessage(EMMessage message) {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                refresh();
            }

            @Override
            public void onError(int code, String error) {
                if (listener != null) listener.onChatError(code, error);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /** Reloads the conversation (shown messages count as read) and scrolls to the newest. */
    void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        if (conversation != null) conversation.markAllMessagesAsRead();
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    /** Scrolls back to the first of the last unreadCount messages. */
    void moveToUnReadMessage(int unreadCount) {
        listView.setSelection(Math.max(0, messages.size() - unreadCount));
    }

    private void onBubbleClick(EMMessage message) {
        if (listener != null && listener.onBubbleClick(message)) return;
        if (message.getBody() instanceof EMCustomMessageBody) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            if ("fitPlan".equals(body.event())) {
                EventBus.getDefault().post(new MessageEaseClickPlan(body.getParams().get("type"), body.getParams().get("planId")));
            }
        }
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            String from = message.getFrom();
            LinearLayout row = new LinearLayout(parent.getContext());
            boolean mine = from != null && from.equals(EMClient.getInstance().getCurrentUser());
            row.setGravity(mine ? Gravity.END : Gravity.START);
            TextView avatar = new TextView(parent.getContext());
            avatar.setText(from);
            avatar.setOnClickListener(v -> {
                if (listener != null) listener.onUserAvatarClick(from, message);
            });
            avatar.setOnLongClickListener(v -> {
                if (listener != null) listener.onUserAvatarLongClick(from);
                return true;
            });
            TextView bubble = new TextView(parent.getContext());
            bubble.setPadding(24, 12, 24, 12);
            if (message.getBody() instanceof EMCustomMessageBody) {
                bubble.setText(((EMCustomMessageBody) message.getBody()).getParams().get("planName"));
            } else if (message.getBody() instanceof EMTextMessageBody) {
                bubble.setText(((EMTextMessageBody) message.getBody()).getMessage());
            } else {
                bubble.setText(String.valueOf(message.getBody()));
            }
            bubble.setOnClickListener(v -> onBubbleClick(message));
            bubble.setOnLongClickListener(v -> listener != null && listener.onBubbleLongClick(v, message));
            row.addView(avatar);
            row.addView(bubble);
            return row;
        }
    }
}
