// Stand-in for the app's customised EaseIMKit EventBus event com.hyphenate.easeui.evenbus.MessageEaseClickPlan:
// posted by the chat list when a plan card (custom message, event "fitPlan") is tapped.
package com.hyphenate.easeui.evenbus;

public class MessageEaseClickPlan {
    private final String type;
    private final String planId;

    public MessageEaseClickPlan(String type, String planId) {
        this.type = type;
        this.planId = planId;
    }

    public String getType() {
        return type;
    }

    public String getPlanId() {
        return planId;
    }
}
