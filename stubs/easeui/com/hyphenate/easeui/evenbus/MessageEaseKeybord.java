// Stand-in for the app's customised EaseIMKit EventBus event com.hyphenate.easeui.evenbus.MessageEaseKeybord:
// posted by the chat input when the keyboard opens (input focused) or closes.
package com.hyphenate.easeui.evenbus;

public class MessageEaseKeybord {
    private final boolean keybordShow;

    public MessageEaseKeybord(boolean keybordShow) {
        this.keybordShow = keybordShow;
    }

    public boolean isKeybordShow() {
        return keybordShow;
    }
}
