// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk). The served SDK 6.8.34 is built for Android
// only (its classes lack the stack maps a JVM verifies), and no WeChat app is on these machines:
// the base of the requests the app hands to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
