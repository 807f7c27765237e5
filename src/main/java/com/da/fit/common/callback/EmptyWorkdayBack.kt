/*
 * LoadSir callback that supplies the layout_empty_workday resource for its state page.
 */
package com.da.fit.common.callback

import com.da.fit.R
import com.kingja.loadsir.callback.Callback

class EmptyWorkdayBack : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_empty_workday
    }
}
