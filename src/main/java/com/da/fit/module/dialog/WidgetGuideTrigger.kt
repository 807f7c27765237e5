package com.da.fit.module.dialog

/**
 * The actions after which the widget guide is offered; each one offers it once.
 */
enum class WidgetGuideTrigger {
    /**
     * The names are stored as preference keys, so renaming a value offers the guide again for it.
     */
    DIET,
    WEIGHT,
    TRAINING
}
