/*
 * Shows named muscles on an anatomy figure. setMuscles turns the name lists into a MuscleSelection
 * and has the AnatomyView render it with the three fixed colours. The init block renders once with
 * no muscles marked. Each later call passes the full selection and gender again.
 */
package com.da.fit.common.view.muscle

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 肌肉分布图：用 AnatomyView 画出前/后视图，主要肌群用主色，次要肌群用浅色标出。
 */
class MuscleMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Gender { MALE, FEMALE }

    private val anatomy = AnatomyView(context)

    init {
        addView(anatomy, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setMuscles(emptyList(), emptyList())
    }

    /**
     * 按名称（见 Muscle.fromName）标出主要和次要肌群，不认识的名称忽略。
     */
    fun setMuscles(primary: Collection<String>, secondary: Collection<String>, gender: Gender = Gender.MALE) {
        anatomy.render(
            gender,
            MuscleSelection.parse(primary, secondary),
            PRIMARY_COLOR,
            SECONDARY_COLOR,
            INACTIVE_COLOR
        )
    }

    private companion object {
        val PRIMARY_COLOR = Color.rgb(249, 102, 102)
        /**
         * The same red as PRIMARY_COLOR at alpha 110 out of 255, so secondary muscles show as a
         * paler shade of it.
         */
        val SECONDARY_COLOR = Color.argb(110, 249, 102, 102)
        val INACTIVE_COLOR = Color.rgb(226, 229, 236)
    }
}
