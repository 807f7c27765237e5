/*
 * Binds one row for each action group in a day's training plan. Each row gets a status label, a
 * type tag, a summary line built from the group type and unit, and a cover image or first-letter
 * placeholder. BaseQuickAdapter calls convert for every row it shows and hands it a recycled view
 * holder, so the views are set again on each bind. The status label compares planned and actual
 * group counts. The summary joins displayGroupCount with a contentValue string chosen by unit. The
 * image block runs last and depends on the group type only for super groups.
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
import com.da.fit.module.ui.exercise.bean.TodayInfoBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ExerciseActionAdapter(data: ArrayList<TodayInfoBean.ActionGroupListVo>) :
    BaseQuickAdapter<TodayInfoBean.ActionGroupListVo, BaseViewHolder>(
        R.layout.item_exercise_action,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: TodayInfoBean.ActionGroupListVo) {
        val tvGroup = helper.getView<TextView>(R.id.group_tv)
        val firstLetterTv = helper.getView<TextView>(R.id.action_first_tv)
        val actionIv = helper.getView<QMUIRadiusImageView>(R.id.cover_img)

        // 优先使用 setGroupCount，如果 setGroupCount 为空或小于等于 0，则使用 groupCount
        val displayGroupCount = if (item.setGroupCount != null && item.setGroupCount!! > 0) {
            // Example: a setGroupCount of 4 gives 4, while null or 0 falls back to groupCount, so
            // a group with groupCount 3 and no set count shows 共3组.
            item.setGroupCount!!
        } else {
            item.groupCount
        }

        helper.setText(R.id.action_des_tv, item.actionName)
        
        // 判断动作状态：未设定组数 -> 未开始，实际组数等于设定组数 -> 已完成，未达到 -> 显示进度
        if (item.setGroupCount == null || item.setGroupCount == 0) {
            // A null or 0 setGroupCount always counts as not started, whatever actualGroupCount
            // holds.
            tvGroup.text = "未开始"
            tvGroup.setTextColor(ContextCompat.getColor(context, R.color.color_assist_text))
        } else if (item.actualGroupCount != null && item.actualGroupCount!! >= item.setGroupCount!!) {
            // 已完成：实际完成组数大于等于计划组数
            if (item.actualGroupCount!! >= item.setGroupCount!!) {
                // Reached when actualGroupCount is non-null and at least setGroupCount, for
                // example 3 of 3 or 4 of 3.
                tvGroup.text = "已完成"
                tvGroup.setTextColor(ContextCompat.getColor(context, R.color.primary_green))
            }
        } else {
            // 进行中：有实际完成组数但未达到计划组数
            tvGroup.text = "${item.actualGroupCount}/${item.setGroupCount}"
            // Covers actual counts below the set count: actual 2 with set 3 shows 2/3 in
            // colorPrimary2.
            tvGroup.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary2))
        }
        
        // This block picks the tag text, the tag visibility and the content_tv summary; a type
        // outside the listed values leaves both views as they are.
        when (item.groupType) {
            1, 5, 6 -> {//1普通组 5热身组 6拉伸组
                helper.setText(R.id.action_type_tv,when(item.groupType){
                    1 -> "普通组"
                    5 -> "热身组"
                    6 -> "拉伸组"
                    else -> ""
                })
                // 设置组类型标签的显示
                when(item.groupType){
                    1 -> {
                        // The plain group hides its tag even though the text was just set, while
                        // warm-up and stretch groups show theirs.
                        helper.setVisible(R.id.action_type_tv, false)
                    }
                    5 -> {
                        helper.setVisible(R.id.action_type_tv, true)
                    }
                    6 -> {
                        helper.setVisible(R.id.action_type_tv, true)
                    }
                }

                // 组合展示文案
                val contentValue: String = when (item.unit) {
                    "rm" -> {
                        "${item.groupActionCount}rm"
                    }

                    "次" -> {
                        "${item.groupActionCount}次"
                    }

                    "秒" -> {
                        "${item.groupActionCount}秒"
                    }

                    "磅/次" -> {
                        "${item.weight}磅x${item.groupActionCount}次"
                    }

                    "kg/次" -> {
                        "${item.weight}kgx${item.groupActionCount}次"
                    }

                    "次/RPE" -> {
                        "${CommonUtil.processDecimalString(item.weight)}次 x ${item.groupActionCount} RPE"
                    }

                    "rm/次" -> {
                        "${CommonUtil.processDecimalString(item.weight)}rm x ${item.groupActionCount} 次"
                    }

                    "阻力/速度/分钟" -> {
                        // If weightRemake is null or "0", the speed part is dropped and only the
                        // resistance value and the minutes remain.
                        if (item.weightRemake != null && item.weightRemake != "0") {
                            "阻力" + CommonUtil.processDecimalString(item.weight) +
                                    "速度" + CommonUtil.processDecimalString(item.weightRemake!!) +
                                    " · ${item.groupActionCount}分钟"
                        } else {
                            "阻力" + CommonUtil.processDecimalString(item.weight) +
                                    " · ${item.groupActionCount}分钟"
                        }
                    }

                    "坡度/速度/分钟" -> {
                        // Follows the same rule as the resistance case: speed appears only when
                        // weightRemake is non-null and not "0".
                        if (item.weightRemake != null && item.weightRemake != "0") {
                            "坡度" + CommonUtil.processDecimalString(item.weight) +
                                    "速度" + CommonUtil.processDecimalString(item.weightRemake!!) +
                                    " · ${item.groupActionCount}分钟"
                        } else {
                            "坡度" + CommonUtil.processDecimalString(item.weight) +
                                    " · ${item.groupActionCount}分钟"
                        }
                    }
                    "分钟"->{
                       "${item.groupActionCount}分钟"
                    }
                    else -> ""
                }

                // Rest is appended only when groupRest is nonzero. For example, 4 groups in unit 次
                // with count 10 and rest 60 give 共4组 · 每组10次 · 组休60秒. An unlisted unit leaves
                // contentValue empty, so the line ends at 每组.
                if (item.groupRest != 0) {
                    val groupRestCount = "共${displayGroupCount}组 · 每组${contentValue} · 组休${item.groupRest}秒"
                    helper.setText(R.id.content_tv, groupRestCount)
                } else {
                    val groupRestCount = "共${displayGroupCount}组 · 每组${contentValue}"
                    helper.setText(R.id.content_tv, groupRestCount)
                }
            }

            2, 3, 7 -> {
                helper.setVisible(R.id.action_type_tv,true)
                // Types 2 and 3 keep the tag visible, while type 7 hides it again inside this
                // branch and still sets its text to 自定义组.
                val incrementValue = if (item.groupType == 2) {
                    "递增组"
                } else if (item.groupType == 3) {
                    "递减组"
                } else {
                    helper.setVisible(R.id.action_type_tv,false)
                    "自定义组"
                }

                // These types show only the group count, with no per-group detail.
                helper.setText(R.id.content_tv, "共${displayGroupCount}组")
                helper.setText(R.id.action_type_tv, incrementValue)
            }

            4 -> {//超级组
                // The action count is the size of actionGroupInfoList, so 3 sub-actions and 4
                // groups give 共4组 · 每组3个动作.
                val totalGroups = "共${displayGroupCount}组 · 每组${item.actionGroupInfoList.size}个动作"
                helper.setText(R.id.content_tv, totalGroups)
                helper.setText(R.id.action_type_tv,"超级组")
                helper.setVisible(R.id.action_type_tv,true)
            }

            else -> {

            }
        }
        
        // 如果是超级组，使用特殊的图标
        if (item.groupType == 4) {
            // Super groups get the fixed super-group drawable and ignore any cover URL.
            firstLetterTv.visibility = View.GONE
            actionIv.visibility = View.VISIBLE
            actionIv.setImageResource(R.mipmap.bg_super_group)
        } 
        // 其他组类型，如果有图标则显示图标，否则显示首字母
        else if (item.actionCoverImg.isNullOrBlank()) {
            // The image is made INVISIBLE rather than GONE, so it keeps its layout space while the
            // first-letter text shows.
            actionIv.visibility = View.INVISIBLE
            firstLetterTv.visibility = View.VISIBLE
            // An empty actionName gives an empty text; a null name leaves the text null.
            helper.setText(R.id.action_first_tv, item.actionName?.take(1))
        } else {
            firstLetterTv.visibility = View.GONE
            actionIv.visibility = View.VISIBLE
            // The cover URL gets a resize parameter with a width of 260 appended before Glide
            // loads it.
            GlideUtils.showImageView(
                context,
                "${item.actionCoverImg}?x-oss-process=image/resize,w_260", actionIv
            )
        }
    }
}
