// Stand-in for Umeng U-Share (com.umeng.socialize.UMShareAPI), the client of the WeChat/QQ share
// service. No platform app is opened: a share is kept as the last one shared (getLastShare(), for tests)
// and reported to its listener as started and then succeeded, on the main thread.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ShareAction lastShare;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    void doShare(final ShareAction action) {
        lastShare = action;
        final UMShareListener listener = action.getListener();
        if (listener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(action.getPlatform());
                listener.onResult(action.getPlatform());
            }
        });
    }

    /** The share service answers right away, so no platform result is pending here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public ShareAction getLastShare() {
        return lastShare;
    }
}
