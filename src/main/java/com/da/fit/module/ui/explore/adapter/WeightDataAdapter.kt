/*
 * Binds weight records, each row showing the weight, its date, the gap to a goal weight and the
 * change against the next record in the adapter's data. mGoalWeight is set through setGoalWeight
 * and only read when a row binds, so rows bound before it is set show "--".
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.DateUtils
import com.da.fit.module.ui.explore.bean.DaZIWeightTrendBean
import java.text.DecimalFormat

class WeightDataAdapter(data: ArrayList<DaZIWeightTrendBean.MatchUserWeightRecord>?) :
    BaseQuickAdapter<DaZIWeightTrendBean.MatchUserWeightRecord, BaseViewHolder>(R.layout.item_weight_adapter,data){
    var mGoalWeight =0.0


    override fun convert(helper: BaseViewHolder, item: DaZIWeightTrendBean.MatchUserWeightRecord) {
        val imageView = helper.getView<ImageView>(R.id.changeImage)
        helper.setText(R.id.weight_tv,item.weight.toString())
        helper.setText(R.id.record_time_tv,DateUtils.getDateM_D(item.recordTime))
        // A goal of 0.0 means no goal. Otherwise the weight minus the goal is shown with one
        // decimal, e.g. 72.5 against 70.0 gives "2.5".
        if(mGoalWeight!=0.0){
            val df = DecimalFormat("0.0")
            helper.setText(R.id.distance_goal_tv,df.format(item.weight!!- mGoalWeight).toString())
        }else{
            helper.setText(R.id.distance_goal_tv,"--")
        }
        // Each row compares with the record after it; the last row compares with itself, so its
        // change is 0 and its icon is hidden.
        var next:Int
        if(helper.layoutPosition < data.size -1){
            next = helper.layoutPosition +1
        }else{
            next = helper.layoutPosition
        }
        // change is the next weight minus the current one: 70.0 then 71.5 gives 1.5, which picks
        // the green down icon and shows "1.5". A negative change picks the red up icon, and the
        // text shows its absolute value.
        val change = data[next].weight!!-item.weight!!
        if (change > 0){
            imageView.setImageResource(R.mipmap.icon_change_down_green)
        }else{
            imageView.setImageResource(R.mipmap.icon_change_up_red)
        }
        if (change==0.0){
            imageView.visibility = View.INVISIBLE
        }else{
            imageView.visibility = View.VISIBLE
        }
        val numChange = DecimalFormat("0.0")
        helper.setText(R.id.change_tv, numChange.format(Math.abs(change)).toString())
    }

    /**
     * A null goal is ignored, and the previous goal is kept.
     */
    fun setGoalWeight(goalWeight: Double?){
        goalWeight?.let {
            this.mGoalWeight =it
        }
    }
}
