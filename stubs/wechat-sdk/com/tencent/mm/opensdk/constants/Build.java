// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk). The served SDK 6.8.34 is built for Android
// only (its classes lack the stack maps a JVM verifies), and no WeChat app is on these machines:
// the constant the app compares WeChat's supported API level with.
package com.tencent.mm.opensdk.constants;

public final class Build {
    public static final int PAY_SUPPORTED_SDK_INT = 570425345;

    private Build() {}
}
