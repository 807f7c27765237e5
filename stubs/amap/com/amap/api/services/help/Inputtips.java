// Stand-in for the AMap (Gaode) search SDK class com.amap.api.services.help.Inputtips. Suggestions
// come from Gaode's servers, which are not here: every request answers, on the main looper, an
// empty list with the network-error code.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        handler.post(() -> {
            if (listener != null) listener.onGetInputtips(new ArrayList<>(), AMapException.CODE_AMAP_NETWORK_ERROR);
        });
    }
}
