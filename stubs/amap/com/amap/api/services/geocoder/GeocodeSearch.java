// Stand-in for the AMap (Gaode) search SDK class com.amap.api.services.geocoder.GeocodeSearch. The
// real one asks Gaode's servers; this one names a point with Android's Geocoder and answers on the
// main looper: the address lines joined (code 1000), or a failure code when the Geocoder has none.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            String address = lookUp(query.getPoint());
            if (listener == null) return;
            listener.onRegeocodeSearched(new RegeocodeResult(address == null ? null : new RegeocodeAddress(address)),
                    address == null ? AMapException.CODE_AMAP_NETWORK_ERROR : AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private String lookUp(LatLonPoint point) {
        if (!Geocoder.isPresent()) return null;
        try {
            List<Address> found = new Geocoder(context).getFromLocation(point.getLatitude(), point.getLongitude(), 1);
            if (found == null || found.isEmpty() || found.get(0).getMaxAddressLineIndex() < 0) return null;
            StringBuilder text = new StringBuilder();
            for (int i = 0; i <= found.get(0).getMaxAddressLineIndex(); i++) text.append(found.get(0).getAddressLine(i));
            return text.toString();
        } catch (IOException e) {
            return null;
        }
    }
}
