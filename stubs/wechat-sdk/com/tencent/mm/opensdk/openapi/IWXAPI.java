// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk). The served SDK 6.8.34 is built for Android
// only (its classes lack the stack maps a JVM verifies), and no WeChat app is on these machines:
// the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);
}
