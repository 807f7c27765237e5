/*
 * Event carrying a mutable num count that defaults to 0 when omitted.
 */
package com.da.fit.common.event

class GetUnReadMsgEvent {
    var num: Int = 0

    constructor(num: Int = 0) {
        this.num = num
    }
}
