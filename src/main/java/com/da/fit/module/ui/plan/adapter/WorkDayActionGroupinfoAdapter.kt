/*
 * Binds each workday action-group entry to a recycled list row, choosing which name, weight, count
 * and image views appear and how they are labelled. convert first looks up every view it may
 * touch. groupType then decides between the action name and the group description, and the unit
 * string picks which number fields show and their labels. groupType decides once more between a
 * cover image or initial and a 1-based sequence number. Rows are reused, so each branch sets every
 * visibility it relies on rather than trusting the previous bind.
 */
package com.da.fit.module.ui.plan.adapter

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupInfoVo
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class WorkDayActionGroupinfoAdapter(data: ArrayList<WorkdayActionGroupInfoVo>) :
    BaseQuickAdapter<WorkdayActionGroupInfoVo, BaseViewHolder>(R.layout.item_action_group_info, data) {
    /**
     * Called by BaseQuickAdapter for every bind; helper may still carry the state of a different
     * item, which is why each branch below assigns visibility as well as text.
     */
    override fun convert(helper: BaseViewHolder, item: WorkdayActionGroupInfoVo) {
        // All views are looked up by id on each bind, so item_action_group_info must contain every
        // one of these ids.
        val bgLayout = helper.getView<RelativeLayout>(R.id.ll_bg_action)
        val firstCharTv = helper.getView<TextView>(R.id.first_char_tv)
        val sortTv = helper.getView<TextView>(R.id.sort_tv)
        val coverImg = helper.getView<QMUIRadiusImageView>(R.id.cover_img)
        val actionNameTv=helper.getView<TextView>(R.id.action_name_tv)
        val weightValueTv=helper.getView<TextView>(R.id.weight_value_tv)
        val weightUnitTv=helper.getView<TextView>(R.id.weight_unit_tv)
        val weightRemakesValueTv=helper.getView<TextView>(R.id.weight_remakes_value_tv)
        val weightRemakesUnitTv=helper.getView<TextView>(R.id.weight_remakes_unit_tv)
        val tvWeightRemakesAndTimes=helper.getView<TextView>(R.id.tv_weight_remakes_and_times)
        val tvWeightAndTimes=helper.getView<TextView>(R.id.tv_weight_and_times)
        val timesValueTv=helper.getView<TextView>(R.id.times_value_tv)
        val timesUnitTv=helper.getView<TextView>(R.id.times_unit_tv)
        val groupDesTv=helper.getView<TextView>(R.id.group_des_tv)
        // Rows with groupType 4 show the action name and never the group description; every other
        // row hides the name instead.
        if(item.groupType==4){
            helper.setText(R.id.action_name_tv,item.actionName)
            actionNameTv.visibility=View.VISIBLE
            groupDesTv.visibility=View.GONE
        }else{
            // The comparison is exact, so any other groupDes, including null, hides the
            // description.
            if(item.groupDes=="热身组"){
                groupDesTv.visibility=View.VISIBLE
            }else{
                groupDesTv.visibility=View.GONE
            }
            actionNameTv.visibility=View.GONE
        }
        // The unit picks one of three shapes: count only ("次", "分钟", "秒", "rm"), weight plus count
        // ("kg/次", "磅/次", "rm/次", "次/RPE"), or weight, second value and count ("阻力/速度/分钟",
        // "坡度/速度/分钟"). Example: unit "kg/次" and groupActionCount 12 show
        // CommonUtil.processDecimalString(item.weight) labelled "kg" and "12" labelled "次".
        when(item.unit){
            "次"->{
                weightValueTv.visibility=View.GONE
                weightUnitTv.visibility=View.GONE
                tvWeightAndTimes.visibility=View.GONE
                weightRemakesValueTv.visibility=View.GONE
                weightRemakesUnitTv.visibility=View.GONE
                tvWeightRemakesAndTimes.visibility=View.GONE
                // groupActionCount is shown through toString, with no decimal processing.
                timesValueTv.text=item.groupActionCount.toString()
                timesUnitTv.text="次"
            }
            "kg/次"->{
                weightValueTv.visibility=View.VISIBLE
                weightUnitTv.visibility=View.VISIBLE
                tvWeightAndTimes.visibility=View.VISIBLE
                weightRemakesValueTv.visibility=View.GONE
                weightRemakesUnitTv.visibility=View.GONE
                tvWeightRemakesAndTimes.visibility=View.GONE
                // Only the weight goes through processDecimalString; the count beside it is shown
                // as is.
                weightValueTv.text=CommonUtil.processDecimalString(item.weight)
                weightUnitTv.text="kg"
                timesValueTv.text=item.groupActionCount.toString()
                timesUnitTv.text="次"
            }
            "磅/次"->{
                weightValueTv.visibility=View.VISIBLE
                weightUnitTv.visibility=View.VISIBLE
                tvWeightAndTimes.visibility=View.VISIBLE
                weightRemakesValueTv.visibility=View.GONE
                weightRemakesUnitTv.visibility=View.GONE
                tvWeightRemakesAndTimes.visibility=View.GONE
                weightValueTv.text=CommonUtil.processDecimalString(item.weight)
                weightUnitTv.text="磅"
                timesValueTv.text=item.groupActionCount.toString()
                timesUnitTv.text="次"
            }
            "分钟"->{
                weightValueTv.visibility=View.GONE
                weightUnitTv.visibility=View.GONE
                tvWeightAndTimes.visibility=View.GONE
                weightRemakesValueTv.visibility=View.GONE
                weightRemakesUnitTv.visibility=View.GONE
                tvWeightRemakesAndTimes.visibility=View.GONE
                timesValueTv.text=item.groupActionCount.toString()
                timesUnitTv.text="分钟"
            }
            "秒"->{
                weightValueTv.visibility=View.GONE
                weightUnitTv.visibility=View.GONE
                tvWeightAndTimes.visibility=View.GONE
                weightRemakesValueTv.visibility=View.GONE
                weightRemakesUnitTv.visibility=View.GONE
                tvWeightRemakesAndTimes.visibility=View.GONE
                timesValueTv.text=item.groupActionCount.toString()
                timesUnitTv.text="秒"
            }
            "rm/次"->{
                weightValueTv.visibility=View.VISIBLE
                weightUnitTv.visibility=View.VISIBLE
                tvWeightAndTimes.visibility=View.VISIBLE
                weightRemakesValueTv.visibility=View.GONE
                weightRemakesUnitTv.visibility=View.GONE
                tvWeightRemakesAndTimes.visibility=View.GONE
                weightValueTv.text=CommonUtil.processDecimalString(item.weight)
                weightUnitTv.text="rm"
                timesValueTv.text=item.groupActionCount.toString()
                timesUnitTv.text="次"
            }
            "rm"->{
                weightValueTv.visibility=View.GONE
                weightUnitTv.visibility=View.GONE
                tvWeightAndTimes.visibility=View.GONE
                weightRemakesValueTv.visibility=View.GONE
                weightRemakesUnitTv.visibility=View.GONE
                tvWeightRemakesAndTimes.visibility=View.GONE
                timesValueTv.text=item.groupActionCount.toString()
                timesUnitTv.text="rm"
            }
            "次/RPE"->{
                // The labels follow the order of the unit string: "次" goes beside the weight value
                // and "RPE" beside the count.
                weightValueTv.visibility=View.VISIBLE
                weightUnitTv.visibility=View.VISIBLE
                tvWeightAndTimes.visibility=View.VISIBLE
                weightRemakesValueTv.visibility=View.GONE
                weightRemakesUnitTv.visibility=View.GONE
                tvWeightRemakesAndTimes.visibility=View.GONE
                weightValueTv.text=CommonUtil.processDecimalString(item.weight)
                weightUnitTv.text="次"
                timesValueTv.text=item.groupActionCount.toString()
                timesUnitTv.text="RPE"
            }
            "阻力/速度/分钟"->{
                // This branch and the "坡度/速度/分钟" branch are the only ones that show the second
                // value row.
                weightValueTv.visibility=View.VISIBLE
                weightUnitTv.visibility=View.VISIBLE
                tvWeightAndTimes.visibility=View.VISIBLE
                weightRemakesValueTv.visibility=View.VISIBLE
                weightRemakesUnitTv.visibility=View.VISIBLE
                tvWeightRemakesAndTimes.visibility=View.VISIBLE
                weightValueTv.text=CommonUtil.processDecimalString(item.weight)
                weightUnitTv.text="阻力"
                // A null, empty or whitespace-only weightRemake shows "0"; only non-blank text
                // reaches processDecimalString.
                if(!item.weightRemake.isNullOrBlank()){
                    weightRemakesValueTv.text=CommonUtil.processDecimalString(item.weightRemake!!)
                }else{
                    weightRemakesValueTv.text="0"
                }
                weightRemakesUnitTv.text="速度"
                timesValueTv.text=item.groupActionCount.toString()
                timesUnitTv.text="分钟"
            }
            "坡度/速度/分钟"->{
                weightValueTv.visibility=View.VISIBLE
                weightUnitTv.visibility=View.VISIBLE
                tvWeightAndTimes.visibility=View.VISIBLE
                weightRemakesValueTv.visibility=View.VISIBLE
                weightRemakesUnitTv.visibility=View.VISIBLE
                tvWeightRemakesAndTimes.visibility=View.VISIBLE
                weightValueTv.text=CommonUtil.processDecimalString(item.weight)
                weightUnitTv.text="坡度"
                // Same fallback as the resistance branch: a missing or blank weightRemake displays
                // "0".
                if(!item.weightRemake.isNullOrBlank()){
                    weightRemakesValueTv.text=CommonUtil.processDecimalString(item.weightRemake!!)
                }else{
                    weightRemakesValueTv.text="0"
                }
                weightRemakesUnitTv.text="速度"
                timesValueTv.text=item.groupActionCount.toString()
                timesUnitTv.text="分钟"
            }
        }
        // groupType 4 rows show the cover area and hide the sequence number; other rows do the
        // reverse.
        if (item.groupType == 4) {
            sortTv.visibility = View.GONE
            bgLayout.visibility = View.VISIBLE
            // With a non-blank cover URL, Glide loads it into coverImg and the initial is hidden;
            // otherwise the first character of the name takes its place.
            if (!item.actionCoverImg.isNullOrBlank()) {
                firstCharTv.visibility = View.GONE
                coverImg.visibility = View.VISIBLE
                GlideUtils.showImageView(context,item.actionCoverImg, coverImg)
            } else {
                // INVISIBLE rather than GONE keeps the image's layout space while the initial is
                // shown.
                coverImg.visibility = View.INVISIBLE
                firstCharTv.visibility = View.VISIBLE
                // A null actionName leaves the initial text null. An empty name shows no initial.
                helper.setText(R.id.first_char_tv, item.actionName?.take(1))
            }
        } else {
            // The number is the adapter position plus one, so the first row reads "1" and the
            // fourth "4". It is computed at bind time.
            sortTv.text = (helper.absoluteAdapterPosition + 1).toString()
            sortTv.visibility = View.VISIBLE
            bgLayout.visibility = View.GONE
        }
        // bgLayout is GONE on rows other than groupType 4, and actionNameTv shows only on those
        // rows. Both taps therefore open the detail screen only from groupType 4 rows. The
        // listener is set again on each bind, so it captures the current item.
        bgLayout.setOnClickListener {
            val intent = Intent(context, ActionDetailNewActivity::class.java)
            // The action id travels under the extra key "id"; both listeners use the same key.
            intent.putExtra("id", item.actionId)
            context.startActivity(intent)
        }
        actionNameTv.setOnClickListener {
            val intent = Intent(context, ActionDetailNewActivity::class.java)
            intent.putExtra("id", item.actionId)
            context.startActivity(intent)
        }
    }

}
