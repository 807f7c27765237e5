/*
 * Event wrapping one MatchGroupBean; the field can still be reassigned after construction.
 */
package com.da.fit.common.event

import com.da.fit.module.ui.explore.bean.MatchGroupBean

class ChatWithGroupEvent {
    var matchGroupBean: MatchGroupBean

    constructor(matchGroupBean: MatchGroupBean) {
        this.matchGroupBean = matchGroupBean
    }

}
