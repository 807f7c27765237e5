// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk). The served SDK 6.8.34 is built for Android
// only (its classes lack the stack maps a JVM verifies), and no WeChat app is on these machines:
// the request that opens a WeChat customer-service chat.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXOpenCustomerServiceChat {
    private WXOpenCustomerServiceChat() {}

    public static class Req extends BaseReq {
        public String corpId;
        public String url;
    }
}
