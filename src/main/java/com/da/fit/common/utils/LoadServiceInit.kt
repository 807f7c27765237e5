package com.da.fit.common.utils

import android.view.View
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * Wraps the view with the app's state pages (registered on LoadSir in App); a tap on a state page
 * calls onReload.
 */
fun LoadServiceInit(view: View, onReload: () -> Unit): LoadService<Any> =
    LoadSir.getDefault().register(view) { onReload() }
