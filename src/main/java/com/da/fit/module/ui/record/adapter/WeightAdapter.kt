/*
 * Binds weight records into rows that show the weight, the record time, the distance to a goal and
 * the change against the next record in data. mGoalWeight stays 0.0 until setGoalWeight receives a
 * non-null value, and while it is 0.0 the distance shows "--".
 */
package com.da.fit.module.ui.record.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.DateUtils
import com.da.fit.module.ui.mine.bean.MyWeightBean
import java.text.DecimalFormat

class WeightAdapter(data: ArrayList<MyWeightBean.UserDateWeightRecord>?) :
    BaseQuickAdapter<MyWeightBean.UserDateWeightRecord, BaseViewHolder>(R.layout.item_weight_adapter, data) {

    /**
     * 0.0 is read as "no goal set".
     */
    var mGoalWeight:Double = 0.0

    override fun convert(helper: BaseViewHolder, item: MyWeightBean.UserDateWeightRecord) {
        val imgChange = helper.getView<ImageView>(R.id.img_change)

        helper.setText(R.id.weight_tv,"${item.weight}")
        helper.setText(R.id.record_time_tv,DateUtils.getDateMDHM(item.recordTime))
        if(mGoalWeight != 0.0){
            // Signed difference with one decimal, e.g. weight 72.0 and goal 65.0 give "7.0";
            // weights below the goal show a minus sign.
            helper.setText(R.id.distance_goal_tv,"${(DecimalFormat("0.0").format(item.weight!!-mGoalWeight))}" )
        }else{
            helper.setText(R.id.distance_goal_tv,"--")
        }
        // 与下一条记录比较变化量，最后一条与自身比较
        val index =
            if (helper.layoutPosition < (data.size - 1)) helper.layoutPosition + 1 else helper.layoutPosition
        // reduce is the next record's weight minus this one, and both weights must be non-null.
        // With 70 then 71, reduce is 1.0, giving the red up icon and "1.0". The last row compares
        // with itself, so it gets 0, the green icon and "0.0".
        val reduce = data[index].weight!! - item.weight!!

        if (reduce <= 0.0) {
            imgChange.setImageResource(R.mipmap.icon_change_down_green)
        } else {
            imgChange.setImageResource(R.mipmap.icon_change_up_red)
        }
        helper.setText(R.id.change_tv, "${(DecimalFormat("0.0").format(Math.abs(reduce)))}")
    }

    /**
     * Null keeps the previous goal; rows already bound are not refreshed.
     */
    public fun setGoalWeight(goalWeight:Double?){
        if (goalWeight != null){
            mGoalWeight = goalWeight
        }
    }
}
