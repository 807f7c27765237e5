/*
 * Event carrying one SportListBean row in a mutable sportInfo field.
 */
package com.da.fit.common.event

import com.da.fit.module.ui.exercise.bean.SportListBean

class ChooseSportEvent {

    var sportInfo : SportListBean.Row
    constructor(sportInfo : SportListBean.Row) {
        this.sportInfo = sportInfo
    }

}
