// Stand-in for the Hyphenate (Easemob) IM SDK command body com.hyphenate.chat.EMCmdMessageBody; the
// app reads the action out of its text form cmd:"<action>".
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
