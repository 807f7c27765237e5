// Stand-in for the app's customised EaseIMKit EventBus event com.hyphenate.easeui.evenbus.MessageEaseExtend
// (extend menu shown or hidden). The stand-in chat input has no extend menu, so it never posts it.
package com.hyphenate.easeui.evenbus;

public class MessageEaseExtend {
    private final boolean extendShow;

    public MessageEaseExtend(boolean extendShow) {
        this.extendShow = extendShow;
    }

    public boolean isExtendShow() {
        return extendShow;
    }
}
