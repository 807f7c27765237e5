// Test hook of the Hyphenate (Easemob) IM stand-in; the real SDK has no such class. There is no
// chat server here, so a message from the other side is handed in through receive: it is stored
// unread in its conversation (the sender's for one-to-one chats, the group's for group chats) and
// passed to the listeners' onMessageReceived, or, for a CMD message, only to onCmdMessageReceived.
// reset gives a client as a new process starts it: nobody logged in, no conversations, no listeners.
package com.hyphenate.chat;

public final class EMStandIn {
    private EMStandIn() {
    }

    public static void receive(EMMessage message) {
        EMClient.getInstance().chatManager().receive(message);
    }

    public static void reset() {
        EMClient.instance = new EMClient();
    }
}
