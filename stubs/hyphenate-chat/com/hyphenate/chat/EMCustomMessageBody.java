// Stand-in for the Hyphenate (Easemob) IM SDK custom body com.hyphenate.chat.EMCustomMessageBody: an
// event name with string parameters (the app's plan cards use event "fitPlan").
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {
    private final String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
