/*
 * Hands LoadSir the layout_error_view resource id to inflate for this state.
 */
package com.da.fit.common.callback

import com.da.fit.R
import com.kingja.loadsir.callback.Callback

/**
 * 自定义的错误页面
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_error_view
    }
}
