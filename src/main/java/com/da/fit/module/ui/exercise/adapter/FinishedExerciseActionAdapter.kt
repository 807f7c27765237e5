/*
 * Binds one summary row per exercise group of a finished day: its name, a progress or "已完成" badge,
 * a description line, a group-type tag and a thumbnail. groupType is a numeric string that picks
 * the layout. Types 1, 5 and 6 build a per-set measure from unit, weight and groupActionCount.
 * Types 2, 3 and 7 show only the group count and a tag. Type 4 is a super group, summarised by how
 * many actions it holds. The thumbnail is chosen separately: the bundled super-group image, a
 * resized cover, or the first character of the name.
 */
package com.da.fit.module.ui.exercise.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.exercise.bean.FitDayGroupListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class FinishedExerciseActionAdapter(actionList: ArrayList<FitDayGroupListBean>) :
    BaseQuickAdapter<FitDayGroupListBean, BaseViewHolder>(R.layout.item_finished_exercise_action, actionList) {

    override fun convert(helper: BaseViewHolder, item: FitDayGroupListBean) {
        // 额外数据
        val content1Tv: TextView = helper.getView(R.id.group_tv)
        // 动作首字母
        val shortActionTv: TextView = helper.getView(R.id.action_short_tv)
        // 动作图片
        val exerciseIv = helper.getView<QMUIRadiusImageView>(R.id.action_img)

        // The group count shown in text is setGroupCount when positive, else groupCount; for
        // example, 0 and 4 give 4.
        val groupCount = if(item.setGroupCount >0){
            item.setGroupCount
        }else{
            item.groupCount
        }

        // When actual reaches or exceeds the set count the row shows as completed.
        if(item.actualGroupCount < item.setGroupCount){
            // Progress compares against setGroupCount itself, not the fallback above. So 2 of 4
            // shows "2/4" in the primary colour, while with setGroupCount 0 any non-negative
            // actual count shows as completed.
            content1Tv.text = item.actualGroupCount.toString()+"/"+item.setGroupCount
            content1Tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }else{
            content1Tv.text = "已完成"
            content1Tv.setTextColor(ContextCompat.getColor(context, R.color.primary_green))
        }

        // Types outside the listed branches set none of the name, description or tag, so those
        // views keep what they last showed.
        when (item.groupType.toInt()) {
            // For single-action groups the measure depends on unit. kg and 磅 weights are inserted
            // raw, while the RPE, rm and machine units pass weight through
            // CommonUtil.processDecimalString. An unknown unit gives an empty measure.
            1, 5, 6 -> {
                // 设置动作名称
                helper.setText(R.id.tv_action_name, item.actionName)
                // 设置动作描述
                val measure = when (item.unit) {
                    "次/RPE" -> {
                        "${CommonUtil.processDecimalString(item.weight)}次 x ${item.groupActionCount} RPE"
                    }
                    "rm" -> {
                        "${item.groupActionCount}rm"
                    }
                    "次" -> {

                        "${item.groupActionCount}次"
                    }
                    "秒" -> {
                        "${item.groupActionCount}秒"
                    }
                    "分钟" -> {
                        "${item.groupActionCount}分钟"
                    }
                    "kg/次" -> {
                        "${item.weight}kgx${item.groupActionCount}次"
                    }
                    "rm/次" -> {
                        "${CommonUtil.processDecimalString(item.weight)}rm x ${item.groupActionCount} 次"
                    }
                    "磅/次" -> {
                        "${item.weight}磅x${item.groupActionCount}次"
                    }
                    "阻力/速度/分钟" -> {
                        // Speed is added only when weightRemake is present and not "0". Otherwise
                        // the line reads resistance and minutes alone.
                        if (item.weightRemake == null || item.weightRemake == "0") {
                            "阻力${CommonUtil.processDecimalString(item.weight)} · ${item.groupActionCount}分钟"
                        } else {
                            "阻力${CommonUtil.processDecimalString(item.weight)}速度${CommonUtil.processDecimalString(
                                item.weightRemake!!
                            )} · ${item.groupActionCount}分钟"
                        }
                    }
                    "坡度/速度/分钟" -> {
                        // Same rule as the resistance case, with the incline label in its place.
                        if (item.weightRemake == null || item.weightRemake == "0") {
                            "坡度${CommonUtil.processDecimalString(item.weight)} · ${item.groupActionCount}分钟"
                        } else {
                            "坡度${CommonUtil.processDecimalString(item.weight)}速度${CommonUtil.processDecimalString(
                                item.weightRemake!!
                            )} · ${item.groupActionCount}分钟"
                        }
                    }
                    else -> {
                        ""
                    }
                }

                // A rest of 0 drops the rest part. For example, 4 groups, measure "12次" and rest
                // 60 give "共4组 · 每组12次 · 组休60秒".
                val content = if (item.groupRest != 0) {
                    "共${groupCount}组 · 每组$measure · 组休${item.groupRest}秒"
                } else {
                    "共${groupCount}组 · 每组$measure"
                }
                helper.setText(R.id.content_tv, content)
                when (item.groupType.toInt()) {
                    1 -> {
                        helper.setText(R.id.tv_action_type_common, "普通组")
                        // Normal groups still get label text, but the tag stays hidden. Only the
                        // warm-up and stretch tags show.
                        helper.setVisible(R.id.tv_action_type_common, false)
                    }
                    5 -> {
                        helper.setText(R.id.tv_action_type_common, "热身组")
                        helper.setVisible(R.id.tv_action_type_common, true)
                    }
                    else -> {
                        helper.setText(R.id.tv_action_type_common, "拉伸组")
                        helper.setVisible(R.id.tv_action_type_common, true)
                    }
                }
            }
            2, 3, 7 -> {
                // 设置动作名称
                helper.setText(R.id.tv_action_name, item.actionName)
                // 设置组类型标签
                helper.setVisible(R.id.tv_action_type_common, true)
                var actionType = ""
                if (item.groupType == "3") {
                    actionType = "递减组"
                } else if (item.groupType == "7") {
                    actionType = "自定义组"
                    // Custom groups hide the tag made visible just above, though its text is still
                    // written below.
                    helper.setVisible(R.id.tv_action_type_common, false)
                } else {
                    actionType = "递增组"
                }
                helper.setText(R.id.content_tv, "共${groupCount}组")
                helper.setText(R.id.tv_action_type_common, actionType)
            }
            4 -> {
                // The row names itself as a super group and counts the entries in actionList
                // instead of describing one action.
                helper.setText(R.id.content_tv, "共${groupCount}组 · 每组${item.actionList.size}个动作")
                helper.setText(R.id.tv_action_name, "超级组")
                helper.setText(R.id.tv_action_type_common, "超级组")
                helper.setVisible(R.id.tv_action_type_common, true)
            }

        }


        // Checked before the cover, so super groups always use the bundled image even when a cover
        // URL exists.
        if (item.groupType == "4") {
            shortActionTv.visibility = View.GONE
            exerciseIv.visibility = View.VISIBLE
            exerciseIv.setImageResource(R.mipmap.bg_super_group)
        } else if (item.actionCoverImg.isNotBlank()) {
            shortActionTv.visibility = View.GONE
            exerciseIv.visibility = View.VISIBLE
            // The appended query asks the image host for a copy resized to 260 px wide.
            GlideUtils.showImageView(
                context,
                item.actionCoverImg + "?x-oss-process=image/resize,w_260",
                exerciseIv
            )
        } else {
            // INVISIBLE, not GONE, keeps the image's space while the text badge shows.
            exerciseIv.visibility = View.INVISIBLE
            shortActionTv.visibility = View.VISIBLE
            // A null name leaves the short text null; an empty name leaves it empty.
            shortActionTv.text = (item.actionName?.take(1))
        }


    }
}
