// Stand-in for the Hyphenate (Easemob) IM SDK text body com.hyphenate.chat.EMTextMessageBody; its
// text (getMessage) is what the app shows as the content of a text message; toString gives the SDK's
// text form txt:"<text>".
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
