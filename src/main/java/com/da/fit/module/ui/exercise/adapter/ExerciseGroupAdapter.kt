/*
 * Binds one row for each set of an exercise action. A row shows its index or a delete button, its
 * completion state, a warm-up tag and value fields whose visibility and labels depend on the unit
 * string. setEditMode stores the shared isEditMode flag and rebinds every row, and convert reads
 * it to swap the delete button for the group number. Each filled unit branch sets the visibility
 * of all eight value views, so a recycled row shows only the fields for its own unit. The count
 * field is written last and prefers the actual count over the planned one.
 */
package com.da.fit.module.ui.exercise.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean

class ExerciseGroupAdapter(data: ArrayList<ExerciseActionDetailBean.Action>):BaseQuickAdapter<ExerciseActionDetailBean.Action,BaseViewHolder>(R.layout.item_exercise_group,data) {
    /**
     * All rows share this flag; changing it through setEditMode also rebinds them.
     */
    private var isEditMode = false
    
    fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
        notifyDataSetChanged()
    }
    
    override fun convert(helper: BaseViewHolder, item: ExerciseActionDetailBean.Action) {
        // 删除按钮和组号显示互斥
        val deleteGroupImg = helper.getView<View>(R.id.delete_group_img)
        val groupNumLl = helper.getView<View>(R.id.group_num_ll)
        // The delete button and the group number block never show together: edit mode shows the
        // button, otherwise the number shows.
        deleteGroupImg.visibility = if (isEditMode) View.VISIBLE else View.GONE
        groupNumLl.visibility = if (isEditMode) View.GONE else View.VISIBLE
        
        // 重量
        val tvGram = helper.getView<TextView>(R.id.weight_value_tv)
        val tvKG = helper.getView<TextView>(R.id.weight_unit_tv)
        
        // 重量次数
        val tvKGAndTimes = helper.getView<TextView>(R.id.tv_weight_and_times)
        val tvTimes = helper.getView<TextView>(R.id.times_value_tv)
        val tvTimesD = helper.getView<TextView>(R.id.times_unit_tv)
        
        // 完成图标
        val ivComplete = helper.getView<ImageView>(R.id.group_complete_btn)//打卡按钮
        val ivCompleteStatus = helper.getView<ImageView>(R.id.group_state_img)//打卡状态
        
        // 速度(阻力/坡度类动作)
        val tvTimesSpeed = helper.getView<TextView>(R.id.tv_weight_remakes)
        val tvTSNum = helper.getView<TextView>(R.id.weight_remakes_value_tv)
        val tvTSUnit = helper.getView<TextView>(R.id.weight_remakes_unit_tv)
        //热身组标签
        var tvTag = helper.getView<TextView>(R.id.group_des_tv)
        // 序号取列表中的位置
        helper.setText(R.id.sort_num_tv, "${helper.getAbsoluteAdapterPosition() + 1}")
        // Completion sets the state icon and the background of the count, weight and speed fields:
        // white when done, the common rounded background otherwise.
        val isCompleted=item.isComplete//true 已完成
        if(isCompleted){
            ivCompleteStatus.setImageResource(R.mipmap.icon_han_finish)
            tvTimes.setBackgroundResource(R.drawable.bg_white_c5)//次数
            tvGram.setBackgroundResource(R.drawable.bg_white_c5)//重量
            tvTSNum.setBackgroundResource(R.drawable.bg_white_c5)
        }else{
            ivCompleteStatus.setImageResource(R.mipmap.icon_not_finish)
            tvTimes.setBackgroundResource(R.drawable.bg_common_bg_corner_5)//次数
            tvGram.setBackgroundResource(R.drawable.bg_common_bg_corner_5)//重量
            tvTSNum.setBackgroundResource(R.drawable.bg_common_bg_corner_5)
        }
        // The check-in button is hidden on every bind, whatever the completion state.
        ivComplete.setVisibility(View.GONE)
        //热身组
        if (item.groupDes != null && item.groupDes=="热身组"){
           // The tag shows only when groupDes equals 热身组, and its text is cleared otherwise so a
           // recycled row doesn't keep it.
           tvTag.visibility= View.VISIBLE
            tvTag.text="热身组"
        }else{
            tvTag.visibility= View.GONE
            tvTag.text=""
        }
        // Weighted units show tvGram, tvKG and tv_weight_and_times. Count-only units (rm, 次, 秒,
        // 分钟) hide them and show just the count with its unit label.
        when (item.unit) {
            "次/RPE" -> {
                //克数
                tvGram.visibility=View.VISIBLE
                tvKG.visibility=View.VISIBLE
                //阻力速度
                tvTimesSpeed.visibility=View.GONE
                tvTSNum.visibility=View.GONE
                tvTSUnit.visibility=View.GONE
                //克数次数
                tvKGAndTimes.visibility=View.VISIBLE
                //次数
                tvTimes.visibility=View.VISIBLE
                tvTimesD.visibility=View.VISIBLE
                // In this unit the weight value, passed through CommonUtil.processDecimalString,
                // is labelled 次 and the count is labelled RPE.
                tvGram.text=CommonUtil.processDecimalString(item.weight.toString())
                tvKG.text="次"
                tvTimesD.text="RPE"

            }
            "rm" -> {
                //克数
                tvGram.visibility=View.GONE
                tvKG.visibility=View.GONE
                //阻力速度
                tvTimesSpeed.visibility=View.GONE
                tvTSNum.visibility=View.GONE
                tvTSUnit.visibility=View.GONE
                //克数次数
                tvKGAndTimes.visibility=View.GONE
                //次数
                tvTimes.visibility=View.VISIBLE
                tvTimesD.visibility=View.VISIBLE
                // This branch doesn't set tvGram's text, but the view is hidden, so an earlier
                // value never shows.
                tvTimesD.text="rm"

            }
            "次" -> {
                //克数
                tvGram.visibility=View.GONE
                tvKG.visibility=View.GONE
                //阻力速度
                tvTimesSpeed.visibility=View.GONE
                tvTSNum.visibility=View.GONE
                tvTSUnit.visibility=View.GONE
                //克数次数
                tvKGAndTimes.visibility=View.GONE
                //次数
                tvTimes.visibility=View.VISIBLE
                tvTimesD.visibility=View.VISIBLE
                tvTimesD.text="次"
            }
            "秒" -> {
                //克数
                tvGram.visibility=View.GONE
                tvKG.visibility=View.GONE
                //阻力速度
                tvTimesSpeed.visibility=View.GONE
                tvTSNum.visibility=View.GONE
                tvTSUnit.visibility=View.GONE
                //克数次数
                tvKGAndTimes.visibility=View.GONE
                //次数
                tvTimes.visibility=View.VISIBLE
                tvTimesD.visibility=View.VISIBLE
                tvTimesD.text="秒"
            }
            "分钟" -> {
                //克数
                tvGram.visibility=View.GONE
                tvKG.visibility=View.GONE
                //阻力速度
                tvTimesSpeed.visibility=View.GONE
                tvTSNum.visibility=View.GONE
                tvTSUnit.visibility=View.GONE
                //克数次数
                tvKGAndTimes.visibility=View.GONE
                //次数
                tvTimes.visibility=View.VISIBLE
                tvTimesD.visibility=View.VISIBLE
                tvTimesD.text="分钟"
            }
            "磅/次" -> {
                //克数
                tvGram.visibility=View.VISIBLE
                tvKG.visibility=View.VISIBLE
                // The pound and kilogram branches differ only in the tvKG label, 磅 versus kg; both
                // show the processed weight beside a count labelled 次.
                tvGram.text=CommonUtil.processDecimalString(item.weight.toString())
                //阻力速度
                tvTimesSpeed.visibility=View.GONE
                tvTSNum.visibility=View.GONE
                tvTSUnit.visibility=View.GONE
                //克数次数
                tvKGAndTimes.visibility=View.VISIBLE
                //次数
                tvTimes.visibility=View.VISIBLE
                tvTimesD.visibility=View.VISIBLE
                tvKG.text="磅"
                tvTimesD.text="次"
            }
            "kg/次" -> {
                //克数
                tvGram.visibility=View.VISIBLE
                tvKG.visibility=View.VISIBLE
                tvGram.text=CommonUtil.processDecimalString(item.weight.toString())
                //阻力速度
                tvTimesSpeed.visibility=View.GONE
                tvTSNum.visibility=View.GONE
                tvTSUnit.visibility=View.GONE
                //克数次数
                tvKGAndTimes.visibility=View.VISIBLE
                //次数
                tvTimes.visibility=View.VISIBLE
                tvTimesD.visibility=View.VISIBLE
                tvKG.text="kg"
                tvTimesD.text="次"

            }
            "rm/kg" -> {
            }
            "rm/磅" -> {
            }
            "rm/次" -> {
                //克数
                tvGram.visibility=View.VISIBLE
                tvKG.visibility=View.VISIBLE
                // Uses the same layout as kg/次, with tvKG labelled rm.
                tvGram.text=CommonUtil.processDecimalString(item.weight.toString())
                //阻力速度
                tvTimesSpeed.visibility=View.GONE
                tvTSNum.visibility=View.GONE
                tvTSUnit.visibility=View.GONE
                //克数次数
                tvKGAndTimes.visibility=View.VISIBLE
                //次数
                tvTimes.visibility=View.VISIBLE
                tvTimesD.visibility=View.VISIBLE
                tvKG.text="rm"
                tvTimesD.text="次"
            }
            "阻力/速度/分钟" -> {
                //克数
                tvGram.visibility=View.VISIBLE
                tvKG.visibility=View.VISIBLE
                //阻力速度
                tvTimesSpeed.visibility=View.VISIBLE
                tvTSNum.visibility=View.VISIBLE
                tvTSUnit.visibility=View.VISIBLE
                //克数次数
                tvKGAndTimes.visibility=View.VISIBLE
                //次数
                tvTimes.visibility=View.VISIBLE
                tvTimesD.visibility=View.VISIBLE
                // Only the resistance and incline units show the speed views. The weight goes in
                // tvGram labelled 阻力 or 坡度, weightRemake goes in tvTSNum labelled 速度, and the
                // count is labelled 分钟.
                tvKG.text="阻力"
                tvTSUnit.text="速度"
                tvTimesD.text="分钟"
                tvGram.text=CommonUtil.processDecimalString(item.weight.toString())
                tvTSNum.text=CommonUtil.processDecimalString(item.weightRemake.toString())
            }
            "坡度/速度/分钟" -> {
                //克数
                tvGram.visibility=View.VISIBLE
                tvKG.visibility=View.VISIBLE
                //阻力速度
                tvTimesSpeed.visibility=View.VISIBLE
                tvTSNum.visibility=View.VISIBLE
                tvTSUnit.visibility=View.VISIBLE
                //克数次数
                tvKGAndTimes.visibility=View.VISIBLE
                //次数
                tvTimes.visibility=View.VISIBLE
                tvTimesD.visibility=View.VISIBLE
                // Matches the resistance branch except for the 坡度 label on the weight.
                tvKG.text="坡度"
                tvTSUnit.text="速度"
                tvTimesD.text="分钟"
                tvGram.text=CommonUtil.processDecimalString(item.weight.toString())
                tvTSNum.text=CommonUtil.processDecimalString(item.weightRemake.toString())
            }
        }
        //次数：有实际完成次数时优先显示实际次数
        item.groupActionCount
        // The planned groupActionCount is written first and is replaced when
        // actualGroupActionCount is nonzero. For example, planned 12 with actual 10 shows 10, and
        // actual 0 shows 12.
        tvTimes.text=item.groupActionCount.toString()
        item.actualGroupActionCount
        if(item.actualGroupActionCount!=0){
            tvTimes.text=item.actualGroupActionCount.toString()
        }

    }
}
