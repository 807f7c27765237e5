package com.da.fit.module.ui.deskwight

import androidx.annotation.StringRes
import com.da.fit.R

/**
 * How the flame looks today: lit once today is checked in, dimmed while today is still open.
 */
enum class FlameWidgetStyle(@StringRes val caption: Int) {
    /**
     * caption is the string drawn under the streak label.
     */
    LIT(R.string.widget_flame_lit),
    DIM(R.string.widget_flame_dim)
}
