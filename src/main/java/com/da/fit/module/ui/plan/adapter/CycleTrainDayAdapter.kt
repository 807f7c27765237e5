/*
 * Binds each cycle day to a row that shows its ordinal day label and the workday name, or a
 * rest-day fallback when there is no workday, and turns a touch-down on the day label into a
 * drag-start request through onStartDrag. The payload overload rewrites only the day label, so a
 * partial rebind with a payload updates the numbering without touching the name or the listener.
 */
package com.da.fit.module.ui.plan.adapter

import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.plan.bean.CycleTrainDayBean

class CycleTrainDayAdapter(period: ArrayList<CycleTrainDayBean>) :
    BaseQuickAdapter<CycleTrainDayBean, BaseViewHolder>(R.layout.item_cycle_train_day, period) {

    /**
     * While this is null, touching the day label starts nothing.
     */
    var onStartDrag: ((BaseViewHolder) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CycleTrainDayBean, payloads: List<Any>) {
        helper.setText(R.id.cycle_day_tv, "第 ${item.day} 天")
    }

    override fun convert(helper: BaseViewHolder, item: CycleTrainDayBean) {
        helper.setText(R.id.day_name_tv, item.trainDay?.workDayName ?: "休息日")
        helper.setText(R.id.cycle_day_tv, "第 ${item.day} 天")
        helper.getView<View>(R.id.cycle_day_tv).setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                onStartDrag?.invoke(helper)
            }
            // Returning false leaves the touch unconsumed, so the view's normal touch and click
            // handling still receives the event.
            false
        }
    }
}
