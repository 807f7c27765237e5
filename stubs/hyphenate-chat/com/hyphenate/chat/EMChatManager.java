// Stand-in for the Hyphenate (Easemob) IM SDK chat manager com.hyphenate.chat.EMChatManager: an
// in-memory store of conversations. A sent message lands in the conversation of its receiver; a
// message from the other side (EMStandIn.receive) lands unread in its conversation and is passed to
// the message listeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /** Returns null for a conversation that has no message yet. */
    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    /** Fails with error 201 when nobody is logged in, as there is no sender. */
    public void sendMessage(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            if (message.statusCallback != null) message.statusCallback.onError(201, "User is not logged in");
            return;
        }
        message.setFrom(user);
        store(message.getTo(), message);
        if (message.statusCallback != null) message.statusCallback.onSuccess();
    }

    void receive(EMMessage message) {
        List<EMMessage> list = Collections.singletonList(message);
        if (message.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener l : listeners) l.onCmdMessageReceived(list);
            return;
        }
        message.unread = true;
        String id = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
        store(id, message);
        for (EMMessageListener l : listeners) l.onMessageReceived(list);
    }

    private synchronized void store(String conversationId, EMMessage message) {
        EMConversation conversation = conversations.get(conversationId);
        if (conversation == null) {
            conversation = new EMConversation(conversationId);
            conversations.put(conversationId, conversation);
        }
        conversation.messages.add(message);
    }
}
