/*
 * Event carrying one MatchDaZiBean, set at construction and replaceable afterwards.
 */
package com.da.fit.common.event

import com.da.fit.module.ui.explore.bean.MatchDaZiBean

class ChatWithDaZiEvent {
    var matchDaZiBean: MatchDaZiBean

    constructor(matchDaZiBean: MatchDaZiBean) {
        this.matchDaZiBean = matchDaZiBean
    }
}
