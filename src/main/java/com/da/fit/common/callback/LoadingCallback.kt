/*
 * Contract for reporting load outcomes: plain success, or a typed message with text.
 */
package com.da.fit.common.callback

import com.da.fit.model.network.constant.StateType

interface LoadingCallback {

    /**
     * 加载成功
     */
    fun showSuccess()

    /**
     * 加载信息
     */
    fun showInfo(msgType: StateType, msg: String)

}
