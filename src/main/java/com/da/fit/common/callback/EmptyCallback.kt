/*
 * Hands LoadSir the layout_empty_view resource id to inflate for this state.
 */
package com.da.fit.common.callback

import com.da.fit.R
import com.kingja.loadsir.callback.Callback

/**
 * 自定义的空页面
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_empty_view
    }
}
