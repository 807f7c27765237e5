/*
 * Event carrying one ActionListBean row in a mutable actionInfo field.
 */
package com.da.fit.common.event

import com.da.fit.module.ui.action.bean.ActionListBean

class ChooseActionEvent{

    var actionInfo : ActionListBean.Row
    constructor(actionInfo : ActionListBean.Row) {
        this.actionInfo = actionInfo
    }

}
