// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk). The served SDK 6.8.34 is built for Android
// only (its classes lack the stack maps a JVM verifies), and no WeChat app is on these machines:
// the handle asks the package manager whether WeChat is installed, reads its version as the supported
// API level, and can't hand a request over (there is no WeChat to take it), so no sign-in or payment
// ever completes through it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WXAPIFactory() {}

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored, unlike the real SDK, which checks the installed WeChat's signing
     * certificate.
     */
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                return wechat() != null;
            }

            @Override
            public int getWXAppSupportAPI() {
                PackageInfo info = wechat();
                return info == null ? 0 : info.versionCode;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            private PackageInfo wechat() {
                try {
                    return context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            }
        };
    }
}
