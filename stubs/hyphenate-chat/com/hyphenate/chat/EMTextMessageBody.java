// Stand-in for the Hyphenate (Easemob) IM SDK text body com.hyphenate.chat.EMTextMessageBody; its
// text is what the app shows as the content of a text message.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
