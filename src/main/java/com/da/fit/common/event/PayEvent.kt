/*
 * Event pairing a string result map with a PayEventType, whose only value is VIP_PAY.
 */
package com.da.fit.common.event

class PayEvent(result: Map<String, String>, var eventType: PayEventType) {

    var mResult: Map<String, String> = result

    enum class PayEventType {
        VIP_PAY
    }
}
