/*
 * Immutable event carrying one ActionGroupInfoBean as its selected value.
 */
package com.da.fit.common.event

import com.da.fit.module.ui.action.bean.ActionGroupInfoBean

class SelectActionEvent(val actionGroupInfoBean: ActionGroupInfoBean)
