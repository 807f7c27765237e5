/*
 * Binds one exercise action to each row of a list, filling in the name, a cover and a
 * value-and-unit pair chosen by the action's unit string. convert reads the item's unit to decide
 * whether three views are shown: the weight value, the weight unit and the view joining weight to
 * count. It then writes the count and unit labels. The cover shows a loaded image when
 * actionCoverImg is non-blank, and otherwise a text tile with the first character of the name.
 * Rows are recycled, so any view a branch leaves untouched keeps its state from the previous bind.
 */
package com.da.fit.module.ui.exercise.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean

class SuperGroupActionContentAdapter(data: ArrayList<ExerciseActionDetailBean.Action>) :
    BaseQuickAdapter<ExerciseActionDetailBean.Action, BaseViewHolder>(
        R.layout.item_super_group_action_content,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: ExerciseActionDetailBean.Action) {
        val coverImg = helper.getView<ImageView>(R.id.cover_img)
        val cover_text = helper.getView<TextView>(R.id.cover_text)
        val weightValueTv = helper.getView<TextView>(R.id.weight_value_tv)
        val weightUnitTv = helper.getView<TextView>(R.id.weight_unit_tv)
        val tvWeightAndTimes = helper.getView<TextView>(R.id.tv_weight_and_times)
        val timesValueTv = helper.getView<TextView>(R.id.times_value_tv)
        val timesUnitTv = helper.getView<TextView>(R.id.times_unit_tv)


        helper.setText(R.id.action_name_tv, item.actionName)


        // Each branch matches the exact unit string. Units with two parts show the three weight
        // views, while single units hide them and show only groupActionCount. A unit matching no
        // branch, such as an empty string, skips the whole when, so the weight and count views
        // keep what the recycled row last had.
        when (item.unit) {
            "次/RPE" -> {
                // For "次/RPE" the weight slot carries unit "次" and the count slot carries "RPE".
                // For example, weight 8 and groupActionCount 3 fill "8 次" and "3 RPE".
                weightValueTv.visibility = View.VISIBLE
                weightUnitTv.visibility = View.VISIBLE
                tvWeightAndTimes.visibility = View.VISIBLE

                weightValueTv.text = CommonUtil.processDecimalString(item.weight.toString())
                weightUnitTv.text = "次"
                timesValueTv.text = item.groupActionCount.toString()
                timesUnitTv.text = "RPE"

            }
            "rm" -> {
                // GONE removes the weight value, its unit and the joining view from layout, so
                // only the count and "rm" remain. For example, groupActionCount 5 reads "5 rm".
                weightValueTv.visibility = View.GONE
                weightUnitTv.visibility = View.GONE
                tvWeightAndTimes.visibility = View.GONE

                timesValueTv.text = item.groupActionCount.toString()
                timesUnitTv.text = "rm"

            }
            "次" -> {
                weightValueTv.visibility = View.GONE
                weightUnitTv.visibility = View.GONE
                tvWeightAndTimes.visibility = View.GONE

                timesValueTv.text = item.groupActionCount.toString()
                timesUnitTv.text = "次"

            }
            "秒" -> {
                weightValueTv.visibility = View.GONE
                weightUnitTv.visibility = View.GONE
                tvWeightAndTimes.visibility = View.GONE

                timesValueTv.text = item.groupActionCount.toString()
                timesUnitTv.text = "秒"

            }

            "分钟" -> {
                weightValueTv.visibility = View.GONE
                weightUnitTv.visibility = View.GONE
                tvWeightAndTimes.visibility = View.GONE

                timesValueTv.text = item.groupActionCount.toString()
                timesUnitTv.text = "分钟"

            }

            "kg/次" -> {
                weightValueTv.visibility = View.VISIBLE
                weightUnitTv.visibility = View.VISIBLE
                tvWeightAndTimes.visibility = View.VISIBLE

                // Example: weight 20 with groupActionCount 12 fills "20 kg" and "12 次". The weight
                // text first passes through CommonUtil.processDecimalString.
                weightValueTv.text = CommonUtil.processDecimalString(item.weight.toString())
                weightUnitTv.text = "kg"
                timesValueTv.text = item.groupActionCount.toString()
                timesUnitTv.text = "次"

            }
            "rm/次" -> {
                weightValueTv.visibility = View.VISIBLE
                weightUnitTv.visibility = View.VISIBLE
                tvWeightAndTimes.visibility = View.VISIBLE

                weightValueTv.text = CommonUtil.processDecimalString(item.weight.toString())
                weightUnitTv.text = "rm"
                timesValueTv.text = item.groupActionCount.toString()
                timesUnitTv.text = "次"

            }
            "磅/次" -> {
                weightValueTv.visibility = View.VISIBLE
                weightUnitTv.visibility = View.VISIBLE
                tvWeightAndTimes.visibility = View.VISIBLE

                weightValueTv.text = CommonUtil.processDecimalString(item.weight.toString())
                weightUnitTv.text = "磅"
                timesValueTv.text = item.groupActionCount.toString()
                timesUnitTv.text = "次"
            }


        }

        // isNullOrBlank treats null, "" and whitespace-only values alike as no image, which sends
        // the row to the text tile.
        if (!item.actionCoverImg.isNullOrBlank()) {
            cover_text.visibility = View.GONE
            coverImg.visibility = View.VISIBLE
            GlideUtils.showImageView(context, item.actionCoverImg, coverImg)

        } else {
            // INVISIBLE, unlike GONE, keeps the image's space in the layout, so the row keeps the
            // room it would have with a cover.
            coverImg.visibility = View.INVISIBLE
            cover_text.visibility = View.VISIBLE
            // substring(0, 1) takes only the first character, so "Squat" becomes "S". An empty
            // name skips this, and the tile keeps the text from an earlier bind.
            if (item.actionName!!.isNotEmpty()) {
                helper.setText(R.id.cover_text, item.actionName?.substring(0, 1))
            }
        }

    }

}
