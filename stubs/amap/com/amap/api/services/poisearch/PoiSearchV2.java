// Stand-in for the AMap (Gaode) search SDK class com.amap.api.services.poisearch.PoiSearchV2. Place
// search runs on Gaode's servers, which are not here: every search answers, on the main looper, an
// empty result with the network-error code.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    /** Keyword, category and city of a search; with no server to send them to, none is kept. */
    public static class Query {
        public Query(String keyword, String category, String city) {
        }

        public void setPageSize(int pageSize) {
        }

        public void setPageNum(int pageNum) {
        }
    }

    /** Centre and radius of a search (not kept, as above). */
    public static class SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters) {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
    }

    public void setBound(SearchBound bound) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResultV2(new ArrayList<>()), AMapException.CODE_AMAP_NETWORK_ERROR);
        });
    }
}
