/*
 * Binds calendar day cells showing the day number and up to four record tags. selectedDate picks
 * the highlighted day. The four show flags, changed together through updateFilter, decide which
 * tags each cell may display.
 */
package com.da.fit.module.ui.record.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.record.bean.RecordCalendarDayBean

class RecordCalendarDayAdapter(data: ArrayList<RecordCalendarDayBean>) : BaseQuickAdapter<RecordCalendarDayBean, BaseViewHolder>(R.layout.item_record_calendar_day, data) {

    /**
     * This is compared as a plain string with each item's date, so both must share one format.
     */
    var selectedDate = ""
    var showTraining = true
    var showCalories = true
    var showWeight = true
    var showSport = true

    /**
     * notifyDataSetChanged rebinds every visible cell; assigning the public flags directly would
     * not refresh until the next bind.
     */
    fun updateFilter(training: Boolean, calories: Boolean, weight: Boolean, sport: Boolean) {
        showTraining = training
        showCalories = calories
        showWeight = weight
        showSport = sport
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: RecordCalendarDayBean) {
        val dayTv = helper.getView<TextView>(R.id.day_tv)
        val trainingTv = helper.getView<TextView>(R.id.training_tv)
        val calorieTv = helper.getView<TextView>(R.id.calorie_tv)
        val weightTv = helper.getView<TextView>(R.id.weight_tv)
        val sportTv = helper.getView<TextView>(R.id.sport_tv)

        dayTv.text = item.day.toString()
        // The selected day takes the primary color even outside the current month. Other days are
        // dimmed only when isCurrentMonth is false.
        if (selectedDate == item.date) {
            dayTv.setTextColor(context.resources.getColor(R.color.colorPrimary))
        } else {
            dayTv.setTextColor(
                context.resources.getColor(if (item.isCurrentMonth) R.color.color_first_text else R.color.color_assist_text)
            )
        }

        // A tag shows only when its filter is on and its trimmed text is non-empty; for example, "
        // " trims to empty and hides the tag.
        bindTag(trainingTv, item.trainingText, showTraining)
        bindTag(calorieTv, item.calorieText, showCalories)
        bindTag(weightTv, item.weightText, showWeight)
        bindSportTag(sportTv, item.sportText, showSport)
    }

    /**
     * The sport tag uses GONE, so a hidden tag gives up its layout space.
     */
    private fun bindSportTag(textView: TextView, content: String?, enable: Boolean) {
        val text = content?.trim().orEmpty()
        textView.text = if (enable && text.isNotEmpty()) text else ""
        textView.visibility = if (enable && text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * INVISIBLE keeps the hidden tag's space, so the other tags stay in the same slots.
     */
    private fun bindTag(textView: TextView, content: String?, enable: Boolean) {
        val text = content?.trim().orEmpty()
        textView.text = if (enable && text.isNotEmpty()) text else ""
        textView.visibility = if (enable && text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }
}
