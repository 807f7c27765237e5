// Stand-in for the app's customised EaseIMKit EventBus event com.hyphenate.easeui.evenbus.MessageEaseEditShowKeybord:
// the state of keyboard, emoji panel and extend menu together, posted when the chat input is tapped
// (keyboard shown; the stand-in input has no emoji panel or extend menu).
package com.hyphenate.easeui.evenbus;

public class MessageEaseEditShowKeybord {
    private final boolean keybordShow;
    private final boolean emojShow;
    private final boolean extendShow;

    public MessageEaseEditShowKeybord(boolean keybordShow, boolean emojShow, boolean extendShow) {
        this.keybordShow = keybordShow;
        this.emojShow = emojShow;
        this.extendShow = extendShow;
    }

    public boolean isKeybordShow() {
        return keybordShow;
    }

    public boolean isEmojShow() {
        return emojShow;
    }

    public boolean isExtendShow() {
        return extendShow;
    }
}
