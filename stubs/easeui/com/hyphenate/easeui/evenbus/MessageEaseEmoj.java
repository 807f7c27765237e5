// Stand-in for the app's customised EaseIMKit EventBus event com.hyphenate.easeui.evenbus.MessageEaseEmoj
// (emoji panel shown or hidden). The stand-in chat input has no emoji panel, so it never posts it.
package com.hyphenate.easeui.evenbus;

public class MessageEaseEmoj {
    private final boolean emojShow;

    public MessageEaseEmoj(boolean emojShow) {
        this.emojShow = emojShow;
    }

    public boolean isEmojShow() {
        return emojShow;
    }
}
