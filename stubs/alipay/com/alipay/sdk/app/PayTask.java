// Stand-in for the Alipay SDK payment call com.alipay.sdk.app.PayTask. The real payV2 hands the order
// to the Alipay app or to Alipay's H5 cashier and waits for it; neither exists here, so every
// payment answers unpaid: resultStatus "6001" (cancelled by the user) with an empty result. Only a
// test may set another answer, through setStandInResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String standInResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Test hook (no such method in the real SDK): the resultStatus payV2 answers from now on. */
    public static void setStandInResultStatus(String resultStatus) {
        standInResultStatus = resultStatus;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", standInResultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
